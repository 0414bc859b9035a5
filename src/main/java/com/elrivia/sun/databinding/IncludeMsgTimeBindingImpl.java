/*
 * Sets a TextView's text to a message's relative time and toggles its visibility through the
 * adapter. Every setter stores its input, raises one dirty bit, notifies the property and requests
 * a rebind. executeBindings takes and clears the bits under the lock, then recomputes text for
 * data changes and visibility for adapter or view-holder changes. The invalidation bit covers
 * both.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class IncludeMsgTimeBindingImpl extends IncludeMsgTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child ids exist, so mapBindings gets 1 slot, which holds the root TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public IncludeMsgTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeMsgTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is no setter's bit but is in both executeBindings masks, so invalidation
                // redoes both the text and the visibility.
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
        // 3, 24 and 134 match the ids notified by setAdapter, setData and setVh; unmatched ids
        // return false without touching state.
        if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter racing with this pass leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean timeVisible = false;
        java.lang.Long dataTime = null;
        java.lang.String dataTimeRelativeTime = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;

        // 0xd is adapter 0x1, vh 0x4 and invalidation 0x8. A lone setData leaves 0x2, which fails
        // here and passes the 0xa test, so only the text changes.
        if ((dirtyFlags & 0xdL) != 0) {



                // If no adapter is set, timeVisible remains false and is passed to visibility as
                // such.
                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    timeVisible = adapter.timeVisible(vh);
                }
        }
        // 0xa combines data (0x2) with invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null message leaves dataTime null; safeUnbox yields 0 for it, so
                // getRelativeTime(0) decides the text.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                }


                // read TextMsg.handler.getRelativeTime(data.time)
                dataTimeRelativeTime = com.elrivia.sun.entity.im.TextMsg.handler.getRelativeTime(ViewDataBinding.safeUnbox(dataTime));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, dataTimeRelativeTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView0, timeVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so a field change never asks for a
        // rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
