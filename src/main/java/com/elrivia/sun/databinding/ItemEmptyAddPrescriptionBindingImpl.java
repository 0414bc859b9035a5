/*
 * Shows or hides a single TextView according to how many items
 * ItemAddPrescription2.inBetweenItemCount reports for the current SortedListAdapter. setData sets
 * dirty bit 0x1 and setAdapter sets 0x2, and both request a rebind. The item is also observed in
 * slot 0, so a field id 0 change on it sets 0x1 again. executeBindings recomputes the count
 * whenever any of those bits or the full-refresh bit 0x8 is set. It passes whether the count is
 * above one to the visibility adapter.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters;

public class ItemEmptyAddPrescriptionBindingImpl extends ItemEmptyAddPrescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemEmptyAddPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: bindings[0] is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEmptyAddPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled by updateRegistration(0, Data) in setData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of mask 0xb (0x8 | 0x2 | 0x1), so a full refresh recomputes
                // visibility.
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAddPrescription2) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter is an argument to inBetweenItemCount, so its bit 0x2 is part of mask
            // 0xb.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAddPrescription2 Data) {
        // Moves observation in slot 0 to the new item, so only its changes reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Stores the holder only, with no dirty bit and no rebind; executeBindings never reads
        // mVh.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAddPrescription2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemAddPrescription2 Data, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the view as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock keeps a concurrent setter's bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int dataInbetweenItemCountAdapter = 0;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        boolean dataInbetweenItemCountAboveOne = false;
        com.elrivia.sun.vm.ItemAddPrescription2 data = mData;
        if ((dirtyFlags & 0xbL) != 0) {

                    // With null data the count stays 0.
                    if (data != null) {
                        // read data.inBetweenItemCount(adapter)
                        dataInbetweenItemCountAdapter = data.inBetweenItemCount(adapter);
                    }

                    // read (data.inBetweenItemCount(adapter) > 1)
                    dataInbetweenItemCountAboveOne = dataInbetweenItemCountAdapter > 1;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Only this boolean reaches BindingAdapters.ViewBindingAdapters.visibility; the count
            // itself is not shown.
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView0, dataInbetweenItemCountAboveOne);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
