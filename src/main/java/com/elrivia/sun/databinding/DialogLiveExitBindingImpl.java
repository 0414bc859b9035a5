/*
 * Binds a LiveExitDialogViewModel to an exit dialog. setVm observes four of the model's fields
 * (the content, the left text, the right text and the show-close flag) and schedules a rebind.
 * executeBindings copies the three texts, shows or hides a close view, and points the left, right
 * and close clicks at the model. Pending work is one bit in mDirtyFlags, set by invalidateAll and
 * onFieldChange and cleared when a pass starts.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.push.vm.LiveExitDialogViewModel;

public class DialogLiveExitBindingImpl extends DialogLiveExitBinding {

    /**
     * Maps view ids to slots 2 to 6. Slot 1, the close view, is not listed here and reaches the
     * array through mapBindings' own tag lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.left_text, 4);
        sViewsWithIds.put(R.id.right_text, 5);
        sViewsWithIds.put(R.id.tips, 6);
    }
    @NonNull
    private final TextView mboundView1;

    public DialogLiveExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogLiveExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 content, 1 left_text, 2 right_text, 3 show_close.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The close view is held privately here, since it is not one of the views handed to the
        // base constructor.
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag once the view has been mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers every expression, so any invalidation redoes the whole pass.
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
        // Ids other than 135 are refused with false.
        if (135 == variableId) {
            setVm((LiveExitDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LiveExitDialogViewModel vm) {
        this.mVm = vm;
        updateRegistration(0, vm == null ? null : vm.getContent());
        updateRegistration(1, vm == null ? null : vm.getLeft_text());
        updateRegistration(2, vm == null ? null : vm.getRight_text());
        // A null model unregisters all four slots at once, so an old model's changes stop reaching
        // this binding.
        updateRegistration(3, vm == null ? null : vm.getShow_close());
        // Uses the same id 135 that setVariable accepts.
        notifyPropertyChanged(135);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A report with field id 0 re-marks the binding dirty, and returning true asks for a
        // rebind.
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
            // The bit is cleared before the model is read, so a change made during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        LiveExitDialogViewModel vm = mVm;
        // With no model, all three texts are set to null and the views show nothing.
        TextViewBindingAdapter.setText(this.content, vm == null ? null : vm.getContent().get());
        TextViewBindingAdapter.setText(this.leftText, vm == null ? null : vm.getLeft_text().get());
        TextViewBindingAdapter.setText(this.rightText, vm == null ? null : vm.getRight_text().get());
        // The view is visible only when a model is set and its show-close flag is true; otherwise
        // it is GONE and gives up its layout space as well.
        this.mboundView1.setVisibility(vm != null && vm.getShow_close().get() ? View.VISIBLE : View.GONE);
        // getLeft and getRight are read inside the lambdas at tap time, so the model can swap its
        // handlers without a rebind; the function returned is then invoked.
        this.leftText.setOnClickListener(vm == null ? null : v -> vm.getLeft().invoke());
        this.rightText.setOnClickListener(vm == null ? null : v -> vm.getRight().invoke());
        // The close view calls close on the model snapshot taken at the start of this pass.
        this.mboundView1.setOnClickListener(vm == null ? null : v -> vm.close());
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with the single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
