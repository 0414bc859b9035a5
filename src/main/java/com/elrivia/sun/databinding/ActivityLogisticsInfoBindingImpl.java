/*
 * Concrete binding for the logistics-info layout, with no variables of its own. It maps the views
 * into the parent's fields and holds an included header binding. Its dirty flag tracks only a full
 * refresh, and executeBindings clears that flag and runs the header binding, so all rebinding work
 * falls to the header.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLogisticsInfoBindingImpl extends ActivityLogisticsInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root LinearLayout hosting include_header, whose binding sits
        // at index 1; indices 2 to 5 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] { com.elrivia.sun.doctor.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.pager_tabs_container, 2);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.pager_tabs, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.showcase, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.vp, 5);
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    /**
     * The root LinearLayout from index 0; the header binding holds the mboundView0 name instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    private long mDirtyFlags = -1L;

    public ActivityLogisticsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.elrivia.sun.ui.widget.SlidingTabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1];
        // Registered as contained so the header is handled as part of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to apply; the header binding is executed on every
        // pass.
        executeBindingsOn(mboundView0);
    }
}
