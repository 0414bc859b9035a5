/*
 * Keeps the patient ID-card error dialog's views in step with a PatientIdCardErrorDialogViewModel.
 * It shows the model's observable ID-card text and connects the model's assistant callback and its
 * close() to two clickable views. Setters and observable changes only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the instance lock and
 * pushes only the affected values to the views. The text field is the only observable it follows,
 * registered in slot 0, so a text change refreshes the label without touching the click handlers.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPatientIdCardErrorBindingImpl extends DialogPatientIdCardErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id get fixed slots 4 to 8 in the array that mapBindings fills. Slots 0 to 3
     * belong to the root and the three tagged views the constructor reads: icCardText at 1,
     * artificialLayout at 2 and cancel at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.background, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.id_card_error_text, 5);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.no_id_card, 6);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.artificial_text, 7);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.patient_id_card_right_icon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private IdCardErrorCloseListener closeListener;

    public DialogPatientIdCardErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a nine-element array, because
        // the highest slot used is 8. The private constructor then casts each element to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPatientIdCardErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals this binding tracks. Slot 0 is vm.idCardText,
        // as handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // The binding tags were needed only to find these views during mapping. Once the views are
        // held in fields, the tags are reset to null.
        this.artificialLayout.setTag(null);
        this.cancel.setTag(null);
        this.icCardText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set every binding, even before any view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x4 is the full-refresh
                // bit. Both masks in executeBindings (0x7 and 0x6) contain it, so every value is
                // rebound.
                mDirtyFlags = 0x4L;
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
        // Any other variable id leaves this binding unchanged and returns false, so the caller can
        // tell the variable was not consumed.
        if (135 == variableId) {
            setVm((com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced. It falls in both masks, so the text, its
            // observable registration and both click handlers are all recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIdCardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIdCardText(androidx.databinding.ObservableField<java.lang.String> VmIdCardText, int fieldId) {
        // fieldId 0 is what an ObservableField reports from set(), so only that case dirties bit
        // 0x1. Any other id is ignored, and the false result tells the caller that nothing
        // changed.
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIdCardTextGet = null;
        com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmGetAssistant = null;
        androidx.databinding.ObservableField<java.lang.String> vmIdCardText = null;
        IdCardErrorCloseListener vmGetAssistantVmClose = null;

        // Example: a text change leaves only 0x1 set. Since 0x1 & 0x7 is nonzero the text is
        // reread, but 0x1 & 0x6 is 0, so the click handlers below are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.idCardText
                    vmIdCardText = vm.getIdCardText();
                }
                // Runs even when vm is null. Registering null in slot 0 releases the listener left
                // on a previous model's text field.
                updateRegistration(0, vmIdCardText);


                if (vmIdCardText != null) {
                    // read vm.idCardText.get()
                    vmIdCardTextGet = vmIdCardText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.assistant
                    vmGetAssistant = vm.getAssistant();
                    // read vm::close
                    IdCardErrorCloseListener vmAssistant = this.closeListener;
                    // A single listener object is created lazily and re-pointed at each new model
                    // through setValue, instead of a new one being built on every rebind.
                    if (vmAssistant == null) {
                        vmAssistant = new IdCardErrorCloseListener();
                        this.closeListener = vmAssistant;
                    }
                    vmGetAssistantVmClose = vmAssistant.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.artificialLayout, vmGetAssistant, 0L);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.cancel, vmGetAssistantVmClose, 0L);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When vm or its text field is null, vmIdCardTextGet stays null and is passed to the
            // label as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icCardText, vmIdCardTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.idCardText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    public static class IdCardErrorCloseListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The model whose close() runs when the listener is invoked. setValue assigns it before
         * the listener is handed to the click adapter.
         */
        private com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel value;
        public IdCardErrorCloseListener setValue(com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel value) {
            this.value = value;
            // Returns itself only for a non-null model. A caller that uses the result as a click
            // callback therefore gets null when there is no model.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.close();
            return null;
        }
    }
}
