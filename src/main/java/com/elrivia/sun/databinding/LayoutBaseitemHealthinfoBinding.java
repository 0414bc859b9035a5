/*
 * Gives typed access to the layout_baseitem_healthinfo layout and holds the HealthInfo shown in it
 * in mData. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource, and every bind overload ends in the base-class bind with the same resource. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete setData
 * comes from LayoutBaseitemHealthinfoBindingImpl, which stores the object here and observes it.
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
import com.selnotor.medicalRecord.baseItem.HealthInfo;

public abstract class LayoutBaseitemHealthinfoBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData, so getData returns whatever was last set, including
   * null.
   */
  @Bindable
  protected HealthInfo mData;

  protected LayoutBaseitemHealthinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HealthInfo data);

  @Nullable
  public HealthInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemHealthinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemHealthinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemHealthinfoBinding>inflateInternal(inflater, R.layout.layout_baseitem_healthinfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseitemHealthinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemHealthinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag is false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<LayoutBaseitemHealthinfoBinding>inflateInternal(inflater, R.layout.layout_baseitem_healthinfo, null, false, component);
  }

  public static LayoutBaseitemHealthinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemHealthinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource is passed so the base-class bind ties the view to this layout before the
    // result is cast.
    return (LayoutBaseitemHealthinfoBinding)bind(component, view, R.layout.layout_baseitem_healthinfo);
  }
}
