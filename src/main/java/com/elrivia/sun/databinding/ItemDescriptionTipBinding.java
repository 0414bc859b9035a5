/*
 * Declares the data binding for item_description_tip, which holds a BaseItem in mData and, unlike
 * the other item bindings here, exposes no view field. A subclass supplies setData and reaches its
 * own views. The inflate and bind overloads pass the layout id item_description_tip to the
 * ViewDataBinding helpers, and they use the default component when none is given.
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

public abstract class ItemDescriptionTipBinding extends ViewDataBinding {
  @Bindable
  protected BaseItem mData;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and
   * ItemDescriptionTipBindingImpl passes 1.
   */
  protected ItemDescriptionTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BaseItem data);

  @Nullable
  public BaseItem getData() {
    return mData;
  }

  @NonNull
  public static ItemDescriptionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDescriptionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads funnel into this one or the two-argument variant, so the layout
    // id is named only here and in bind.
    return ViewDataBinding.<ItemDescriptionTipBinding>inflateInternal(
        inflater, R.layout.item_description_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDescriptionTipBinding>inflateInternal(
        inflater, R.layout.item_description_tip, null, false, component);
  }

  public static ItemDescriptionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_description_tip for the layout id to select this binding before
    // the cast.
    return (ItemDescriptionTipBinding)bind(component, view, R.layout.item_description_tip);
  }
}
