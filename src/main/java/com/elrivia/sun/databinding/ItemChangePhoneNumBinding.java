/*
 * Declares the binding type for the item_change_phone_num layout. It holds the ClickMenu bound as
 * data and exposes one TextView, etInput, while a concrete subclass implements setData and the
 * view refresh. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ClickMenu;

public abstract class ItemChangePhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInput;

  @Bindable
  protected ClickMenu mData;

  protected ItemChangePhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  public abstract void setData(@Nullable ClickMenu data);

  @Nullable
  public ClickMenu getData() {
    return mData;
  }

  public static ItemChangePhoneNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangePhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChangePhoneNumBinding)bind(component, view, R.layout.item_change_phone_num);
  }

  @NonNull
  public static ItemChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to that parent at
    // once.
    return (ItemChangePhoneNumBinding)inflateInternal(inflater, R.layout.item_change_phone_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (ItemChangePhoneNumBinding)inflateInternal(inflater, R.layout.item_change_phone_num, null, false, component);
  }
}
