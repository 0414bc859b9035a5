/*
 * Binds a LiveQuestionViewModel to the vertical question list dialog, and the only expression it
 * evaluates is the background click. That click runs the hide action from the model's operation
 * view model. No observable fields are registered, so only setVm or invalidateAll trigger a
 * rebind, and each pass reads the operation view model and its hide action again from scratch.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class DialogLiveQuestionVerticalListBindingImpl extends DialogLiveQuestionVerticalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // question_list is found by id and assigned slot 2; it has no binding expressions of its
        // own here.
        sViewsWithIds.put(R.id.question_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLiveQuestionVerticalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the background and 2 the question list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLiveQuestionVerticalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.elrivia.sun.live.views.LiveQuestionView) bindings[2]
            );
        // Clears the tags that mapBindings used, on the background and the root container.
        this.background.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, which passes the 0x3 mask, so
                // the first pass binds the click.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false because this layout declares only vm.
        if (135 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveQuestionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the vm change before scheduling the rebind that applies it.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, this always returns false and never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock keeps a bit set during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.live.pull.vm.LiveQuestionViewModel vm = mVm;
        com.elrivia.sun.live.pull.vm.LiveOperationViewModel vmOperationViewModel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOperationViewModelHide = null;

        // Both flags lead to the same work: a new vm (0x1) or a full invalidation (0x2) re-reads
        // the whole chain.
        if ((dirtyFlags & 0x3L) != 0) {



                // operationViewModel is read once per pass and not observed, so replacing it
                // inside the model takes effect only after setVm or invalidateAll.
                if (vm != null) {
                    // read vm.operationViewModel
                    vmOperationViewModel = vm.getOperationViewModel();
                }


                // A missing vm or operation view model leaves the hide action null.
                if (vmOperationViewModel != null) {
                    // read vm.operationViewModel.hide
                    vmOperationViewModelHide = vmOperationViewModel.getHide();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A background click runs the hide action; when that action is null, setClick receives
            // no handler.
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.background, vmOperationViewModelHide, 0L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
