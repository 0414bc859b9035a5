/*
 * Holds the two text views of item_big_button, tvConfirm and tvConfirmMin, together with an
 * ItemButton data variable that a subclass binds to them. Callers build it with bind on an
 * existing view or with inflate, then call setData; getData returns the last value stored, or null
 * before any. The overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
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
import com.elrivia.sun.vm.ItemButton;

public abstract class ItemBigButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmMin;

  @Bindable
  protected ItemButton mData;

  protected ItemBigButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvConfirmMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvConfirmMin = tvConfirmMin;
  }

  /**
   * Abstract because the concrete binding decides how the value reaches the views and when a
   * rebind is scheduled.
   */
  public abstract void setData(@Nullable ItemButton data);

  @Nullable
  public ItemButton getData() {
    return mData;
  }

  public static ItemBigButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBigButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must belong to a hierarchy inflated from item_big_button, otherwise the cast fails.
    return (ItemBigButtonBinding)bind(bindingComponent, view, R.layout.item_big_button);
  }

  @Deprecated
  @NonNull
  public static ItemBigButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemBigButtonBinding)inflateInternal(inflater, R.layout.item_big_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBigButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBigButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root.
    return (ItemBigButtonBinding)inflateInternal(inflater, R.layout.item_big_button, null, false, bindingComponent);
  }
}
