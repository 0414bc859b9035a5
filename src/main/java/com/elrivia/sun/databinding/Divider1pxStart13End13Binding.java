/*
 * Supplies the typed binding for the divider_1px_start13_end13 layout, which holds nothing beyond
 * what ViewDataBinding itself keeps. It offers both attaching to an existing view and inflating
 * anew. The overloads without a component hand DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, and only those pass R.layout.divider_1px_start13_end13 to the base bind or
 * inflateInternal. The class is abstract, so callers get instances through these static methods
 * rather than with new.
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

public abstract class Divider1pxStart13End13Binding extends ViewDataBinding {
  public static Divider1pxStart13End13Binding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Divider1pxStart13End13Binding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Divider1pxStart13End13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  protected Divider1pxStart13End13Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @Deprecated
  public static Divider1pxStart13End13Binding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the base class built the binding for the layout id passed here,
    // R.layout.divider_1px_start13_end13.
    return (Divider1pxStart13End13Binding)bind(component, root, R.layout.divider_1px_start13_end13);
  }
  @Deprecated
  @NonNull
  public static Divider1pxStart13End13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot as given, and the three-argument inflate that delegates here
    // inherits that behaviour.
    return (Divider1pxStart13End13Binding)inflateInternal(inflater, R.layout.divider_1px_start13_end13, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Divider1pxStart13End13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Divider1pxStart13End13Binding)inflateInternal(inflater, R.layout.divider_1px_start13_end13, null, false, component);
  }
}
