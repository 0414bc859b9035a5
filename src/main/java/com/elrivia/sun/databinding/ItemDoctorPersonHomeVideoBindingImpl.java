/*
 * Binds a DoctorPersonHomeVideoItemViewModel to a video row with one dirty boolean. setVm and
 * invalidateAll raise it and request a rebind; executeBindings lowers it and, given a view model,
 * writes all views in one pass. The item provides the name and publish time, and the view model
 * provides the tag text and the handlers for the root and the operation button. No field is
 * observed, so edits inside the view model surface only after another setVm or invalidateAll.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel;

/**
 * Views found by id, slot 0 is the root: the tag shows vm.tagText when there is one, the name and
 * publish time come from the row; the root runs vm.itemClick and the operation button vm.operation.
 */
public class ItemDoctorPersonHomeVideoBindingImpl extends ItemDoctorPersonHomeVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_video_name, 1);
        sViewsWithIds.put(R.id.tv_video_operation, 2);
        sViewsWithIds.put(R.id.tv_video_tag, 3);
        sViewsWithIds.put(R.id.tv_video_time, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDoctorPersonHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four TextViews at 1 to 4, matching the
        // super constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDoctorPersonHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only variable id 135 is accepted, the same id setVm reports through
        // notifyPropertyChanged; any other id returns false.
        if (135 == variableId) {
            setVm((DoctorPersonHomeVideoItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DoctorPersonHomeVideoItemViewModel vm) {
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
        DoctorPersonHomeVideoItemViewModel vm = mVm;
        // mDirty is lowered before the null check, so binding a null view model leaves the row's
        // old text and handlers in place.
        mDirty = false;
        if (vm == null) {
            return;
        }
        this.tvVideoName.setText(vm.getItem().getName());
        this.tvVideoTime.setText(vm.getItem().getPublish_time());
        this.tvVideoTag.setText(vm.getTagText());
        // Visibility depends only on whether getTagText returns null; an empty tag still yields
        // true.
        ClickBindingAdapter.setShow(this.tvVideoTag, vm.getTagText() != null);
        ClickBindingAdapter.setClick(this.mboundView0, vm.getItemClick(), 0L);
        ClickBindingAdapter.setClick(this.tvVideoOperation, vm.getOperation(), 0L);
    }
}
