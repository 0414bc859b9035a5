/*
 * Concrete binding for activity_forumva. It lists which layout ids to collect, has the runtime
 * walk the inflated tree into a 36-slot array, and then casts each slot into the matching field of
 * the parent class. The layout declares no variables and no observed fields, so the rebind cycle
 * tracks only one dirty bit. invalidateAll sets that bit and executeBindings clears it, with no
 * view updates in between.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class ActivityForumvaBindingImpl extends ActivityForumvaBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so no included layouts are described.
    sIncludes = null;
    // Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take 1 through 35 and mapBindings is sized 36.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_live, 1);
        sViewsWithIds.put(R.id.clear_search_live, 2);
        sViewsWithIds.put(R.id.tab_one_0, 3);
        sViewsWithIds.put(R.id.tv_one_0, 4);
        sViewsWithIds.put(R.id.tab_one, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.tab_two, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.ll_video, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.id_appbarlayout, 11);
        sViewsWithIds.put(R.id.collapsing_tool_bar_test_ctl, 12);
        sViewsWithIds.put(R.id.ll_article, 13);
        sViewsWithIds.put(R.id.iv_vp, 14);
        sViewsWithIds.put(R.id.vb, 15);
        sViewsWithIds.put(R.id.pager_tabs_container, 16);
        sViewsWithIds.put(R.id.pager_tabs, 17);
        sViewsWithIds.put(R.id.showcase, 18);
        sViewsWithIds.put(R.id.vp, 19);
        sViewsWithIds.put(R.id.fl_video, 20);
        sViewsWithIds.put(R.id.swipe_refresh_video, 21);
        sViewsWithIds.put(R.id.recycler_view_video, 22);
        sViewsWithIds.put(R.id.empty_indicator_video, 23);
        sViewsWithIds.put(R.id.empty_reload_video, 24);
        sViewsWithIds.put(R.id.ll_text, 25);
        sViewsWithIds.put(R.id.scrollview_text, 26);
        sViewsWithIds.put(R.id.id_appbarlayout_text, 27);
        sViewsWithIds.put(R.id.collapsing_tool_bar_test_ctl_text, 28);
        sViewsWithIds.put(R.id.ll_article_text, 29);
        sViewsWithIds.put(R.id.iv_vp_text, 30);
        sViewsWithIds.put(R.id.vb_text, 31);
        sViewsWithIds.put(R.id.swipe_refresh, 32);
        sViewsWithIds.put(R.id.recycler_view, 33);
        sViewsWithIds.put(R.id.empty_indicator, 34);
        sViewsWithIds.put(R.id.empty_reload, 35);
  }
  /**
   * The root LinearLayout; it is only used so its tag can be cleared after mapping.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityForumvaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must fill the array before any view can reach super, and Java requires the super
    // call to be the private constructor's first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private ActivityForumvaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields. Each cast pairs a field with its id's slot: clearSearchLive
    // takes bindings[2] because R.id.clear_search_live was put at 2 above, and tabOne0 takes
    // bindings[3] from R.id.tab_one_0.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[28]
      , (android.widget.ImageView) bindings[34]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[24]
      , (android.widget.EditText) bindings[1]
      , (android.widget.FrameLayout) bindings[20]
      , (com.google.android.material.appbar.AppBarLayout) bindings[11]
      , (com.google.android.material.appbar.AppBarLayout) bindings[27]
      , (com.elrivia.sun.ui.widget.ImageScrollViewPager) bindings[14]
      , (com.elrivia.sun.ui.widget.ImageScrollViewPager) bindings[30]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[29]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.LinearLayout) bindings[9]
      , (com.elrivia.sun.ui.widget.SlidingTabLayout) bindings[17]
      , (android.widget.FrameLayout) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[33]
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
      , (android.view.View) bindings[18]
      , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[32]
      , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[21]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[31]
      , (androidx.viewpager.widget.ViewPager) bindings[19]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout used to mark this view for mapping. setRootTag then stores this
    // binding on the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first pass, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // invalidateAll, hasPendingBindings and executeBindings all touch the flag under the binding's
    // own monitor.
    synchronized(this) {
        // Only bit 0 carries meaning, since there are no variables to assign other bits to.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so nothing is observed and no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only clears the dirty flag.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set before the constructor body runs; invalidateAll then narrows it to
   * 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
