/*
 * Binds a dialog of tappable text rows and a backing view to a
 * DoctorUploadCertSelectDialogViewModel, so that each tap calls one model method. setVm stores the
 * model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. requestRebind later leads to
 * executeBindings, which copies and clears the bits under the object lock. When either bit was
 * set, it reads fullPhotoItemShow, points four reusable click holders at the current model and
 * hands them to ClickBindingAdapter. With a null model every handler is null and the show flag
 * stays false.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.ClickBindingAdapter;
import com.elrivia.sun.doctor.R;

public class DialogDoctorUploadCertSelectBindingImpl extends DialogDoctorUploadCertSelectBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array: background goes to slot 6 and cancel_line to slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.cancel_line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private ShowFullPhotoClick showFullPhotoClick;
    /**
     * Each click holder is created on the first bind that has a model and is then kept, and every
     * later pass re-points it at the current model through setValue.
     */
    private PhotoLibraryClick photoLibraryClick;

    private CameraClick cameraClick;
    private CloseClick closeClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills an 8-slot array, which the private constructor
     * casts into the base-class fields and mboundView0 and mboundView1.
     */
    public DialogDoctorUploadCertSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDoctorUploadCertSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the bound views now that each is held in a field.
        this.cancelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.secondText.setTag(null);
        this.showPhotoText.setTag(null);
        this.topText.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start flags with 0x2 and schedules the first pass, so click
        // handlers are applied even before setVm; with no model they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1, but 0x2 alone still passes the
                // 0x3 mask in executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setVm or invalidateAll still waits for executeBindings to
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 135 is accepted and handed to setVm, whose cast throws ClassCastException
        // for a different object type; any other id returns false and changes nothing.
        if (135 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any bit already pending. Example: after the first pass clears 0x2 to 0,
            // this leaves 0x1, which passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 135 before the rebind is scheduled.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setVm arriving during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmFullPhotoItemShow = false;
        com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel vm = mVm;
        com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.CameraClick vmClickHandleCameraAndroidxDatabindingViewDataBindingCreateRunnableVm = null;
        com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.PhotoLibraryClick vmClickHandlePhotoLibraryAndroidxDatabindingViewDataBindingCreateRunnableVm = null;
        com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.ShowFullPhotoClick vmClickHandleShowFullPhotoAndroidxDatabindingViewDataBindingCreateRunnableVm = null;

        com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.CloseClick vmCloseAndroidxDatabindingViewDataBindingCreateRunnableVm = null;

        // Mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2, so either one rebinds
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.fullPhotoItemShow
                    vmFullPhotoItemShow = vm.getFullPhotoItemShow();
                }
                    // Inside this check setValue always returns the holder itself; when vm is null
                    // the four handler locals stay null.
                    if(vm!= null) {
                        // read vm::clickHandleCamera
                        if (cameraClick == null) {
                            cameraClick = new CameraClick();
                        }
                        vmClickHandleCameraAndroidxDatabindingViewDataBindingCreateRunnableVm = cameraClick.setValue(vm); 
                        // read vm::clickHandlePhotoLibrary
                        if (photoLibraryClick == null) {
                            photoLibraryClick = new PhotoLibraryClick();
                        }
                        vmClickHandlePhotoLibraryAndroidxDatabindingViewDataBindingCreateRunnableVm = photoLibraryClick.setValue(vm); 
                        // read vm::close
                        if (closeClick == null) {
                            closeClick = new CloseClick();
                        }
                        vmCloseAndroidxDatabindingViewDataBindingCreateRunnableVm = closeClick.setValue(vm); 
                        // read vm::clickHandleShowFullPhoto
                        if (showFullPhotoClick == null) {
                            showFullPhotoClick = new ShowFullPhotoClick();
                        }
                        vmClickHandleShowFullPhotoAndroidxDatabindingViewDataBindingCreateRunnableVm = showFullPhotoClick.setValue(vm); 
                    }
        }
        // cancelText and the backing view mboundView1 get the same close handler, so a tap on
        // either calls vm.close(); showPhotoText gets both its visibility and the full-photo
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.setClick(this.cancelText, vmCloseAndroidxDatabindingViewDataBindingCreateRunnableVm, 0L);
            ClickBindingAdapter.setClick(this.mboundView1, vmCloseAndroidxDatabindingViewDataBindingCreateRunnableVm, 0L);
            ClickBindingAdapter.setClick(this.secondText, vmClickHandlePhotoLibraryAndroidxDatabindingViewDataBindingCreateRunnableVm, 0L);
            ClickBindingAdapter.setShow(this.showPhotoText, vmFullPhotoItemShow);
            ClickBindingAdapter.setClick(this.showPhotoText, vmClickHandleShowFullPhotoAndroidxDatabindingViewDataBindingCreateRunnableVm, 0L);
            ClickBindingAdapter.setClick(this.topText, vmClickHandleCameraAndroidxDatabindingViewDataBindingCreateRunnableVm, 0L);
        }
    }

    /**
     * Wraps the model's clickHandleCamera as a Kotlin no-argument function so it can be passed to
     * ClickBindingAdapter as the topText handler.
     */
    public static class CameraClick implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value;
        public CameraClick setValue(com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null as the handler instead of
            // a holder whose invoke would dereference null.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Relies on setValue having stored a non-null model, since the holder is handed out
            // only in that case.
            this.value.clickHandleCamera();
            return null;
        }
    }

    /**
     * Same pattern as CameraClick, routing a tap on secondText to clickHandlePhotoLibrary.
     */
    public static class PhotoLibraryClick implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value;
        public PhotoLibraryClick setValue(com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.clickHandlePhotoLibrary();
            return null;
        }
    }

    /**
     * Same pattern, routing a tap on showPhotoText to clickHandleShowFullPhoto.
     */
    public static class ShowFullPhotoClick implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value;
        public ShowFullPhotoClick setValue(com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.clickHandleShowFullPhoto();
            return null;
        }
    }

    /**
     * Same pattern, routing taps on cancelText and mboundView1 to close.
     */
    public static class CloseClick implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value;
        public CloseClick setValue(com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.close();
            return null;
        }
    }
}
