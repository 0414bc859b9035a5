/*
 * Copies a SystemMsg into three TextViews and toggles a bottom divider view of a system message
 * row. Each setter records its value, ORs a dirty bit under the object's lock and requests a
 * rebind. executeBindings copies and clears those bits and updates only the views whose masks
 * match, so setters may run in any order before a pass. The message sits in observable slot 0, so
 * a whole-object change notification from it also re-reads the texts.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a SystemMsg: its title, text and time; the bottom line shows unless hideBottomLineStatus.
 * Dirty bits: 0x1 data, 0x2 adapter, 0x4 hideBottomLineStatus, 0x8 full invalidate.
 */
public class ItemSystemMsgBindingImpl extends ItemSystemMsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemSystemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped views at indices 0 to 4: the root LinearLayout, three TextViews and the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSystemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough to redraw everything, because both masks, 0x9 and 0xc,
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 is the adapter and 24 the data. No id here sets hideBottomLineStatus, so only its
        // setter changes it, and unknown ids return false.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.SimpleAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.SystemMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.SimpleAdapter Adapter) {
        // The adapter is only stored: no dirty bit is set and executeBindings never reads it, so
        // this call causes no redraw.
        this.mAdapter = Adapter;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.SystemMsg Data) {
        // Moves the slot-0 listener from the previous message to this one, so notifications from
        // the old message stop arriving.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setHideBottomLineStatus(boolean HideBottomLineStatus) {
        this.mHideBottomLineStatus = HideBottomLineStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole message, is accepted; a notification for a single
        // field returns false and starts no rebind.
        if (localFieldId == 0 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.SystemMsg data = mData;

        // 0x9 = 0x8|0x1, so a flag-only change (0x4) leaves the three texts untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getContent() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getCreateTime() : null);
        }
        // Example: setHideBottomLineStatus(true) sets 0x4, which matches 0xc, so visibility
        // receives false.
        if ((dirtyFlags & 0xcL) != 0) {
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView4, !mHideBottomLineStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): hideBottomLineStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
