/*
 * Binds the view_resource_pay_bottom layout to a VideoPlayer held in mData and exposes the price
 * text and pay-click views. Callers get an instance through bind or inflate, which all route to
 * the deprecated Object-component overloads and cast the binding built for that layout. They then
 * supply the data with setData. getData returns whatever was last stored, or null before any set.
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
import com.elrivia.sun.entity.VideoPlayer;

/**
 * Abstract, so setData is supplied by the class that the bind and inflate calls actually create.
 */
public abstract class ViewResourcePayBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayClick;

  @NonNull
  public final TextView tvResPrice;

  /**
   * This class never writes the field: getData only reads it and setData is left abstract.
   */
  @Bindable
  protected VideoPlayer mData;

  protected ViewResourcePayBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPayClick, TextView tvResPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayClick = tvPayClick;
    this.tvResPrice = tvResPrice;
  }

  public static ViewResourcePayBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResourcePayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so a component set there applies to this
    // binding too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResourcePayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public VideoPlayer getData() {
    return mData;
  }

  /**
   * Left abstract, so how the views react to new data is decided by the implementing class.
   */
  public abstract void setData(@Nullable VideoPlayer data);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewResourcePayBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a view_resource_pay_bottom layout.
    return (ViewResourcePayBottomBinding)bind(component, view, R.layout.view_resource_pay_bottom);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewResourcePayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewResourcePayBottomBinding)inflateInternal(inflater, R.layout.view_resource_pay_bottom, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewResourcePayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root must be attached by the
    // caller.
    return (ViewResourcePayBottomBinding)inflateInternal(inflater, R.layout.view_resource_pay_bottom, null, false, component);
  }
}
