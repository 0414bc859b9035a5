/*
 * Declares the binding type for the include_loading layout. It exposes an ImageView and keeps a
 * bindable String in mData, with setData left to the concrete subclass. The static overloads
 * either inflate a new view tree, detached or under a given root, or bind a view already inflated
 * from that layout. Each overload falls back to the default binding component when none is passed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class IncludeLoadingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @Bindable
  protected String mData;
  /**
   * Stores the view found during mapping and forwards _localFieldCount to the base class.
   */
  protected IncludeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
  public abstract void setData(@Nullable String Data);
  /**
   * Returns mData, which stays null until something assigns it.
   */
  @Nullable
  public String getData() {
    return mData;
  }
  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no root, the inflated view tree is returned detached.
    return (IncludeLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_loading, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IncludeLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_loading, root, attachToRoot, bindingComponent);
  }
  public static IncludeLoadingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static IncludeLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view from include_loading instead of inflating a new one.
    return (IncludeLoadingBinding)bind(bindingComponent, view, R.layout.include_loading);
  }
}
