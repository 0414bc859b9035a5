/*
 * Binds a DoctorPersonHomeDeleteDialogViewModel to the dialog. leftButton and the root
 * ConstraintLayout get a cached close action, and rightButton gets the model's own delete
 * function. setVm sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears these bits under the lock, then reassigns all three click listeners whenever either bit
 * was set. The DeleteCloseAction in closeAction is created once and pointed at the current model
 * on each pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.ClickBindingAdapter;

public class DialogDoctorPersonHomeDeleteBindingImpl extends DialogDoctorPersonHomeDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot map for mapBindings: content goes to slot 3 and horizontal_line to slot 4. Slots 0,
        // 1 and 2 hold the root, leftButton and rightButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mobile.auth.R.id.content, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.horizontal_line, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Built on the first pass with a non-null model and kept, so later passes only change which
     * model it closes.
     */
    private com.elrivia.sun.databinding.DialogDoctorPersonHomeDeleteBindingImpl.DeleteCloseAction closeAction;

    public DialogDoctorPersonHomeDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 5-slot array, since the highest slot index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so nothing is tracked and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each view this binding handles directly: leftButton, the root and
        // rightButton.
        this.leftButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        // Tags the root with this binding so that bind() on the same view returns it.
        setRootTag(root);
        // Schedules the first pass so that all three setClick calls run once, even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing the all-ones starting value. A following setVm
                // raises it to 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including a model change still waiting for its
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 135 is accepted, and it is routed to setVm. Other ids report false.
        if (135 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records a model change until executeBindings clears it.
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
            // Taking and zeroing the flags under one lock keeps a concurrent setVm from being
            // lost. Its bit lands in the fresh value for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the model is used for the whole pass.
        com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel vm = mVm;
        DeleteCloseAction TextViewmVmCloseKotlinJvmFunctionsFunction0LeftButton = null;
        // Stays null when there is no model, so rightButton is given a null listener.
        kotlin.jvm.functions.Function0<kotlin.Unit> vmDeleteKotlinJvmFunctionsFunction0TextView = null;

        // Both the model bit 0x1 and the invalidate bit 0x2 fall in mask 0x3. For example, 0x3
        // after construction plus setVm enters once.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // The delete action comes from the model as-is, with no wrapper, so replacing
                    // it in the model takes effect only after the next rebind.
                    vmDeleteKotlinJvmFunctionsFunction0TextView = vm.getDelete();
                    // reuse the cached close listener
                    com.elrivia.sun.databinding.DialogDoctorPersonHomeDeleteBindingImpl.DeleteCloseAction closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm = closeAction;
                    if (closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm == null) {
                        closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm = new DeleteCloseAction();
                        closeAction = closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm;
                    }
                    // For a non-null model setValue returns the cached action itself, which then
                    // serves as the close listener.
                    TextViewmVmCloseKotlinJvmFunctionsFunction0LeftButton = closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // leftButton and the root share one close listener, so a tap on either reaches
            // vm.close().
            ClickBindingAdapter.setClick(this.leftButton, TextViewmVmCloseKotlinJvmFunctionsFunction0LeftButton, 0L);
            ClickBindingAdapter.setClick(this.mboundView0, TextViewmVmCloseKotlinJvmFunctionsFunction0LeftButton, 0L);
            // rightButton runs the model's delete function directly.
            ClickBindingAdapter.setClick(this.rightButton, vmDeleteKotlinJvmFunctionsFunction0TextView, 0L);
        }
    }
    /**
     * Function0 that calls close() on the last model given to setValue, and returns null as its
     * Unit result.
     */
    public static class DeleteCloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel value;
        public DeleteCloseAction setValue(com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel value) {
            this.value = value;
            // A null model yields a null listener instead of this action.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
             value.close();
        return null;
        }
    }
    /**
     * All ones at first, then set to 0x2 by the constructor's invalidateAll. Each access happens
     * inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
