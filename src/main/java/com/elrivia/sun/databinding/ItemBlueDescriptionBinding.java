/*
 * Exposes the two text views of item_blue_description, textView2 and textView4, and a Description
 * data variable that ItemBlueDescriptionBindingImpl pushes into them. Inflate or bind first, then
 * call setData to fill the views; getData reads back the stored value. The overloads lacking a
 * component argument forward to the deprecated variants with DataBindingUtil's default component,
 * and those call the library's bind or inflateInternal with the layout id and cast the result.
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
import com.elrivia.sun.entity.Description;

public abstract class ItemBlueDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Read by executeBindings in the implementation on each rebind; setData there also registers it,
   * so property changes on it mark the binding dirty.
   */
  @Bindable
  protected Description mData;

  /**
   * The implementation passes 1 as the local field count, giving one observed slot for the data
   * object.
   */
  protected ItemBlueDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  public static ItemBlueDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlueDescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's root was inflated from item_blue_description.
    return (ItemBlueDescriptionBinding)bind(bindingComponent, view, R.layout.item_blue_description);
  }

  @Deprecated
  @NonNull
  public static ItemBlueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemBlueDescriptionBinding)inflateInternal(inflater, R.layout.item_blue_description, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBlueDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemBlueDescriptionBinding)inflateInternal(inflater, R.layout.item_blue_description, null, false, bindingComponent);
  }
}
