/*
 * Declares the typed handle for the fragment_forumva layout: 26 public final view references plus
 * static factories that inflate the layout or bind an existing view. Several views come in
 * same-typed pairs, such as recyclerView and recyclerViewVideo, and each member of a pair is bound
 * from its own id. The overloads without a component forward DataBindingUtil's default component
 * to the deprecated overloads that take one. Those call ViewDataBinding with
 * R.layout.fragment_forumva and cast the result to this type. The concrete subclass fills every
 * field through the protected constructor, and each field is assigned only there.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ImageScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class FragmentForumvaBinding extends ViewDataBinding {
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
  public final AppBarLayout pagerTabsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final CoordinatorLayout scrollview;

  @NonNull
  public final CoordinatorLayout scrollviewText;

  /**
   * FreeSwipeRefreshLayout comes from com.nelson.libraries rather than AndroidX, so its refresh
   * calls are whatever that class defines.
   */
  @NonNull
  public final FreeSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FreeSwipeRefreshLayout swipeRefreshVideo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout vb;

  @NonNull
  public final LinearLayout vbText;

  /**
   * vp is an AndroidX ViewPager2, while ivVp and ivVpText are ImageScrollViewPager instances, so
   * code written against one cannot assume the other's API.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameters follow the fields' alphabetical order, not the slot order. The subclass passes
   * bindings[4] first and bindings[10] last, so adding a view means changing the field list, this
   * parameter list and the subclass call together.
   */
  protected FragmentForumvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolBarTestCtl,
      CollapsingToolbarLayout collapsingToolBarTestCtlText, ImageView emptyIndicator,
      ImageView emptyIndicatorVideo, TextView emptyReload, TextView emptyReloadVideo,
      FrameLayout flVideo, AppBarLayout idAppbarlayout, AppBarLayout idAppbarlayoutText,
      ImageScrollViewPager ivVp, ImageScrollViewPager ivVpText, LinearLayout llArticle,
      LinearLayout llArticleText, LinearLayout llText, LinearLayout llVideo,
      AppBarLayout pagerTabsContainer, RecyclerView recyclerView, RecyclerView recyclerViewVideo,
      CoordinatorLayout scrollview, CoordinatorLayout scrollviewText,
      FreeSwipeRefreshLayout swipeRefresh, FreeSwipeRefreshLayout swipeRefreshVideo,
      TabLayout tabLayout, LinearLayout vb, LinearLayout vbText, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolBarTestCtl = collapsingToolBarTestCtl;
    this.collapsingToolBarTestCtlText = collapsingToolBarTestCtlText;
    this.emptyIndicator = emptyIndicator;
    this.emptyIndicatorVideo = emptyIndicatorVideo;
    this.emptyReload = emptyReload;
    this.emptyReloadVideo = emptyReloadVideo;
    this.flVideo = flVideo;
    this.idAppbarlayout = idAppbarlayout;
    this.idAppbarlayoutText = idAppbarlayoutText;
    this.ivVp = ivVp;
    this.ivVpText = ivVpText;
    this.llArticle = llArticle;
    this.llArticleText = llArticleText;
    this.llText = llText;
    this.llVideo = llVideo;
    this.pagerTabsContainer = pagerTabsContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.scrollview = scrollview;
    this.scrollviewText = scrollviewText;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshVideo = swipeRefreshVideo;
    this.tabLayout = tabLayout;
    this.vb = vb;
    this.vbText = vbText;
    this.vp = vp;
  }

  public static FragmentForumvaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumvaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_forumva layout, and the cast relies on the
    // lookup returning this layout's binding type.
    return (FragmentForumvaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_forumva);
  }

  @Deprecated
  @NonNull
  public static FragmentForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: a non-null root with attachToRoot false only supplies layout
    // params, while attachToRoot true adds the inflated views to root.
    return (FragmentForumvaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forumva, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root has no parent layout params until the caller adds it
    // to a container.
    return (FragmentForumvaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forumva, null, false, component);
  }
}
