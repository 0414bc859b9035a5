/*
 * Exposes the two FrameLayouts that have ids in activity_fragment_wraper, plus static factories
 * that inflate the layout or bind to an existing copy. The overloads without a component fill in
 * DataBindingUtil's default component. They delegate to the component-taking ones, which pass
 * R.layout.activity_fragment_wraper to the runtime.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ActivityFragmentWraperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flyContent;

  @NonNull
  public final FrameLayout head;

  /**
   * Stores both views once; the header's own binding is kept by the concrete subclass, not here.
   */
  protected ActivityFragmentWraperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flyContent, FrameLayout head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyContent = flyContent;
    this.head = head;
  }

  @NonNull
  public static ActivityFragmentWraperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentWraperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_fragment_wraper tree so the runtime resolves
   * it to this binding.
   */
  public static ActivityFragmentWraperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentWraperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentWraperBinding>inflateInternal(inflater, R.layout.activity_fragment_wraper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentWraperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root carries no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityFragmentWraperBinding>inflateInternal(inflater, R.layout.activity_fragment_wraper, null, false, component);
  }

  @Deprecated
  public static ActivityFragmentWraperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFragmentWraperBinding)bind(component, view, R.layout.activity_fragment_wraper);
  }
}
