/*
 * Binds a DoctorPersonHomeLiveItemViewModel to a live row with one dirty boolean. setVm and
 * invalidateAll raise it and ask for a rebind; executeBindings lowers it and, for a non-null view
 * model, rewrites every view. Unlike the article and video rows, the time, tag text, tag
 * background and the two show switches are read from holders through get(). localFieldCount is 0
 * and onFieldChange returns false, so later changes to those holders are not watched and show only
 * on the next rebind.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel;

/**
 * Views found by id, slot 0 is the root: the tag shows vm.tagText on vm.tagBackground while
 * vm.showStatusTag or vm.showStatusBackground, the name and time come from the row; the root runs
 * vm.itemClick and the operation button vm.operation.
 */
public class ItemDoctorPersonHomeLiveBindingImpl extends ItemDoctorPersonHomeLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_live_name, 1);
        sViewsWithIds.put(R.id.tv_live_operation, 2);
        sViewsWithIds.put(R.id.tv_live_tag, 3);
        sViewsWithIds.put(R.id.tv_live_time, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDoctorPersonHomeLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root first, then name, operation, tag and time, as the super constructor
        // expects them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDoctorPersonHomeLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
            setVm((DoctorPersonHomeLiveItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DoctorPersonHomeLiveItemViewModel vm) {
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
        DoctorPersonHomeLiveItemViewModel vm = mVm;
        // mDirty is lowered before the null check, so a pass with a null view model ends with the
        // views left as they were.
        mDirty = false;
        if (vm == null) {
            return;
        }
        this.tvLiveName.setText(vm.getItem().getName());
        this.tvLiveTime.setText(vm.getTimeText().get());
        this.tvLiveTag.setText(vm.getTagText().get());
        // A background of 0 means none and removes any background; any other value goes to
        // setBackgroundResource as a resource id.
        if (vm.getTagBackground().get() != 0) {
            this.tvLiveTag.setBackgroundResource(vm.getTagBackground().get());
        } else {
            this.tvLiveTag.setBackground(null);
        }
        // setShow gets true when either switch is on; with both off it gets false, whatever the
        // tag text.
        ClickBindingAdapter.setShow(this.tvLiveTag, vm.getShowStatusTag().get() || vm.getShowStatusBackground().get());
        ClickBindingAdapter.setClick(this.mboundView0, vm.getItemClick(), 0L);
        ClickBindingAdapter.setClick(this.tvLiveOperation, vm.getOperation(), 0L);
    }
}
