/*
 * Turns the text message, the adapter and the view holder into the sent-text row, refreshing only
 * what the dirty bits cover. Setters store a value, OR in its bit and request a rebind.
 * executeBindings snapshots and clears the bits, builds the styled text and reads the avatar, then
 * sets the text and feeds data, adapter and vh to the two includes, which it runs last. This row
 * has no click or long-click handlers of its own, and the file row subclass reuses it unchanged.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

/**
 * Binds a TextMsg the doctor sent: its time (include_msg_time), the text with its web links, and
 * the doctor's avatar (include_my_avatar). Dirty bits: 0x1 data, 0x2 adapter, 0x4 vh, 0x8 full
 * invalidate.
 */
public class MsgSentTextBindingImpl extends MsgSentTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: root 0 and row 3 hold the includes in slots 1 and 2, and the text
        // view is slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_msg_time"},
            new int[] {1},
            new int[] {R.layout.include_msg_time});
        // The avatar sits in the row (bound view 3), beside the text.
        sIncludes.setIncludes(3,
            new String[] {"include_my_avatar"},
            new int[] {2},
            new int[] {R.layout.include_my_avatar});
        // This is null because every view here is reached through an expression or an include, not
        // by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public MsgSentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgSentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[2]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x8, so the first pass matches every mask and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own flags and is invalidated separately.
        time.invalidateAll();
        myAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are consulted only when this binding's own flags are clear.
        return time.hasPendingBindings() || myAvatar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is data, 3 is adapter and 134 is vh.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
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
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Flags 0x1 match only mask 0x9, so the text and the time's data refresh while the
            // avatar does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flags 0x2 match only mask 0xa, which covers the avatar and the time's adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Flags 0x4 match only mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        time.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to both includes.
        myAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.CharSequence content = null;
        java.lang.String adapterMyAvatar = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // read MessageAdapter.getWebLinkStyle(tvContent, MessageAdapter.textOf(data))
                content = com.elrivia.sun.ui.adapter.MessageAdapter.getWebLinkStyle(this.tvContent, com.elrivia.sun.ui.adapter.MessageAdapter.textOf(data));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null adapter leaves the avatar value null.
                if (adapter != null) {
                    // read adapter.getMyAvatar()
                    adapterMyAvatar = adapter.getMyAvatar();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            this.time.setData(data);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.myAvatar.setAdapter(adapter);
            this.myAvatar.setData(adapterMyAvatar);
            this.time.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // TextMsg.handler is read only on the full rebind, so the avatar keeps that handler
            // until invalidateAll runs again.
            this.myAvatar.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.time.setVh(vh);
        }
        // The includes run their pending bindings in this same pass.
        executeBindingsOn(time);
        executeBindingsOn(myAvatar);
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
