/*
 * Typed handle for the include_header layout: four views fixed at construction plus one bindable
 * boolean, enable. The static factories either inflate that layout or wrap a view that is already
 * inflated. Each factory ends in ViewDataBinding's inflateInternal or bind with the include_header
 * id, using DataBindingUtil's default component unless the caller passes one. The concrete
 * subclass supplies setEnable.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class IncludeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Backing value for the enable property: getEnable returns it as stored, and only the subclass's
   * setEnable writes it here.
   */
  @Bindable
  protected boolean mEnable;

  protected IncludeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubmit, TextView tbTitle, Toolbar toolBar, TextView tvSubmit) {
    // The views are stored as passed, so the subclass must hand over the matching views from the
    // inflated layout in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubmit = ivSubmit;
    this.tbTitle = tbTitle;
    this.toolBar = toolBar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setEnable(boolean enable);

  public boolean getEnable() {
    return mEnable;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, with a null root and attachToRoot
    // false, as the two-argument overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHeaderBinding>inflateInternal(inflater, R.layout.include_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHeaderBinding>inflateInternal(inflater, R.layout.include_header, null, false, component);
  }

  public static IncludeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library resolves for this view and layout id, cast to this type.
    return (IncludeHeaderBinding)bind(component, view, R.layout.include_header);
  }
}
