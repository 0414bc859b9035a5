/*
 * Binds the view_resource_pay_bottom_live layout to a LiveDetailFragmentViewModel held in mVm and
 * exposes the price text and pay-click views. Bind and inflate overloads without a component add
 * DataBindingUtil's default one. They then defer to the deprecated Object-component overloads,
 * which cast what ViewDataBinding builds for that layout. ViewResourcePayBottomLiveBindingImpl in
 * this package implements setVm, which stores the model, marks it dirty and schedules a rebind.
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
import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel;

public abstract class ViewResourcePayBottomLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayClick;

  @NonNull
  public final TextView tvResPrice;

  /**
   * Read by getVm and written by setVm in ViewResourcePayBottomLiveBindingImpl, which also reports
   * the change through notifyPropertyChanged.
   */
  @Bindable
  protected LiveDetailFragmentViewModel mVm;

  /**
   * ViewResourcePayBottomLiveBindingImpl passes 1 for _localFieldCount, the one observable it
   * watches, the model's resource price.
   */
  protected ViewResourcePayBottomLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPayClick, TextView tvResPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayClick = tvPayClick;
    this.tvResPrice = tvResPrice;
  }

  public static ViewResourcePayBottomLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResourcePayBottomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResourcePayBottomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LiveDetailFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable LiveDetailFragmentViewModel vm);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewResourcePayBottomLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a view_resource_pay_bottom_live layout.
    return (ViewResourcePayBottomLiveBinding)bind(component, view, R.layout.view_resource_pay_bottom_live);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewResourcePayBottomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return (ViewResourcePayBottomLiveBinding)inflateInternal(inflater, R.layout.view_resource_pay_bottom_live, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewResourcePayBottomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to the hierarchy.
    return (ViewResourcePayBottomLiveBinding)inflateInternal(inflater, R.layout.view_resource_pay_bottom_live, null, false, component);
  }
}
