/*
 * Fills the close dialog from a LiveCloseDialogViewModel. setVm stores the model, observes its
 * text and button-text fields, and schedules a rebind; executeBindings then copies both texts into
 * the views and points the cancel and confirm clicks at the model. A single dirty bit in
 * mDirtyFlags, guarded by synchronizing on this, records that a pass is owed: invalidateAll and
 * onFieldChange set it, and executeBindings clears it when it starts.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel;

public class DialogLiveCloseBindingImpl extends DialogLiveCloseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills, so slots 1 to 3 come back
     * as the message, cancel and confirm views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCloseText, 1);
        sViewsWithIds.put(R.id.tvCloseCancel, 2);
        sViewsWithIds.put(R.id.tvCloseConfirm, 3);
    }

    public DialogLiveCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogLiveCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 getText(), 1 getButtonText().
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs even before any model arrives and leaves
        // texts and listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because one bit stands for every binding in this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidation until the next executeBindings clears the bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 135 is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (135 == variableId) {
            setVm((LiveCloseDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LiveCloseDialogViewModel vm) {
        this.mVm = vm;
        // Passing null when the model is null drops the previous model's registration in that
        // slot.
        updateRegistration(0, vm == null ? null : vm.getText());
        updateRegistration(1, vm == null ? null : vm.getButtonText());
        // Announces the change under id 135, the same id that setVariable routes here.
        notifyPropertyChanged(135);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported with field id 0 marks the binding dirty again, and returning true asks
        // the runtime for another pass.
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
            // The bit is cleared before the model is read, so a change that lands during this pass
            // sets it again and earns a further pass.
            mDirtyFlags = 0;
        }
        LiveCloseDialogViewModel vm = mVm;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCloseText, vm == null ? null : vm.getText().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCloseConfirm, vm == null ? null : vm.getButtonText().get());
        // The listeners capture the local snapshot vm; with a null model they are removed, so taps
        // do nothing.
        this.tvCloseCancel.setOnClickListener(vm == null ? null : v -> vm.cancel());
        this.tvCloseConfirm.setOnClickListener(vm == null ? null : v -> vm.confirm());
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to the single bit
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
