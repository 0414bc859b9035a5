/*
 * Typed handle for the include_header_tab layout, holding a title TextView and a Toolbar plus a
 * bindable boolean, enable. The inflate and bind factories all reach ViewDataBinding's
 * inflateInternal or bind with the include_header_tab layout id. When no component is given, they
 * use DataBindingUtil's default component. The concrete subclass implements setEnable.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class IncludeHeaderTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Value returned by getEnable; the subclass's setEnable is the only code shown that assigns it.
   */
  @Bindable
  protected boolean mEnable;

  protected IncludeHeaderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tbTitle, Toolbar toolBar) {
    // The views are stored exactly as the subclass passes them from its mapped array, title first
    // and then toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.toolBar = toolBar;
  }

  public abstract void setEnable(boolean enable);

  public boolean getEnable() {
    return mEnable;
  }

  @NonNull
  public static IncludeHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload inflates into the given parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHeaderTabBinding>inflateInternal(inflater, R.layout.include_header_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated view detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<IncludeHeaderTabBinding>inflateInternal(inflater, R.layout.include_header_tab, null, false, component);
  }

  public static IncludeHeaderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHeaderTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Result is cast to this type from the binding the library resolves for the view and this
    // layout id.
    return (IncludeHeaderTabBinding)bind(component, view, R.layout.include_header_tab);
  }
}
