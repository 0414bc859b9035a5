/*
 * Declares typed handles for the fragment_tab layout's views and its single bindable flag, plus
 * static entry points that inflate or bind that layout. Every view field is final and set once by
 * the constructor from the subclass's mapped array, so the handles are usable as soon as inflate
 * or bind returns. The flag's storage lives here, but writing it is left to the subclass's setter,
 * which schedules the rebind. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.DecoratorViewPager;
import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
  public final AppBarLayout bottomSheetAppbar;
    @NonNull
  public final DecoratorViewPager bottomSheetViewpager;
    @NonNull
  public final TextView emptyIndicator;
    @NonNull
  public final FrameLayout flyContainer;
    @NonNull
  public final LinearLayout ivClose;
    @NonNull
  public final SlidingTabLayout pagerTabs;
    @NonNull
  public final FrameLayout pagerTabsContainer;
    @NonNull
  public final View showcase;
    @NonNull
  public final TextView tbCollapse;
    @NonNull
  public final TextView tbMenu;
    @NonNull
  public final TextView tbTitle;
    @NonNull
  public final Toolbar toolBar;
    @NonNull
  public final TextView tvNext;
    @NonNull
  public final TextView tvPrevious;
  /**
   * Backing value for fabExpended; the getter reads it directly, and the subclass setter writes it
   * and schedules the visibility update.
   */
  @Bindable
  protected boolean mFabExpended;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive in
   * the order the subclass casts them from its bindings array.
   */
  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout bottomSheetAppbar, DecoratorViewPager bottomSheetViewpager,
      TextView emptyIndicator, FrameLayout flyContainer, LinearLayout ivClose,
      SlidingTabLayout pagerTabs, FrameLayout pagerTabsContainer, View showcase,
      TextView tbCollapse, TextView tbMenu, TextView tbTitle, Toolbar toolBar, TextView tvNext,
      TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAppbar = bottomSheetAppbar;
    this.bottomSheetViewpager = bottomSheetViewpager;
    this.emptyIndicator = emptyIndicator;
    this.flyContainer = flyContainer;
    this.ivClose = ivClose;
    this.pagerTabs = pagerTabs;
    this.pagerTabsContainer = pagerTabsContainer;
    this.showcase = showcase;
    this.tbCollapse = tbCollapse;
    this.tbMenu = tbMenu;
    this.tbTitle = tbTitle;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind; assigning
   * mFabExpended alone would change no view.
   */
  public abstract void setFabExpended(boolean fabExpended);

  public boolean getFabExpended() {
    return mFabExpended;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tab and returns the binding built for it, typed
    // as this class.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is left unattached and the caller must add it to a
    // parent itself.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_tab layout, since the result is cast to
    // this type.
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }
}
