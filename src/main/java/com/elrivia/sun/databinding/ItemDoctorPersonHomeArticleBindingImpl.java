/*
 * Binds a DoctorPersonHomeArticleItemViewModel to an article row using one dirty boolean instead
 * of bit flags. setVm and invalidateAll set the boolean and request a rebind; executeBindings
 * clears it and, when a view model is present, writes every view in one pass. The row item
 * supplies the name and publish time, and the view model supplies the tag text and two click
 * handlers. Nothing inside the view model is observed, so a change to it appears only after
 * another setVm or invalidateAll.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel;

/**
 * Views found by id, slot 0 is the root: the tag shows vm.tagText when there is one, the name and
 * publish time come from the row; the root runs vm.itemClick and the operation button vm.operation.
 */
public class ItemDoctorPersonHomeArticleBindingImpl extends ItemDoctorPersonHomeArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_article_name, 1);
        sViewsWithIds.put(R.id.tv_article_operation, 2);
        sViewsWithIds.put(R.id.tv_article_tag, 3);
        sViewsWithIds.put(R.id.tv_article_time, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDoctorPersonHomeArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout in slot 0 and the four TextViews in slots 1 to 4, in
        // the order the super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDoctorPersonHomeArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            setVm((DoctorPersonHomeArticleItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DoctorPersonHomeArticleItemViewModel vm) {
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
        DoctorPersonHomeArticleItemViewModel vm = mVm;
        // mDirty is cleared before the null check, so a null view model still counts as bound and
        // leaves the views showing what they held before.
        mDirty = false;
        if (vm == null) {
            return;
        }
        this.tvArticleName.setText(vm.getItem().getName());
        this.tvArticleTime.setText(vm.getItem().getPublish_time());
        this.tvArticleTag.setText(vm.getTagText());
        // setShow gets false only when getTagText returns null; an empty string still passes true.
        ClickBindingAdapter.setShow(this.tvArticleTag, vm.getTagText() != null);
        // Both click handlers are attached again on every pass, each with the same 0L argument.
        ClickBindingAdapter.setClick(this.mboundView0, vm.getItemClick(), 0L);
        ClickBindingAdapter.setClick(this.tvArticleOperation, vm.getOperation(), 0L);
    }
}
