/*
 * Shows a LiveUnableStartDialogViewModel in the unable-to-start dialog. setVm observes the model's
 * content field and schedules a rebind. executeBindings then copies the content into the message
 * view and routes the left and right taps to the model's left and right methods. The centerLine
 * view is mapped but never bound. Pending work is a single bit in mDirtyFlags, guarded by
 * synchronizing on this.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel;

public class DialogLiveUnableStartBindingImpl extends DialogLiveUnableStartBinding {

    /**
     * Slots 1 to 4 receive the content, left, centerLine and right views, in that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.centerLine, 3);
        sViewsWithIds.put(R.id.right, 4);
    }

    public DialogLiveUnableStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogLiveUnableStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 getContent().
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        setRootTag(root);
        // Runs a first pass even before a model exists, clearing the message and leaving the taps
        // unwired.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids are refused with false.
        if (135 == variableId) {
            setVm((LiveUnableStartDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LiveUnableStartDialogViewModel vm) {
        this.mVm = vm;
        // For a null model, null is registered, which releases any earlier model's content field.
        updateRegistration(0, vm == null ? null : vm.getContent());
        // Uses the same id 135 that setVariable matches.
        notifyPropertyChanged(135);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 re-marks the binding dirty, and returning true asks for a new pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a content change during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        LiveUnableStartDialogViewModel vm = mVm;
        // With no model the message is set to null and shows nothing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vm == null ? null : vm.getContent().get());
        // Both lambdas capture this pass's model snapshot; a null model removes the listeners.
        this.left.setOnClickListener(vm == null ? null : v -> vm.left());
        this.right.setOnClickListener(vm == null ? null : v -> vm.right());
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
