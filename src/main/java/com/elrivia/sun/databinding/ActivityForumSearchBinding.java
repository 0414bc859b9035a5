/*
 * Declares the thirty-one id-tagged views of the forum search layout as final fields, each set
 * once by the constructor. The binding has no bindable values, so all it gives is typed access to
 * the views. Several fields come in pairs that differ only by a Video or Text suffix or a trailing
 * 0. The subclass fills each field by casting one entry of its layout scan's array, so the field
 * types here must match the view classes in the layout.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for the activity_forum_search layout (the forum search: live, video and article tabs). */
public abstract class ActivityForumSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clearSearchLive;
  @NonNull
  public final android.widget.TextView emptyIndicator;
  @NonNull
  public final android.widget.TextView emptyIndicatorVideo;
  @NonNull
  public final android.widget.TextView emptyReload;
  @NonNull
  public final android.widget.TextView emptyReloadVideo;
  /**
   * The only EditText among these views.
   */
  @NonNull
  public final android.widget.EditText etSearchLive;
  @NonNull
  public final android.widget.FrameLayout flLive;
  @NonNull
  public final android.widget.FrameLayout flVideo;
  @NonNull
  public final android.widget.ImageView icBack;
  /**
   * ivVp and ivVpText share the app's ImageScrollViewPager type rather than a platform pager.
   */
  @NonNull
  public final com.elrivia.sun.ui.widget.ImageScrollViewPager ivVp;
  @NonNull
  public final com.elrivia.sun.ui.widget.ImageScrollViewPager ivVpText;
  @NonNull
  public final android.widget.LinearLayout llArticle;
  @NonNull
  public final android.widget.LinearLayout llArticleText;
  @NonNull
  public final android.widget.LinearLayout llText;
  @NonNull
  public final android.widget.LinearLayout llVideo;
  @NonNull
  public final android.widget.FrameLayout pagerTabsContainer;
  /**
   * recyclerView and swipeRefresh come from camelCase ids, while their Video counterparts come
   * from snake_case ids such as recycler_view_video. Renaming an id in the layout renames the
   * field here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewVideo;
  @NonNull
  public final com.nelson.libraries.FreeSwipeRefreshLayout swipeRefresh;
  @NonNull
  public final com.nelson.libraries.FreeSwipeRefreshLayout swipeRefreshVideo;
  /**
   * A Material TabLayout, whereas tabOne, tabOne0 and tabTwo below are plain TextViews whose text
   * and look are left to the caller.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final android.widget.LinearLayout tabLive;
  @NonNull
  public final android.widget.TextView tabOne;
  @NonNull
  public final android.widget.TextView tabOne0;
  @NonNull
  public final android.widget.TextView tabTwo;
  /**
   * tvOne, tvOne0 and tvTwo are typed as plain View despite the tv prefix, so only View methods
   * such as setVisibility are available without a cast.
   */
  @NonNull
  public final android.view.View tvOne;
  @NonNull
  public final android.view.View tvOne0;
  @NonNull
  public final android.view.View tvTwo;
  @NonNull
  public final android.widget.LinearLayout vb;
  @NonNull
  public final android.widget.LinearLayout vbText;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * The parameters follow the field order, which is also the order of slots 1 to 31 that the
   * subclass passes in. Adding a view means changing both lists together.
   */
  protected ActivityForumSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView clearSearchLive,
      android.widget.TextView emptyIndicator,
      android.widget.TextView emptyIndicatorVideo,
      android.widget.TextView emptyReload,
      android.widget.TextView emptyReloadVideo,
      android.widget.EditText etSearchLive,
      android.widget.FrameLayout flLive,
      android.widget.FrameLayout flVideo,
      android.widget.ImageView icBack,
      com.elrivia.sun.ui.widget.ImageScrollViewPager ivVp,
      com.elrivia.sun.ui.widget.ImageScrollViewPager ivVpText,
      android.widget.LinearLayout llArticle,
      android.widget.LinearLayout llArticleText,
      android.widget.LinearLayout llText,
      android.widget.LinearLayout llVideo,
      android.widget.FrameLayout pagerTabsContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView recyclerViewVideo,
      com.nelson.libraries.FreeSwipeRefreshLayout swipeRefresh,
      com.nelson.libraries.FreeSwipeRefreshLayout swipeRefreshVideo,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.LinearLayout tabLive,
      android.widget.TextView tabOne,
      android.widget.TextView tabOne0,
      android.widget.TextView tabTwo,
      android.view.View tvOne,
      android.view.View tvOne0,
      android.view.View tvTwo,
      android.widget.LinearLayout vb,
      android.widget.LinearLayout vbText,
      androidx.viewpager2.widget.ViewPager2 vp) {
    // The subclass passes 0 for _localFieldCount, so no observable values are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchLive = clearSearchLive;
    this.emptyIndicator = emptyIndicator;
    this.emptyIndicatorVideo = emptyIndicatorVideo;
    this.emptyReload = emptyReload;
    this.emptyReloadVideo = emptyReloadVideo;
    this.etSearchLive = etSearchLive;
    this.flLive = flLive;
    this.flVideo = flVideo;
    this.icBack = icBack;
    this.ivVp = ivVp;
    this.ivVpText = ivVpText;
    this.llArticle = llArticle;
    this.llArticleText = llArticleText;
    this.llText = llText;
    this.llVideo = llVideo;
    this.pagerTabsContainer = pagerTabsContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshVideo = swipeRefreshVideo;
    this.tabLayout = tabLayout;
    this.tabLive = tabLive;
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
}
