/*
 * Declares the binding type for the item_area_city layout. It exposes the tvContent view directly
 * and holds one AreaCity in mData. The static methods inflate the layout or bind an existing view,
 * and the abstract setData is the only way to change the value that getData returns.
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
import com.elrivia.sun.entity.AreaCity;

public abstract class ItemAreaCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public static ItemAreaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAreaCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAreaCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with item_area_city fixed as the layout.
    return ViewDataBinding.<ItemAreaCityBinding>inflateInternal(inflater, R.layout.item_area_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAreaCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaCityBinding>inflateInternal(inflater, R.layout.item_area_city, null, false, component);
  }

  public static ItemAreaCityBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemAreaCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_area_city.
    return (ItemAreaCityBinding)bind(component, view, R.layout.item_area_city);
  }

  @Bindable
  protected AreaCity mData;

  protected ItemAreaCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    // The subclass passes in the views it found, so tvContent is never null after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable AreaCity data);

  @Nullable
  public AreaCity getData() {
    return mData;
  }
}
