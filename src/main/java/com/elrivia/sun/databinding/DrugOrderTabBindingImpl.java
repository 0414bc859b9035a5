/*
 * Builds the concrete binding for drug_order_tab. mapBindings walks the root view once and fills a
 * 13-slot array, where slot 0 is the root LinearLayout and slots 1 to 12 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot to its view type and hands it to the
 * parent constructor. There are no variables or observable fields, so the dirty-flag methods only
 * mark and clear a pending pass and set no views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

public class DrugOrderTabBindingImpl extends DrugOrderTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.et_search is slot
        // 7, so bindings[7] becomes etSearch. A new view needs a unique slot, and the 13 passed to
        // mapBindings must stay above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_view, 3);
        sViewsWithIds.put(R.id.ll_drug, 4);
        sViewsWithIds.put(R.id.tv_drug, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.pager_tabs_container, 8);
        sViewsWithIds.put(R.id.pager_tabs, 9);
        sViewsWithIds.put(R.id.showcase, 10);
        sViewsWithIds.put(R.id.fl_container, 11);
        sViewsWithIds.put(R.id.vp, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DrugOrderTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DrugOrderTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because the binding observes nothing. The casts must follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (com.elrivia.sun.ui.widget.SlidingTabLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending. The initial all-ones value also
                // keeps hasPendingBindings true until executeBindings resets it to 0.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
