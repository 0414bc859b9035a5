/*
 * Declares the binding type for the item_mark layout. It holds the bound Description in mData,
 * returns it from getData, and leaves setData to a subclass. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.item_mark, and uses the default binding
 * component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.Description;

public abstract class ItemMarkBinding extends ViewDataBinding {
  @Bindable
  protected Description mData;

  protected ItemMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Inflates under root and attaches the new view only when attachToParent is true; root may be
    // null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.item_mark, root, attachToParent, component);
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is never attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.item_mark, null, false, component);
  }

  public static ItemMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_mark, reusing that view instead of inflating a
    // new one.
    return (ItemMarkBinding)bind(component, view, R.layout.item_mark);
  }
}
