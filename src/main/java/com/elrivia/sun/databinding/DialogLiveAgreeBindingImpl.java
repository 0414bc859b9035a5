/*
 * Binds the live agreement dialog to its view-model and watches one observable, the agreement
 * text. setVm stores the model, registers its getAgreeData in local slot 0 and invalidates. A
 * later change of that value reaches onFieldChange, which sets bit 0x1 and returns true so the
 * base class schedules a pass. executeBindings clears the flags, then writes the text and the two
 * click listeners, all null when there is no model.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LiveAgreeDialogViewModel;

public class DialogLiveAgreeBindingImpl extends DialogLiveAgreeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAgreeData, 1);
        sViewsWithIds.put(R.id.tvDisagree, 2);
        sViewsWithIds.put(R.id.tvAgree, 3);
    }

    public DialogLiveAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogLiveAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 getAgreeData().
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (135 == variableId) {
            setVm((LiveAgreeDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LiveAgreeDialogViewModel vm) {
        this.mVm = vm;
        // Passing null unregisters slot 0, so the previous model's text stops triggering passes.
        // The new observable is watched before invalidateAll schedules the pass.
        updateRegistration(0, vm == null ? null : vm.getAgreeData());
        notifyPropertyChanged(135);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // OR-ing keeps any bit already set. With only 0x1 in use, the flags end at 1
                // either way.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        LiveAgreeDialogViewModel vm = mVm;
        // With no model, null is passed, which leaves the text view empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreeData, vm == null ? null : vm.getAgreeData().get());
        // Listeners are removed when there is no model. Otherwise each lambda calls the model
        // captured in the local vm.
        this.tvDisagree.setOnClickListener(vm == null ? null : v -> vm.disagree());
        this.tvAgree.setOnClickListener(vm == null ? null : v -> vm.agree());
    }
    /**
     * Starts as all bits set and is narrowed to 0x1 by the constructor's invalidateAll. Its place
     * at the end of the class does not matter, since field initialisers run as soon as super
     * returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
