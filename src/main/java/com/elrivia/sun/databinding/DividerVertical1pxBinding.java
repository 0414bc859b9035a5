/*
 * Binds or inflates the divider_vertical_1px layout and returns it as this abstract
 * ViewDataBinding type, which holds no references to child views. The overloads without a
 * component argument insert DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Only those overloads name R.layout.divider_vertical_1px, passing it to the base bind
 * for an existing view or to inflateInternal for a new one.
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

public abstract class DividerVertical1pxBinding extends ViewDataBinding {
  public static DividerVertical1pxBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DividerVertical1pxBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DividerVertical1pxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only subclasses can call this; it forwards the component, root and observable-field count to
   * ViewDataBinding.
   */
  protected DividerVertical1pxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @Deprecated
  public static DividerVertical1pxBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (DividerVertical1pxBinding)bind(component, root, R.layout.divider_vertical_1px);
  }
  @Deprecated
  @NonNull
  public static DividerVertical1pxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DividerVertical1pxBinding)inflateInternal(inflater, R.layout.divider_vertical_1px, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DividerVertical1pxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root comes back detached.
    return (DividerVertical1pxBinding)inflateInternal(inflater, R.layout.divider_vertical_1px, null, false, component);
  }
}
