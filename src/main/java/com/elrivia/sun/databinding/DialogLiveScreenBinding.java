/*
 * Typed binding for the dialog_live_screen layout that exposes no view fields, only a
 * LiveScreenDialogViewModel slot set through setVm. The static inflate and bind overloads resolve
 * to inflateInternal or bind with this layout id. They use the default DataBindingComponent unless
 * one is given, and the subclass does all view wiring.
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
import com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel;

public abstract class DialogLiveScreenBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected LiveScreenDialogViewModel mVm;

  /**
   * No views are passed; the subclass keeps its own private references. _localFieldCount tells
   * ViewDataBinding how many observables the subclass registers.
   */
  protected DialogLiveScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable LiveScreenDialogViewModel vm);

  @Nullable
  public LiveScreenDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveScreenBinding>inflateInternal(inflater, R.layout.dialog_live_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveScreenBinding>inflateInternal(inflater, R.layout.dialog_live_screen, root, attachToRoot, component);
  }

  public static DialogLiveScreenBinding bind(@NonNull View view) {
    // Binds an already inflated root of dialog_live_screen using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveScreenBinding>bind(component, view, R.layout.dialog_live_screen);
  }
}
