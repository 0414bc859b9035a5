/*
 * Fills one TextView with a message's relative time and shows or hides it as the adapter decides.
 * Each setter stores its variable, sets one dirty bit, notifies the property and schedules a
 * rebind. executeBindings then snapshots and clears the bits under the lock and redoes only the
 * expressions whose inputs changed. The text depends on data, the visibility on adapter and view
 * holder, and the invalidation bit forces both.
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

public class IncludeMsgTime2BindingImpl extends IncludeMsgTime2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child view has an id, so mapBindings needs just 1 slot: the root TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public IncludeMsgTime2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeMsgTime2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x8 belongs to no setter and appears in both masks of executeBindings, so a full
                // invalidation refreshes the text and the visibility together.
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
        // Ids 3, 24 and 134 are the ones setAdapter, setData and setVh pass to
        // notifyPropertyChanged; any other id returns false.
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
            // The flags are copied and zeroed inside the lock, so bits set by a setter during the
            // pass stay pending for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean timeVisible = false;
        java.lang.Long dataTime = null;
        java.lang.String dataTimeRelativeTime = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;

        // 0xd covers adapter (0x1), vh (0x4) and invalidation (0x8). For example, a lone setVh
        // leaves 0x4, which passes this test but fails the 0xa test, so only visibility is redone.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null adapter, timeVisible keeps its default false, and that is what
                // visibility receives.
                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    timeVisible = adapter.timeVisible(vh);
                }
        }
        // 0xa covers data (0x2) and invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data, dataTime stays null and safeUnbox turns it into 0, so
                // getRelativeTime still runs and its result still becomes the text.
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
        // The local field count is 0, so no observed field exists to trigger a rebind here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
