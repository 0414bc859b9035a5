/*
 * Holds typed references to the views of the view_main_bottom_tab layout and gives static ways to
 * get that binding, either by inflating the layout or by binding a view already inflated from it.
 * Each public bind or inflate overload adds DataBindingUtil's default component and hands off to a
 * deprecated overload taking the component as an Object. That overload casts what ViewDataBinding
 * returns for R.layout.view_main_bottom_tab to this type. No bindable variable is declared, so
 * callers set text and listeners on the exposed views directly.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * Abstract, so instances come from the static bind and inflate methods rather than from new.
 */
public abstract class ViewMainBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvFiveTab;

  /**
   * Tabs two through five each have a count view next to their label, tab one has none, and
   * tvUnreadMsgCount is a separate view.
   */
  @NonNull
  public final TextView tvFiveTabCount;

  @NonNull
  public final TextView tvFourTab;

  @NonNull
  public final TextView tvFourTabCount;

  @NonNull
  public final TextView tvOneTab;

  @NonNull
  public final TextView tvThreeTab;

  @NonNull
  public final TextView tvThreeTabCount;

  @NonNull
  public final TextView tvTwoTab;

  @NonNull
  public final TextView tvTwoTabCount;

  @NonNull
  public final TextView tvUnreadMsgCount;

  protected ViewMainBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, TextView tvFiveTab, TextView tvFiveTabCount, TextView tvFourTab,
      TextView tvFourTabCount, TextView tvOneTab, TextView tvThreeTab, TextView tvThreeTabCount,
      TextView tvTwoTab, TextView tvTwoTabCount, TextView tvUnreadMsgCount) {
    // The superclass records the component, root view and local field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.tvFiveTab = tvFiveTab;
    this.tvFiveTabCount = tvFiveTabCount;
    this.tvFourTab = tvFourTab;
    this.tvFourTabCount = tvFourTabCount;
    this.tvOneTab = tvOneTab;
    this.tvThreeTab = tvThreeTab;
    this.tvThreeTabCount = tvThreeTabCount;
    this.tvTwoTab = tvTwoTab;
    this.tvTwoTabCount = tvTwoTabCount;
    this.tvUnreadMsgCount = tvUnreadMsgCount;
  }

  public static ViewMainBottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view and does
    // not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewMainBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_main_bottom_tab layout, since the
    // binding is resolved from that layout id.
    return (ViewMainBottomTabBinding)bind(component, view, R.layout.view_main_bottom_tab);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed unchanged to inflateInternal together with the layout
    // id.
    return (ViewMainBottomTabBinding)inflateInternal(inflater, R.layout.view_main_bottom_tab, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view to a parent itself.
    return (ViewMainBottomTabBinding)inflateInternal(inflater, R.layout.view_main_bottom_tab, null, false, component);
  }
}
