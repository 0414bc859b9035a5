/*
 * Binds a DoctorPersonHomeAuthingDialogViewModel to the dialog by wiring one close action to both
 * leftButton and the root ConstraintLayout. setVm stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock, and if either bit is set it rebuilds the click listeners. The close listener is
 * a single AuthingCloseAction cached in closeAction and pointed at the current model on each pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.ClickBindingAdapter;

public class DialogDoctorPersonHomeAuthingBindingImpl extends DialogDoctorPersonHomeAuthingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: content goes to slot 2 and horizontal_line
        // to slot 3. Slots 0 and 1 hold the root and leftButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mobile.auth.R.id.content, 2);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.horizontal_line, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Created on the first pass that has a non-null model and reused afterwards, so a later rebind
     * only swaps its target model.
     */
    private com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthingBindingImpl.AuthingCloseAction closeAction;

    public DialogDoctorPersonHomeAuthingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a 4-slot array, matching the highest slot index 3 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeAuthingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on views this binding handles directly.
        this.leftButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        // Queues the first pass, so setClick runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes 0x2. A later
                // setVm then makes it 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a model change that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 135 is the only id accepted here. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (135 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. executeBindings clears it.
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
            // Copying and clearing under the lock means a setVm during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model, even if setVm runs
        // meanwhile.
        com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel vm = mVm;
        AuthingCloseAction TextViewmVmCloseKotlinJvmFunctionsFunction0LeftButton = null;

        // Mask 0x3 covers both the model bit and the invalidateAll bit. For example, 0x2 after
        // construction still enters this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener stays null and is passed on as null below.
                if (vm != null) {
                    // reuse the cached close listener
                    com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthingBindingImpl.AuthingCloseAction closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm = closeAction;
                    if (closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm == null) {
                        closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm = new AuthingCloseAction();
                        closeAction = closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm;
                    }
                    // setValue returns the action itself when the model is non-null, so the local
                    // now holds the shared instance.
                    TextViewmVmCloseKotlinJvmFunctionsFunction0LeftButton = closeActionAndroidViewViewkotlinKotlinJvmFunctionsFunction0Vm.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views receive the same listener, so a tap on leftButton or on the root
            // background reaches vm.close().
            ClickBindingAdapter.setClick(this.leftButton, TextViewmVmCloseKotlinJvmFunctionsFunction0LeftButton, 0L);
            ClickBindingAdapter.setClick(this.mboundView0, TextViewmVmCloseKotlinJvmFunctionsFunction0LeftButton, 0L);
        }
    }
    /**
     * Function0 that forwards to close() on the model it was last given, and returns null as its
     * Unit result.
     */
    public static class AuthingCloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel value;
        public AuthingCloseAction setValue(com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel value) {
            this.value = value;
            // Returns null for a null model, letting the caller hand no listener to setClick.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
             value.close();
        return null;
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces that with 0x2. It is read
     * and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
