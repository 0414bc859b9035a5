/*
 * Base binding for the item_dynamic_url layout, carrying one DynamicUrl data variable and no
 * public view fields. Each bind or inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload taking one. That overload
 * calls ViewDataBinding's bind or inflateInternal with R.layout.item_dynamic_url and casts the
 * result. A subclass implements setData, and getData hands back the stored mData.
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
import com.elrivia.sun.entity.requestEntity.DynamicUrl;

public abstract class ItemDynamicUrlBinding extends ViewDataBinding {
  @Bindable
  protected DynamicUrl mData;

  /**
   * Only the binding component, root and the number of observable slots reach the base class; the
   * subclass holds any view references itself.
   */
  protected ItemDynamicUrlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mData; whether views update depends on them.
   */
  public abstract void setData(@Nullable DynamicUrl data);

  @Nullable
  public DynamicUrl getData() {
    return mData;
  }

  public static ItemDynamicUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicUrlBinding)bind(component, view, R.layout.item_dynamic_url);
  }

  @NonNull
  public static ItemDynamicUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDynamicUrlBinding)inflateInternal(inflater, R.layout.item_dynamic_url, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return (ItemDynamicUrlBinding)inflateInternal(inflater, R.layout.item_dynamic_url, null, false, component);
  }
}
