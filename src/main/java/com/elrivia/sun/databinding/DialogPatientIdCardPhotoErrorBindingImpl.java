/*
 * Binds three clickable views of the ID-card photo error dialog to a
 * PatientIdCardPhotoErrorDialogViewModel: the model's reload and assistant callbacks, plus a
 * listener that calls its close(). It follows no observable fields, so setVm and invalidateAll are
 * the only triggers. Each sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the instance lock. If any bit was set, it reads all three callbacks
 * from the current model and hands them to ClickBindingAdapter.setClick.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPatientIdCardPhotoErrorBindingImpl extends DialogPatientIdCardPhotoErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 4 to 11. Slots 0 to 3 are the root and the three tagged views:
     * artificialLayout at 1, cancel at 2 and reload at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.background, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.ic_card_text, 5);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.id_card_error_text, 6);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.no_id_card, 7);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.artificial_text, 8);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.patient_id_card_right_icon, 9);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.horizontal_line, 10);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.vertical_line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private PhotoErrorCloseListener closeListener;

    public DialogPatientIdCardPhotoErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, matching the highest index used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPatientIdCardPhotoErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable locals are tracked, so onFieldChange never has a registration to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.artificialLayout.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reload.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that sets all three click handlers. Each handler is null if no
        // model has been supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The single mask 0x3 in executeBindings covers both
                // this bit and the model bit 0x1.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 135 is accepted, the same id that setVm announces through notifyPropertyChanged.
        // Any other id returns false.
        if (135 == variableId) {
            setVm((com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: setVm(model) sets 0x1. On the next executeBindings, 0x1 & 0x3 is 1, so
            // reload, assistant and close are all read again from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered. Every call returns false and
        // nothing is marked dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setVm made during this pass
            // schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmReload = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmGetAssistant = null;
        PhotoErrorCloseListener vmGetAssistantVmClose = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three callbacks stay null and are passed to the click
                // adapter as null.
                if (vm != null) {
                    // read vm.reload
                    vmReload = vm.getReload();
                    // read vm.assistant
                    vmGetAssistant = vm.getAssistant();
                    // read vm::close
                    PhotoErrorCloseListener vmAssistant = this.closeListener;
                    // One listener object is created on first use and then reused. setValue
                    // re-points it at whichever model is current.
                    if (vmAssistant == null) {
                        vmAssistant = new PhotoErrorCloseListener();
                        this.closeListener = vmAssistant;
                    }
                    vmGetAssistantVmClose = vmAssistant.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.artificialLayout, vmGetAssistant, 0L);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.cancel, vmGetAssistantVmClose, 0L);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.reload, vmReload, 0L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    public static class PhotoErrorCloseListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The model whose close() is called from invoke. It is replaced on every rebind that has a
         * non-null model.
         */
        private com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel value;
        public PhotoErrorCloseListener setValue(com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel value) {
            this.value = value;
            // Returns itself only when the model is non-null, so the result can go straight to the
            // click adapter.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.close();
            return null;
        }
    }
}
