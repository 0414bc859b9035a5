/*
 * Binds the post-actions rows to a view-model and keeps them in step with four of its observable
 * fields. Each executeBindings pass registers topText, showTop, showEdit and showDelete in local
 * slots 0 to 3. A later change to any of them arrives in onFieldChange, which marks the binding
 * dirty and returns true so the base class schedules a new pass. setVm replaces the model and
 * schedules a pass in the same way.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.ClickBindingAdapter;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel;

/**
 * Rows found by id, slot 0 is the root. Pin shows vm.topText and follows vm.showTop, edit and
 * delete follow vm.showEdit and vm.showDelete; cancel calls vm.close().
 */
public class DialogDoctorPersonHomeOperationBindingImpl extends DialogDoctorPersonHomeOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_operation_cancel, 1);
        sViewsWithIds.put(R.id.tv_operation_delete, 2);
        sViewsWithIds.put(R.id.tv_operation_edit, 3);
        sViewsWithIds.put(R.id.tv_operation_top, 4);
    }

    public DialogDoctorPersonHomeOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogDoctorPersonHomeOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots are reserved, one for each observable registered in
        // executeBindings. Registration indexes there must stay between 0 and 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Set by invalidateAll, setVm and a change of a watched field, cleared once executeBindings has run. */
    private boolean mDirty = true;

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 135 is the vm variable, the same id setVm announces. Any other id is refused.
        if (135 == variableId) {
            setVm((DoctorPersonHomeOperationDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DoctorPersonHomeOperationDialogViewModel vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 watch vm.topText, showTop, showEdit and showDelete; id 0 is a new value.
        if (fieldId == 0) {
            // A true result makes the base class request a rebind. The slot is not checked because
            // all four slots feed the same single pass.
            mDirty = true;
            return true;
        }
        // Any other property id on a watched observable is ignored, and returning false means no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        DoctorPersonHomeOperationDialogViewModel vm = mVm;
        mDirty = false;
        if (vm == null) {
            return;
        }
        // updateRegistration moves the slot's listener when a different observable is passed, so
        // after setVm the old model's fields stop triggering passes. Passing the same observable
        // again keeps its existing listener.
        updateRegistration(0, vm.getTopText());
        updateRegistration(1, vm.getShowTop());
        updateRegistration(2, vm.getShowEdit());
        updateRegistration(3, vm.getShowDelete());
        this.tvOperationTop.setText(vm.getTopText().get());
        ClickBindingAdapter.setShow(this.tvOperationTop, vm.getShowTop().get());
        ClickBindingAdapter.setShow(this.tvOperationEdit, vm.getShowEdit().get());
        ClickBindingAdapter.setShow(this.tvOperationDelete, vm.getShowDelete().get());
        // The top, edit and delete handlers from the model are each passed with 0L, the same way
        // the issue dialog wires its rows.
        ClickBindingAdapter.setClick(this.tvOperationTop, vm.getTop(), 0L);
        ClickBindingAdapter.setClick(this.tvOperationEdit, vm.getEdit(), 0L);
        ClickBindingAdapter.setClick(this.tvOperationDelete, vm.getDelete(), 0L);
        // The lambda captures the local vm, so cancel closes the model of this pass.
        this.tvOperationCancel.setOnClickListener(v -> vm.close());
    }
}
