/*
 * Declares the binding type for the item_area_province layout. It exposes tvContent and holds one
 * AreaProvince in mData. The static inflate and bind methods produce an instance; setData, which
 * subclasses implement, changes the value that getData returns.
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
import com.elrivia.sun.entity.AreaProvince;

public abstract class ItemAreaProvinceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null root leaves the view detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload reaches this call, with item_area_province as the layout.
    return ViewDataBinding.<ItemAreaProvinceBinding>inflateInternal(inflater, R.layout.item_area_province, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaProvinceBinding>inflateInternal(inflater, R.layout.item_area_province, null, false, component);
  }

  public static ItemAreaProvinceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemAreaProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_area_province.
    return (ItemAreaProvinceBinding)bind(component, view, R.layout.item_area_province);
  }

  @Bindable
  protected AreaProvince mData;

  protected ItemAreaProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    // _localFieldCount tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable AreaProvince data);

  @Nullable
  public AreaProvince getData() {
    return mData;
  }
}
