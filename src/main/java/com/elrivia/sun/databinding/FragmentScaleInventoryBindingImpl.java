/*
 * Builds the scale inventory binding from a 9-slot array. mapBindings gets no included layouts and
 * the eight id-mapped views, and the constructor passes slots 1 to 8 to the superclass. A single
 * dirty bit is set by invalidateAll and cleared by executeBindings, which has no expressions to
 * evaluate.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.doctor.R;

/** fragment_scale_inventory has no variables: its views are found by id. */
public class FragmentScaleInventoryBindingImpl extends FragmentScaleInventoryBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Customerservice, 1);
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.confirm_delete, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.goback, 5);
        sViewsWithIds.put(R.id.inquiry_template, 6);
        sViewsWithIds.put(R.id.ll_delete, 7);
        sViewsWithIds.put(R.id.question_template, 8);
    }

    public FragmentScaleInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root in slot 0 and the eight views with ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentScaleInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7],
                (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call turns the all-ones start value into 0x1, so
            // hasPendingBindings is true until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
