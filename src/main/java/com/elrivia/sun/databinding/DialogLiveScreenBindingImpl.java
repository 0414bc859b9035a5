/*
 * Concrete binding for dialog_live_screen that shows a view model's content either as text or as
 * an image, and calls vm.close on a click on either view. Three views come from mapBindings. Two
 * observables on the model, content and isImage, are registered in slots 0 and 1, so their changes
 * set bits 0x1 and 0x2. setVm sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots and
 * clears the flags under the binding's lock, then uses masks to redo only the parts each bit
 * affects.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogLiveScreenBindingImpl extends DialogLiveScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, all three views come from the slots mapBindings
        // fills from the layout's tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private CloseAction mVmCloseKotlinJvmFunctionsFunction0;

    public DialogLiveScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root ConstraintLayout, 1 the TextView and 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLiveScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, used by updateRegistration(0, content) and
        // updateRegistration(1, isImage).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the marker tag mapBindings read, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass because every mask in executeBindings (0xd,
                // 0xe, 0xc) includes it.
                mDirtyFlags = 0x8L;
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
        if (135 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 also falls in every mask. A new model therefore re-reads content and isImage,
            // re-registers both observables and rebuilds the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is vm.content and 1 is vm.isImage.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 so the next pass redoes only text and image content; returning true makes
     * ViewDataBinding request a rebind.
     */
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        // field id 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeVmContent, with bit 0x2. ObservableBoolean reports a value change with id 0,
     * so the id check passes on every set.
     */
    private boolean onChangeVmIsImage(androidx.databinding.ObservableBoolean VmIsImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notVmIsImageGet = false;
        java.lang.String vmContentGet = null;
        com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel vm = mVm;
        boolean vmIsImageGet = false;
        androidx.databinding.ObservableBoolean vmIsImage = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmCloseKotlinJvmFunctionsFunction0 = null;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8 | 0x4 | 0x1. Example: a content-only change gives 0x1 & 0xd = 0x1,
                // while 0x1 & 0xe and 0x1 & 0xc are 0, so visibility and click stay as bound.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    // Called even when vmContent is null, so the listener on an observable from a
                    // previous model is dropped.
                    updateRegistration(0, vmContent);

                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
                }
                // 0xc is 0x8 | 0x4: only a full invalidation or a new vm rebuilds the listener,
                // since it depends on nothing observable.
                if ((dirtyFlags & 0xcL) != 0) {


                    if (vm != null) {
                        // read vm::close{kotlin.jvm.functions.Function0<kotlin.Unit>}
                        vmCloseKotlinJvmFunctionsFunction0 = (((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new CloseAction()) : mVmCloseKotlinJvmFunctionsFunction0).setValue(vm));
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isImage
                        vmIsImage = vm.is_image();
                    }
                    // Registers slot 1 the same way, so later changes to isImage reach
                    // onChangeVmIsImage.
                    updateRegistration(1, vmIsImage);

                    // read vm.isImage.get()
                    vmIsImageGet = (vmIsImage != null) ? vmIsImage.get() : false;
                    // read !vm.isImage.get()
                    notVmIsImageGet = !vmIsImageGet;
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The same string feeds both views, and isImage below decides which is shown; null
            // content passes null to both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmContentGet);
            com.elrivia.sun.binding.ImageBinder.setImageResource(this.mboundView2, vmContentGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing vm or isImage counts as false, so the text view gets true and the image
            // view false.
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.mboundView1, notVmIsImageGet);


            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.mboundView2, vmIsImageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views get the same cached CloseAction, so clicking either calls close on the
            // current model; with no vm, both receive null.
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.mboundView1, vmCloseKotlinJvmFunctionsFunction0, 0L);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.mboundView2, vmCloseKotlinJvmFunctionsFunction0, 0L);
        }
    }
    /**
     * Wraps the model's close method as the Function0 the click adapter takes. setValue returns
     * null for a null model, so executeBindings can pass the result straight on.
     */
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel value;
        public CloseAction setValue(com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Reached only through an instance that executeBindings gave a non-null model.
            this.value.close(); return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm.isImage
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
