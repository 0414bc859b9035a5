/*
 * Gives typed access to the layout item_live_speed, holding only the bindable
 * LiveCustomControlItemViewModel and no view fields. The static inflate overloads create an
 * instance from the layout resource, and the bind overloads attach one to a view that already
 * exists. Each shorter overload passes DataBindingUtil's default component to the longer overload
 * that takes an explicit component.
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
import com.elrivia.sun.live.pull.vm.LiveCustomControlItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemLiveSpeedBinding extends ViewDataBinding {
  /**
   * Holds the model read by getVm and written by the concrete setVm; it stays null until a model
   * is set.
   */
  @Bindable
  protected LiveCustomControlItemViewModel mVm;

  /**
   * Takes no view references, so the base class gets only the root view and its count of
   * observable slots.
   */
  protected ItemLiveSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind of the layout's expressions.
   */
  public abstract void setVm(@Nullable LiveCustomControlItemViewModel vm);

  @Nullable
  public LiveCustomControlItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLiveSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_live_speed and returns the binding that matches that layout.
    return ViewDataBinding.<ItemLiveSpeedBinding>inflateInternal(inflater, R.layout.item_live_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSpeedBinding>inflateInternal(inflater, R.layout.item_live_speed, null, false, component);
  }

  public static ItemLiveSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_live_speed layout id, so view should be the root of
    // that layout.
    return (ItemLiveSpeedBinding)bind(component, view, R.layout.item_live_speed);
  }
}
