/*
 * Accepts a BaseItem through setData and runs the usual dirty-flag cycle without writing anything
 * to the view. setData stores the item, sets bit 0x1 and schedules a pass; executeBindings reads
 * and clears the flags under the lock, and even when they match 0x3 it binds nothing.
 */
package com.elrivia.sun.databinding;

import android.view.View;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.BaseItem;

/**
 * Binds space_55dp: slot 0 is the root.
 */
public class Space200dpBindingImpl extends Space200dpBinding {


    public Space200dpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root; no include table or id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private Space200dpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, 0x1 the data bit that setData sets.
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
        // 24 is also the id setData notifies; any other id returns false.
        if (24 == variableId) {
            setData((BaseItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable BaseItem data) {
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
        BaseItem data = mData;
        // Example: construction leaves 0x2, setData adds 0x1 to give 0x3, and the pass clears the
        // flags to 0 whatever the item is.
        if ((dirtyFlags & 0x3L) != 0) {
            // Nothing is bound: the row is only space.
        }
    }

    /**
     * invalidateAll in the constructor replaces the all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
