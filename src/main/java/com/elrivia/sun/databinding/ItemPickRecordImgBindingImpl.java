/*
 * Makes the picker slot of a record's photo grid clickable and forwards taps to the ItemPickImages
 * item. The three setters only store and flag the data, adapter and holder, while executeBindings
 * acts on the full-refresh flag alone and attaches the click callback. The tap handler reads all
 * three fields at tap time, so later setters take effect without rebinding the view.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tendcloud.dot.DotOnclickListener;

/**
 * The picker slot of a record's photo grid: a tap hands the slot's item, adapter and holder to
 * ItemPickImages, which opens the picture picker.
 */
public class ItemPickRecordImgBindingImpl extends ItemPickRecordImgBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPickRecordImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout contributes one binding slot: the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPickRecordImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setData uses to register the item; onFieldChange returns
        // false, so changes the item reports never mark the binding dirty.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only flag executeBindings tests, so a full refresh is what attaches
                // the click listener.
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
        // Maps id 3 to the adapter, 24 to the data and 134 to the holder; any other id leaves
        // state unchanged and returns false.
        boolean variableSet = true;
            if (3 == variableId) {
                setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
            }
            else if (24 == variableId) {
                setData((com.elrivia.sun.vm.ItemPickImages) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickImages Data) {
        // Registration moves the observation from the previous item to this one before the field
        // is replaced.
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
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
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
        // Data, adapter or holder changes raise 0x1, 0x2 or 0x4 but do nothing here, because the
        // callback fetches them when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
        }
    }
    // callback for the slot's click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no item the tap is ignored. The context comes from the root view rather than from
        // the clicked view passed in, and the adapter and holder are null if they were never set.
        com.elrivia.sun.vm.ItemPickImages data = mData;
        if (data != null) {
            data.RecordImageOnClick(getRoot().getContext(), mAdapter, mVh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
