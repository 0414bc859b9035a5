/*
 * Shows one ItemTextInput2's title in a single text view. setData marks bit 0x1 and invalidateAll
 * sets 0x2; either bit leads executeBindings to rewrite the title. No observable is registered, so
 * changes inside the data show only after it is set again or the binding is invalidated.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemTextInput2;

/**
 * Binds item_r_text_dp200: slot 0 is the root, then the tagged views.
 */
public class ItemRTextDp200BindingImpl extends ItemRTextDp200Binding {
    @NonNull
    private final TextView mboundView1;

    public ItemRTextDp200BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the title view at 1, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemRTextDp200BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits fold into the full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 24 is accepted; other ids return false.
        if (24 == variableId) {
            setData((ItemTextInput2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTextInput2 data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null data clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getTitle() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
