/*
 * Binds a DoctorPersonHomeQAItemViewModel to a question row through one dirty boolean, raised by
 * setVm and invalidateAll and lowered by executeBindings. The label and question come from the
 * view model's item and the answer text from the view model itself. Only the root gets a click
 * handler; this row has no operation button. No fields are observed, so changes inside the view
 * model appear only after another setVm or invalidateAll.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeQAItemViewModel;

/** Views found by id, slot 0 is the root, which runs vm.itemClick. */
public class ItemDoctorPersonHomeQaBindingImpl extends ItemDoctorPersonHomeQaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_qa_answer, 1);
        sViewsWithIds.put(R.id.tv_qa_label, 2);
        sViewsWithIds.put(R.id.tv_qa_question, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDoctorPersonHomeQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, then answer, label and question in the order the super constructor
        // takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDoctorPersonHomeQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Set by invalidateAll and setVm, cleared once executeBindings has run. */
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
        if (135 == variableId) {
            setVm((DoctorPersonHomeQAItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DoctorPersonHomeQAItemViewModel vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        DoctorPersonHomeQAItemViewModel vm = mVm;
        // mDirty is cleared first, so a pass with a null view model returns with nothing written
        // and nothing left pending.
        mDirty = false;
        if (vm == null) {
            return;
        }
        // vm.getItem() is used here with no null check, so a view model must carry an item before
        // it is bound.
        this.tvQaLabel.setText(vm.getItem().getLabel());
        this.tvQaQuestion.setText(vm.getItem().getQuestion());
        this.tvQaAnswer.setText(vm.getAnswer());
        ClickBindingAdapter.setClick(this.mboundView0, vm.getItemClick(), 0L);
    }
}
