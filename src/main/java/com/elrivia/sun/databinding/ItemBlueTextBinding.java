/*
 * Binds layout item_blue_text, whose single TextView tvText is paired with an ItemButton data
 * variable; a concrete subclass decides how the value reaches the view when setData is called.
 * Instances come from bind, for a view already inflated from the layout, or from inflate, which
 * creates one. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones, which call the library with the layout id.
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

public abstract class ItemBlueTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Holds whatever setData last stored; getData returns it, and it is null until set.
   */
  @Bindable
  protected ItemButton mData;

  protected ItemBlueTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setData(@Nullable ItemButton data);

  @Nullable
  public ItemButton getData() {
    return mData;
  }

  public static ItemBlueTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlueTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view whose root came from item_blue_text.
    return (ItemBlueTextBinding)bind(bindingComponent, view, R.layout.item_blue_text);
  }

  @Deprecated
  @NonNull
  public static ItemBlueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemBlueTextBinding)inflateInternal(inflater, R.layout.item_blue_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBlueTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the returned root has no parent yet.
    return (ItemBlueTextBinding)inflateInternal(inflater, R.layout.item_blue_text, null, false, bindingComponent);
  }
}
