/*
 * Supplies the concrete binding for fragment_forumva. A static table gives each of 26 view ids a
 * slot from 1 to 26, mapBindings walks the inflated tree into a 27-element array, and the
 * constructor casts every slot into the matching parent field. With no layout variables, the only
 * state is mDirtyFlags: invalidateAll sets it in the constructor, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ImageScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public class FragmentForumvaBindingImpl extends FragmentForumvaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots are numbered 1 to 26 in the order listed. For example, ll_video takes slot 1 and is
    // passed as llVideo, and empty_reload takes slot 26 and is passed as emptyReload. A new id
    // needs a fresh slot, a larger count at the mapBindings call and a matching cast in the
    // constructor.
    sViewsWithIds.put(R.id.ll_video, 1);
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.id_appbarlayout, 3);
    sViewsWithIds.put(R.id.collapsing_tool_bar_test_ctl, 4);
    sViewsWithIds.put(R.id.ll_article, 5);
    sViewsWithIds.put(R.id.iv_vp, 6);
    sViewsWithIds.put(R.id.vb, 7);
    sViewsWithIds.put(R.id.pager_tabs_container, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.vp, 10);
    sViewsWithIds.put(R.id.fl_video, 11);
    sViewsWithIds.put(R.id.swipe_refresh_video, 12);
    sViewsWithIds.put(R.id.recycler_view_video, 13);
    sViewsWithIds.put(R.id.empty_indicator_video, 14);
    sViewsWithIds.put(R.id.empty_reload_video, 15);
    sViewsWithIds.put(R.id.ll_text, 16);
    sViewsWithIds.put(R.id.scrollview_text, 17);
    sViewsWithIds.put(R.id.id_appbarlayout_text, 18);
    sViewsWithIds.put(R.id.collapsing_tool_bar_test_ctl_text, 19);
    sViewsWithIds.put(R.id.ll_article_text, 20);
    sViewsWithIds.put(R.id.iv_vp_text, 21);
    sViewsWithIds.put(R.id.vb_text, 22);
    sViewsWithIds.put(R.id.swipe_refresh, 23);
    sViewsWithIds.put(R.id.recycler_view, 24);
    sViewsWithIds.put(R.id.empty_indicator, 25);
    sViewsWithIds.put(R.id.empty_reload, 26);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentForumvaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is slot 0 for the root plus the 26 id slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentForumvaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view class in the layout, or a ClassCastException is thrown when
    // the binding is built. The arguments follow the parent's alphabetical parameter order, so the
    // slot numbers appear out of sequence.
    super(bindingComponent, root, 0, (CollapsingToolbarLayout) bindings[4], (CollapsingToolbarLayout) bindings[19], (ImageView) bindings[25], (ImageView) bindings[14], (TextView) bindings[26], (TextView) bindings[15], (FrameLayout) bindings[11], (AppBarLayout) bindings[3], (AppBarLayout) bindings[18], (ImageScrollViewPager) bindings[6], (ImageScrollViewPager) bindings[21], (LinearLayout) bindings[5], (LinearLayout) bindings[20], (LinearLayout) bindings[16], (LinearLayout) bindings[1], (AppBarLayout) bindings[8], (RecyclerView) bindings[24], (RecyclerView) bindings[13], (CoordinatorLayout) bindings[2], (CoordinatorLayout) bindings[17], (FreeSwipeRefreshLayout) bindings[23], (FreeSwipeRefreshLayout) bindings[12], (TabLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[22], (ViewPager2) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Slot 0 is the outermost LinearLayout. Its tag is cleared here, and setRootTag then attaches
    // this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a pass pending, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1L is overwritten by the constructor's invalidateAll. Right after
      // construction the value is 1, so this returns true.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
