/*
 * Gives static ways to inflate the view_reset_pwd_tip layout or bind an existing view of it,
 * returning a binding that exposes no views and no variables. The public overloads fill in
 * DataBindingUtil's default component and delegate to deprecated overloads that take the component
 * as an Object and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * With no view fields, the useful part of this binding is its root view, reached through getRoot
 * on ViewDataBinding.
 */
public abstract class ViewResetPwdTipBinding extends ViewDataBinding {
  protected ViewResetPwdTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * view must be the root of a view_reset_pwd_tip layout for the cast in the two-argument bind to
   * succeed.
   */
  public static ViewResetPwdTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResetPwdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResetPwdTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewResetPwdTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewResetPwdTipBinding)bind(component, view, R.layout.view_reset_pwd_tip);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewResetPwdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root together with attachToRoot false leaves the inflated view without parent layout
    // parameters.
    return (ViewResetPwdTipBinding)inflateInternal(inflater, R.layout.view_reset_pwd_tip, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewResetPwdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller decides where to add it.
    return (ViewResetPwdTipBinding)inflateInternal(inflater, R.layout.view_reset_pwd_tip, null, false, component);
  }
}
