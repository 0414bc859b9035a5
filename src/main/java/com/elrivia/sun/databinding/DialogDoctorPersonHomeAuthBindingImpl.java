/*
 * Wires click handlers from the view model onto the two buttons and the root layout. setVm stores
 * the model and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears
 * these bits under the lock, then calls ClickBindingAdapter.setClick. The left button and the root
 * share one close action that calls the model's close; the right button gets the model's auth
 * function. No observable fields are registered, so only setVm or invalidateAll cause a rebind.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.ClickBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DialogDoctorPersonHomeAuthBindingImpl extends DialogDoctorPersonHomeAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the content view and the divider have no tags and are
        // found by id into slots 3 and 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mobile.auth.R.id.content, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.horizontal_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private DialogDoctorPersonHomeAuthBindingImpl.CloseAction mVmCloseKotlinJvmFunctionsFunction0;

    public DialogDoctorPersonHomeAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 root, 1 left button, 2 right button, 3 content, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.leftButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x2, so setClick is called even with no model, and it
        // receives null handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 135 is the id of the vm variable; any other id is rejected with false.
        if (135 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The model is not observed, so only this explicit set marks it dirty.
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
        com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel vm = mVm;
        DialogDoctorPersonHomeAuthBindingImpl.CloseAction vmCloseCallbackKotlinJvmFunctionsFunction0 = null;
        Function1<View, Unit> vmAuthIComponentClickBindingAdapterOnClick1 = null;

        // 0x3 covers the vm bit and the full-rebind bit. Example: after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 is 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both handlers stay null. Otherwise one CloseAction is created
            // lazily and reused, and setValue points it at the current model and returns it.
            if (vm != null) {
                // read vm::close
                vmCloseCallbackKotlinJvmFunctionsFunction0 = (((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new DialogDoctorPersonHomeAuthBindingImpl.CloseAction()) : mVmCloseKotlinJvmFunctionsFunction0)).setValue(vm);
                // read vm.auth
                vmAuthIComponentClickBindingAdapterOnClick1 = vm.getAuth();
            }
        }
        // The same action object serves leftButton and rootLayout, so tapping either one runs the
        // same close call; 0L is passed unchanged to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.setClick(this.leftButton, vmCloseCallbackKotlinJvmFunctionsFunction0, 0L);
            ClickBindingAdapter.setClick(this.rootLayout, vmCloseCallbackKotlinJvmFunctionsFunction0, 0L);
            ClickBindingAdapter.setClick(this.rightButton, vmAuthIComponentClickBindingAdapterOnClick1, 0L);
        }
    }
    // Listener Stub Implementations
    public static class CloseAction implements Function0<Unit>{
        /**
         * Held by the single reused instance, and overwritten on each pass where the model is
         * non-null.
         */
        private com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel value;
        public CloseAction setValue(com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller hands out no handler, rather than
            // one whose invoke would dereference null.
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            // value is non-null whenever this action was handed out, because setValue returns null
            // otherwise.
            value.close();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
