/*
 * Implements the forum search binding for a layout with no bound expressions. The constructor
 * scans the view tree once into a 32-slot array, hands slots 1 to 31 to the superclass fields,
 * keeps slot 0, the root, as mboundView0, and then invalidates. setVariable rejects every id,
 * onFieldChange reports no change, and executeBindings only clears the dirty flags. The flags
 * still matter for hasPendingBindings, which reports true from construction until the first pass
 * runs.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * With no variables, the single dirty bit 0x1 only tracks whether an invalidateAll has been
 * followed by a pass.
 */
public class ActivityForumSearchBindingImpl extends ActivityForumSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot that mapBindings fills with that view. The constructor casts the
        // same slots, so the two numberings must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.clear_search_live, 1);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.empty_indicator, 2);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.empty_indicator_video, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.empty_reload, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.empty_reload_video, 5);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.et_search_live, 6);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.fl_live, 7);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.fl_video, 8);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ic_back, 9);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.iv_vp, 10);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.iv_vp_text, 11);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ll_article, 12);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ll_article_text, 13);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ll_text, 14);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ll_video, 15);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.pager_tabs_container, 16);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.recyclerView, 17);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.recycler_view_video, 18);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.swipeRefresh, 19);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.swipe_refresh_video, 20);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tabLayout, 21);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tab_live, 22);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tab_one, 23);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tab_one_0, 24);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tab_two, 25);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_one, 26);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_one_0, 27);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_two, 28);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.vb, 29);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.vb_text, 30);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.vp, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForumSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: index 0 for the root and 1 to 31 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityForumSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.elrivia.sun.ui.widget.ImageScrollViewPager) bindings[10]
            , (com.elrivia.sun.ui.widget.ImageScrollViewPager) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[19]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value counts as pending.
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
        // There are no variables, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass only resets the flags, and the views keep
        // whatever the layout or the caller gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
