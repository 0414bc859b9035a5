/*
 * Connects the authentication dialog's views to a PatientIdCardAuthDialogViewModel by recording
 * changed state in a bit set and applying it later. setVm, and changes to the observed upload text
 * field, set bits and request a rebind. executeBindings takes and clears the bits under a lock,
 * then reads the model and updates only the affected views: click handlers, HTML tip text and the
 * upload text. Construction finds the views through a static id-to-slot table, clears their tags
 * and calls invalidateAll, so the first pass binds everything.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.HtmlBindingAdapter;
import com.elrivia.sun.binding.ClickBindingAdapter;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DialogPatientIdCardAuthBindingImpl extends DialogPatientIdCardAuthBinding {

    /**
     * No included layouts are used, so the mapping pass only needs the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 6 are not listed here, and the
        // constructor reads them as the root and the six views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(androidx.media.R.id.title, 7);
        sViewsWithIds.put(R.id.cl_content_info, 8);
        sViewsWithIds.put(R.id.red_dot_first, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.name_input, 11);
        sViewsWithIds.put(R.id.iv_name_input_icon, 12);
        sViewsWithIds.put(R.id.red_dot_second, 13);
        sViewsWithIds.put(R.id.et_id_type_input, 14);
        sViewsWithIds.put(R.id.iv_id_type_input_icon, 15);
        sViewsWithIds.put(R.id.id_card_input, 16);
        sViewsWithIds.put(R.id.no_id_card, 17);
        sViewsWithIds.put(R.id.artificial_text, 18);
        sViewsWithIds.put(R.id.patient_id_card_right_icon, 19);
    }
    /**
     * Root view of the layout, kept privately because it is not exposed as a public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Cached close callback; it is reused across rebinds, and setValue retargets it to the current
     * model on each bind.
     */
    private DialogPatientIdCardAuthBindingImpl.CloseAction mVmCloseAction;
    // Listener Stub Implementations
    public static class CloseAction implements Function0<Unit>{
        private PatientIdCardAuthDialogViewModel value;
        /**
         * Returns null for a null model, so the click adapter then receives no handler at all.
         */
        public DialogPatientIdCardAuthBindingImpl.CloseAction setValue(PatientIdCardAuthDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Relies on setValue having received a non-null model; an instance returned from
            // setValue always meets this.
            this.value.close();
            return null;
        }
    }

    /**
     * Starts with every bit set so the binding counts as pending even before invalidateAll narrows
     * it; bits follow the mapping below.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.uploadText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    public DialogPatientIdCardAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: the root at slot 0 plus views up to slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogPatientIdCardAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable field slot, used for the upload text; each cast picks a view by
        // its slot, e.g. slot 7 is title and slot 1 is checkVerifyTipsText.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[14]
            , (ImageView) bindings[3]
            , (EditText) bindings[16]
            , (TextView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (EditText) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (ImageView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        // Clears the tags of the views that were found by tag during mapping, along with the root
        // below.
        this.artificialLayout.setTag(null);
        this.authText.setTag(null);
        this.cancelText.setTag(null);
        this.checkVerifyTipsText.setTag(null);
        this.idCardCamera.setTag(null);
        this.idCardText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the "null" flag; because executeBindings tests masks 0x6 and 0x7, this bit
            // alone makes every view update.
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

    /**
     * Only field id 0 sets bit 0x1 and reports a change; any other id is ignored and returns
     * false.
     */
    private boolean onChangeVmUploadText(ObservableField<String> VmUploadText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 135 is the only id this binding accepts, and it routes to setVm; any other id
            // returns false so the caller knows the variable was not taken.
            if (135 == variableId) {
                setVm((PatientIdCardAuthDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PatientIdCardAuthDialogViewModel Vm) {
        // The field is written before the dirty bit, so executeBindings, which reads mVm after
        // taking the bits, sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched observable; executeBindings registers it through
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeVmUploadText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means changes that arrive during binding set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringCheckVerifyTipsJavaLangObjectNull = null;
        Function1<View, Unit> vmUploadIdCardAndroidViewViewKotlinUnitNull = null;
        String stringVmUploadTextGet = null;
        PatientIdCardAuthDialogViewModel vm = mVm;
        Function1<View, Unit> vmAssistantAndroidViewViewKotlinUnitNull = null;
        Function0<Unit> vmAuthKotlinUnitNull = null;
        DialogPatientIdCardAuthBindingImpl.CloseAction vmCloseAction = null;
        ObservableField<String> vmUploadText = null;

        // 0x7 covers every flag, so the upload text is read again after a field change, a model
        // change or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means the model itself changed or a full rebind is due; only then are the
            // listeners and the tip text fetched again.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    stringCheckVerifyTipsJavaLangObjectNull = vm.getCheckVerifyTips();
                    vmAssistantAndroidViewViewKotlinUnitNull = vm.getAssistant();
                    vmUploadIdCardAndroidViewViewKotlinUnitNull = vm.getUploadIdCard();
                    vmAuthKotlinUnitNull = vm.getAuth();
                    // the close callback is created once and reused for later view models
                    if (mVmCloseAction == null) {
                        mVmCloseAction = new CloseAction();
                    }
                    // setValue returns this same callback, now pointing at the current model,
                    // which is non-null here.
                    vmCloseAction = mVmCloseAction.setValue(vm);
                }
            }
            if (vm != null) {
                vmUploadText = vm.getUploadText();
            }
            // Registering null drops the watch on a previous model's field; registering a field
            // makes its later changes reach onFieldChange.
            updateRegistration(0, vmUploadText);
            if (vmUploadText != null) {
                // For example, after setVm the flags are 0x2, both masks match, and the field's
                // current value ends up in idCardText.
                stringVmUploadTextGet = vmUploadText.get();
            }
        }
        // With a null model every handler and the tip text are set to null here, replacing
        // whatever the previous model had set.
        if ((dirtyFlags & 0x6L) != 0) {
            // Every click binding here passes 0L as the last argument; its meaning belongs to
            // ClickBindingAdapter.
            ClickBindingAdapter.setClick(this.artificialLayout, vmAssistantAndroidViewViewKotlinUnitNull, 0L);
            ClickBindingAdapter.setClick(this.authText, vmAuthKotlinUnitNull, 0L);
            ClickBindingAdapter.setClick(this.cancelText, vmCloseAction, 0L);
            HtmlBindingAdapter.setHtmlText(this.checkVerifyTipsText, stringCheckVerifyTipsJavaLangObjectNull);
            ClickBindingAdapter.setClick(this.idCardCamera, vmUploadIdCardAndroidViewViewKotlinUnitNull, 0L);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This also runs when only flag 0x1 is set, so a changed upload text reaches
            // idCardText without rebinding the listeners.
            TextViewBindingAdapter.setText(this.idCardText, stringVmUploadTextGet);
        }
    }
}
