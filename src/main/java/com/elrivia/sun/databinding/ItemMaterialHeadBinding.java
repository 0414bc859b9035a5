/*
 * Declares the binding type for the item_material_head layout. It holds a BaseItem in mData,
 * returns it from getData, and leaves setData to a subclass. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.item_material_head, and uses the default
 * binding component when none is given.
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
import com.elrivia.sun.vm.BaseItem;

public abstract class ItemMaterialHeadBinding extends ViewDataBinding {
  @Bindable
  protected BaseItem mData;

  protected ItemMaterialHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BaseItem data);

  @Nullable
  public BaseItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMaterialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates under root and attaches the new view only when attachToParent is true; root may be
    // null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialHeadBinding>inflateInternal(inflater, R.layout.item_material_head, root, attachToParent, component);
  }

  @NonNull
  public static ItemMaterialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is never attached to a parent.
    return ViewDataBinding.<ItemMaterialHeadBinding>inflateInternal(inflater, R.layout.item_material_head, null, false, component);
  }

  public static ItemMaterialHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_material_head, reusing that view instead of
    // inflating a new one.
    return (ItemMaterialHeadBinding)bind(component, view, R.layout.item_material_head);
  }
}
