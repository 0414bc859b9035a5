/*
 * Declares the binding type for the include_skip_showcase layout: one final TextView field and a
 * bindable String, with static factories that inflate the layout or attach to an existing view.
 * All factories pass R.layout.include_skip_showcase to ViewDataBinding's inflateInternal or bind,
 * which creates the concrete subclass that fills the field and implements setData.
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

public abstract class IncludeSkipShowcaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dismissShowcase;

  /**
   * Nullable string written by the subclass's setData and returned unchanged by getData.
   */
  @Bindable
  protected String mData;

  /**
   * dismissShowcase is the single view the subclass hands in; the other arguments go straight to
   * ViewDataBinding.
   */
  protected IncludeSkipShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dismissShowcase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissShowcase = dismissShowcase;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static IncludeSkipShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSkipShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSkipShowcaseBinding>inflateInternal(inflater, R.layout.include_skip_showcase, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSkipShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSkipShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is added to no parent, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<IncludeSkipShowcaseBinding>inflateInternal(inflater, R.layout.include_skip_showcase, null, false, component);
  }

  public static IncludeSkipShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSkipShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from include_skip_showcase, because bind looks
    // up the binding by that layout id.
    return (IncludeSkipShowcaseBinding)bind(component, view, R.layout.include_skip_showcase);
  }
}
