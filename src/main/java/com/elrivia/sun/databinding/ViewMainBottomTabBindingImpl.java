/*
 * Collects the bottom tab bar's divider, its five tab labels and their count badges from the
 * inflated view and passes them to its parent by slot. Nothing is bound, so the dirty flag only
 * marks a pending refresh until executeBindings clears it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class ViewMainBottomTabBindingImpl extends ViewMainBottomTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 11; slot 0 is the root LinearLayout, which needs no
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.tv_one_tab, 2);
        sViewsWithIds.put(R.id.tvUnreadMsgCount, 3);
        sViewsWithIds.put(R.id.tv_two_tab, 4);
        sViewsWithIds.put(R.id.tv_two_tab_count, 5);
        sViewsWithIds.put(R.id.tv_three_tab, 6);
        sViewsWithIds.put(R.id.tv_three_tab_count, 7);
        sViewsWithIds.put(R.id.tv_four_tab, 8);
        sViewsWithIds.put(R.id.tv_four_tab_count, 9);
        sViewsWithIds.put(R.id.tv_five_tab, 10);
        sViewsWithIds.put(R.id.tv_five_tab_count, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMainBottomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root plus the eleven ids; the count must exceed the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewMainBottomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. Slot 1
        // (top_divider) comes first, slot 10 (tv_five_tab) second and slot 3 (tvUnreadMsgCount)
        // last, so moving a cast hands a view to the wrong parameter.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so it can be looked up from that view
        // later.
        setRootTag(root);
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
            // This is true from construction, and again after each invalidateAll, until
            // executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
