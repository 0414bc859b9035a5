/*
 * Holds typed references to every view with an id in the activity_forumva layout, and offers
 * static entry points that either inflate that layout or attach to a copy that is already
 * inflated. The overloads that take no component fill in DataBindingUtil's default component. They
 * then delegate to the component-taking overloads, which hand the layout id to ViewDataBinding so
 * the data binding runtime supplies the concrete binding. The constructor fills each field once
 * and the fields are final, so every reference stays the same for the binding's whole life. Many
 * views come in pairs of the same type, told apart by a Text, Video or 0 suffix, and each member
 * of a pair is a separate view.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ImageScrollViewPager;
import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;

/**
 * Abstract, so a concrete subclass must supply the view lookup and the rebinding. Callers hold
 * this type and read the public fields directly.
 */
public abstract class ActivityForumvaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearchLive;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarTestCtl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarTestCtlText;

  @NonNull
  public final ImageView emptyIndicator;

  @NonNull
  public final ImageView emptyIndicatorVideo;

  @NonNull
  public final TextView emptyReload;

  @NonNull
  public final TextView emptyReloadVideo;

  @NonNull
  public final EditText etSearchLive;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  @NonNull
  public final AppBarLayout idAppbarlayoutText;

  @NonNull
  public final ImageScrollViewPager ivVp;

  @NonNull
  public final ImageScrollViewPager ivVpText;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llArticleText;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final FrameLayout pagerTabsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final CoordinatorLayout scrollview;

  @NonNull
  public final CoordinatorLayout scrollviewText;

  /**
   * Typed as a plain View, so a caller that needs a particular widget's API must cast it.
   */
  @NonNull
  public final View showcase;

  @NonNull
  public final FreeSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FreeSwipeRefreshLayout swipeRefreshVideo;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabOne0;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOne0;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final LinearLayout vb;

  @NonNull
  public final LinearLayout vbText;

  @NonNull
  public final ViewPager vp;

  /**
   * The views arrive in the alphabetical order of the field names. A subclass must pass each view
   * in the slot matching its field. If two neighbouring types agree, a mistake still compiles and
   * silently wires the wrong view.
   */
  protected ActivityForumvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearchLive, CollapsingToolbarLayout collapsingToolBarTestCtl,
      CollapsingToolbarLayout collapsingToolBarTestCtlText, ImageView emptyIndicator,
      ImageView emptyIndicatorVideo, TextView emptyReload, TextView emptyReloadVideo,
      EditText etSearchLive, FrameLayout flVideo, AppBarLayout idAppbarlayout,
      AppBarLayout idAppbarlayoutText, ImageScrollViewPager ivVp, ImageScrollViewPager ivVpText,
      LinearLayout llArticle, LinearLayout llArticleText, LinearLayout llText, LinearLayout llVideo,
      SlidingTabLayout pagerTabs, FrameLayout pagerTabsContainer, RecyclerView recyclerView,
      RecyclerView recyclerViewVideo, CoordinatorLayout scrollview, CoordinatorLayout scrollviewText,
      View showcase, FreeSwipeRefreshLayout swipeRefresh, FreeSwipeRefreshLayout swipeRefreshVideo,
      TextView tabOne, TextView tabOne0, TextView tabTwo, TextView tvOne, TextView tvOne0,
      TextView tvTwo, LinearLayout vb, LinearLayout vbText, ViewPager vp) {
    // Java requires this call first. The base class records the component, the root view and the
    // number of observable local fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchLive = clearSearchLive;
    this.collapsingToolBarTestCtl = collapsingToolBarTestCtl;
    this.collapsingToolBarTestCtlText = collapsingToolBarTestCtlText;
    this.emptyIndicator = emptyIndicator;
    this.emptyIndicatorVideo = emptyIndicatorVideo;
    this.emptyReload = emptyReload;
    this.emptyReloadVideo = emptyReloadVideo;
    this.etSearchLive = etSearchLive;
    this.flVideo = flVideo;
    this.idAppbarlayout = idAppbarlayout;
    this.idAppbarlayoutText = idAppbarlayoutText;
    this.ivVp = ivVp;
    this.ivVpText = ivVpText;
    this.llArticle = llArticle;
    this.llArticleText = llArticleText;
    this.llText = llText;
    this.llVideo = llVideo;
    this.pagerTabs = pagerTabs;
    this.pagerTabsContainer = pagerTabsContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.scrollview = scrollview;
    this.scrollviewText = scrollviewText;
    this.showcase = showcase;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshVideo = swipeRefreshVideo;
    this.tabOne = tabOne;
    this.tabOne0 = tabOne0;
    this.tabTwo = tabTwo;
    this.tvOne = tvOne;
    this.tvOne0 = tvOne0;
    this.tvTwo = tvTwo;
    this.vb = vb;
    this.vbText = vbText;
    this.vp = vp;
  }

  /**
   * Uses the default component. With attachToRoot true the new view is added to root; otherwise
   * root only supplies its layout parameters.
   */
  @NonNull
  public static ActivityForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach, so the root view gets no parent-derived layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityForumvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree already inflated from activity_forumva, using the default component.
   */
  public static ActivityForumvaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that the shorter inflate forms end in; the component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_forumva and returns the binding the runtime maps
    // to that layout id, cast to this type.
    return ViewDataBinding.<ActivityForumvaBinding>inflateInternal(inflater, R.layout.activity_forumva, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityForumvaBinding>inflateInternal(inflater, R.layout.activity_forumva, null, false, component);
  }

  @Deprecated
  public static ActivityForumvaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_forumva tree; the runtime reads the view's tag to
    // choose the binding, and the cast expects this type.
    return (ActivityForumvaBinding)bind(component, view, R.layout.activity_forumva);
  }
}
