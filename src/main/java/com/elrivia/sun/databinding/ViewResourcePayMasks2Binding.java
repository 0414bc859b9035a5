/*
 * Binds the view_resource_pay_masks2 layout to a LiveViewModel held in mVm and exposes the pay
 * button, top image, main LinearLayout and title text. Every bind and inflate overload ends in a
 * deprecated Object-component overload that casts what ViewDataBinding builds for that layout.
 * ViewResourcePayMasks2BindingImpl in this package implements setVm and drives the button's text
 * and click from the model.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.pull.vm.LiveViewModel;

/**
 * Abstract, so setVm and the rebinding logic come from ViewResourcePayMasks2BindingImpl.
 */
public abstract class ViewResourcePayMasks2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnPayPrice;

  @NonNull
  public final ImageView ivTopSpace;

  @NonNull
  public final LinearLayout llPayMaskMain;

  @NonNull
  public final TextView tvPayMaskTitle;

  /**
   * Read by getVm and written only by setVm in ViewResourcePayMasks2BindingImpl.
   */
  @Bindable
  protected LiveViewModel mVm;

  /**
   * ViewResourcePayMasks2BindingImpl passes 1 for _localFieldCount, the common model's price
   * field.
   */
  protected ViewResourcePayMasks2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayPrice, ImageView ivTopSpace, LinearLayout llPayMaskMain,
      TextView tvPayMaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayPrice = btnPayPrice;
    this.ivTopSpace = ivTopSpace;
    this.llPayMaskMain = llPayMaskMain;
    this.tvPayMaskTitle = tvPayMaskTitle;
  }

  public static ViewResourcePayMasks2Binding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil, so a component set there applies to this
    // binding too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResourcePayMasks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResourcePayMasks2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LiveViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable LiveViewModel vm);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewResourcePayMasks2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a view_resource_pay_masks2 layout.
    return (ViewResourcePayMasks2Binding)bind(component, view, R.layout.view_resource_pay_masks2);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewResourcePayMasks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return (ViewResourcePayMasks2Binding)inflateInternal(inflater, R.layout.view_resource_pay_masks2, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewResourcePayMasks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to the hierarchy.
    return (ViewResourcePayMasks2Binding)inflateInternal(inflater, R.layout.view_resource_pay_masks2, null, false, component);
  }
}
