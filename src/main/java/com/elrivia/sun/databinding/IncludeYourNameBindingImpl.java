/*
 * Implements the name include: the root TextView's text comes from the adapter's
 * getCustomYourNickName, called with the handler message. Each setter stores its value, ORs in its
 * bit from the flag mapping at the end of the class and requests a rebind. executeBindings takes
 * and clears the bits under the lock. It resets the text only when the handler, adapter or
 * full-refresh bit is set. The data and msgHandler values are stored but never read here.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;

/**
 * include_your_name: the root view is the only bound view.
 */
public class IncludeYourNameBindingImpl extends IncludeYourNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public IncludeYourNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the root TextView; with sViewsWithIds null, no other view is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeYourNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids 37, 3 and 24 are handler, adapter and data. An unknown id returns false.
        if (37 == variableId) {
            setHandler((TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable TextMsg Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Marks 0x4, which lies outside the 0x13 mask: 0x4 & 0x13 is 0. So a data change alone reruns
     * the binding without touching the name.
     */
    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * No setVariable id leads here and no property change fires. Bit 0x8 is also outside 0x13.
     */
    @Override
    public void setMsgHandler(@Nullable MsgHandler MsgHandler) {
        this.mMsgHandler = MsgHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both are read after the bits are cleared. A setter that runs later marks its bit again
        // and brings another pass.
        TextMsg handler = mHandler;
        MessageAdapter adapter = mAdapter;
        // 0x13 is handler|adapter|all: the sender's IM name, else the adapter's other side.
        if ((dirtyFlags & 0x13L) != 0) {
            // With no adapter the text is set to null, which TextView shows as empty. The handler
            // is passed even when it is null.
            this.name.setText(adapter == null ? null : adapter.getCustomYourNickName(handler));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): msgHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
