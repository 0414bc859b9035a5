/*
 * Binds one emoji category cell, a FrameLayout root holding a TextView, to a ClickMenu item, a
 * SingleSelectAdapter and a BaseViewHolder. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. Changes observed on the registered ClickMenu arrive through
 * onFieldChange and set bits as well. executeBindings takes and clears the bits under the lock,
 * then refreshes only the view properties whose masks match: the root click listener, the TextView
 * background from the icon, and the TextView listener and selected state from the adapter.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

public class ItemEmojiCategoryBindingImpl extends ItemEmojiCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEmojiCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root FrameLayout and index 1 the
        // TextView, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmojiCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setData fills through updateRegistration(0,
        // Data).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; bit 0x10 is contained in all three masks that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x10 & 0x19, 0x10 & 0x11 and 0x10 & 0x16 are all nonzero, so the next
                // pass rewrites all four view properties.
                mDirtyFlags = 0x10L;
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
        // An id other than 3, 24 or 134 returns false, because this layout has no such variable.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.SingleSelectAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ClickMenu) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.SingleSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x16, so an adapter change refreshes the TextView listener
            // and selection but not the background or the root listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ClickMenu Data) {
        // Moves observation in slot 0 from the previous ClickMenu to this one, so only the current
        // item's changes reach onChangeData.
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
            // Example: setVh alone leaves 0x4; 0x4 & 0x16 = 0x4 refreshes the TextView listener
            // and selection, while 0x4 & 0x19 = 0 leaves the background untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the ClickMenu, is registered; any other slot returns false, so no
                // rebind follows.
                return onChangeData((com.elrivia.sun.vm.ClickMenu) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ClickMenu Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that a setter called during this pass
            // sets fresh bits for the next pass, and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.elrivia.sun.ui.adapter.SingleSelectAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.vm.ClickMenu data = mData;

        // These defaults apply when data or adapter is null: icon 0, not selected, and null
        // listeners.
        int dataIcon = 0;
        boolean adapterIsSelectedVh = false;
        android.view.View.OnClickListener adapterOnItemClickAdapterVh = null;
        android.view.View.OnClickListener dataItemClick = null;

        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    if (data != null) {
                        // read data.itemClick
                        dataItemClick = data.itemClick();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.icon
                        dataIcon = data.getIcon();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // read adapter.isSelected(vh)
            adapterIsSelectedVh = adapter != null ? adapter.isSelected(vh) : false;
            // read adapter.onItemClick(adapter, vh)
            adapterOnItemClickAdapterVh = (((adapter != null)) && ((adapter != null))) ? adapter.onItemClick(adapter, vh) : null;
        }
        // click listeners are wrapped for TalkingData click tracking
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataItemClick));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives icon 0 when data is null.
            BindingAdapters.ViewBindingAdapters.background(this.mboundView1, dataIcon);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(adapterOnItemClickAdapterVh));
            this.mboundView1.setSelected(adapterIsSelectedVh);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
