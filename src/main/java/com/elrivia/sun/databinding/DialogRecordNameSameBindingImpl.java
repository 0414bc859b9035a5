/*
 * Connects the dialog's button to the view model's close action. setVm stores the model, raises
 * flag 0x1 and requests a rebind; invalidateAll raises flag 0x2. executeBindings later takes and
 * clears both flags under the lock. If either flag was set, it hands setClick a handler, or null
 * when there is no model. One RecordNameSameCloseListener is created lazily and reused, and its
 * target is replaced on each pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the same-record-name dialog: its button (mboundView1) runs vm::close. */
public class DialogRecordNameSameBindingImpl extends DialogRecordNameSameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 2 and 3 are found by id. mboundView1 at slot 1 and the root at slot 0 are
        // kept privately, not exposed to callers.
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvTitle, 2);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tvContent, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private RecordNameSameCloseListener closeListener;

    public DialogRecordNameSameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRecordNameSameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvContent and slot 2 becomes tvTitle. This follows the parent's parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a flag separate from setVm's 0x1, so a full refresh and a model change can
                // both be pending at once.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 135 is the id for vm.
        if (135 == variableId) {
            setVm((com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel vm = mVm;
        RecordNameSameCloseListener vmClose = null;
        // Example: right after construction the flags are 0x2 and mVm is null, so setClick
        // receives null. After setVm(vm) the flags are 0x1, so the listener is created, pointed at
        // vm and passed to setClick.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                if (this.closeListener == null) {
                    this.closeListener = new RecordNameSameCloseListener();
                }
                // setValue returns null for a null model. A handler that would call close on null
                // is therefore never passed to setClick.
                vmClose = this.closeListener.setValue(vm);
            }
            // Also runs when vm is null, so setClick receives null once the model has been
            // cleared.
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.mboundView1, vmClose, 0L);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public static class RecordNameSameCloseListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel value;

        public RecordNameSameCloseListener setValue(com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // value is non-null whenever this listener reached setClick, because setValue returns
            // null otherwise.
            this.value.close();
            return null;
        }
    }
}
