/*
 * Declares the binding type for the item_material layout. It exposes three views as fields (the
 * icon frame, the apply text and the description text) and holds the bound MaterialEntity in
 * mData. A subclass supplies those views to the constructor and implements setData. Every static
 * inflate and bind overload ends in inflateInternal or bind with R.layout.item_material, using the
 * default component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.MaterialEntity;

public abstract class ItemMaterialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDescription;

  @Bindable
  protected MaterialEntity mData;

  /**
   * The view arguments are stored as given in final fields and are never replaced after
   * construction.
   */
  protected ItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIcon, TextView tvApply, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIcon = flIcon;
    this.tvApply = tvApply;
    this.tvDescription = tvDescription;
  }

  /**
   * Left abstract; getData returns whatever was last stored in mData, which is null before any
   * data is set.
   */
  public abstract void setData(@Nullable MaterialEntity data);

  @Nullable
  public MaterialEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Inflates under root and attaches only when attachToParent is true.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material, root, attachToParent, component);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view stays detached.
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material, null, false, component);
  }

  public static ItemMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_material instead of inflating a new one.
    return (ItemMaterialBinding)bind(component, view, R.layout.item_material);
  }
}
