/*
 * Binds a highlighted message row: a LinearLayout root, a body TextView and an included
 * include_msg_time binding, driven by a MessageAdapter, a TextMsg and a BaseViewHolder. Setters
 * record one bit each in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits, sets body to the message's giveMsgTip span, and passes adapter, data and vh on to the
 * include before running its bindings. A long click on body is routed to the static
 * TextMsg.handler with the current mData.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;

public class MsgNotificationHighLightBindingImpl extends MsgNotificationHighLightBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the include_msg_time layout inside slot 0 (the root) has its
        // binding placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {2},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback439;

    public MsgNotificationHighLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order returned by mapBindings is 0 root LinearLayout, 1 body, 2 include binding;
        // the casts below rely on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgNotificationHighLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback439 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Sets mDirtyFlags to 0x8 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is included in every mask in executeBindings, so this single bit triggers a full
        // rebind; the include is invalidated as well since it is refreshed only via
        // executeBindingsOn.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the included one still has unflushed bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 24 and 134 match those the setters send to notifyPropertyChanged; other ids
        // return false, and a mistyped value fails at the cast.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        // The monitor is the same one executeBindings holds while reading and clearing flags, so a
        // bit set during a pass survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen atomically, so a setter racing with this pass causes another
        // pass rather than a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        android.text.SpannableString giveMsgTipDataGiveMsgTip = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;

        // 0xa combines the data bit (0x2) with the full-rebind bit (0x8); null data leaves the
        // span null, clearing body's text.
        if ((dirtyFlags & 0xaL) != 0) {


                if (data != null) {
                    // read data.giveMsgTip
                    giveMsgTipDataGiveMsgTip = data.getGiveMsgTip();
                }
        }

        // Example: after only setVh the flags are 0x4; 0x4 & 0xa is zero so body and the include's
        // data stay as they were, and only the 0xc block below runs.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, giveMsgTipDataGiveMsgTip);
            this.mboundView0.setData(data);
        }
        // The long-click listener is attached only on a full rebind because it reads mData when
        // the event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.body.setOnLongClickListener(mCallback439);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Flushes the include's bindings in this pass, after its variables were set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // mData is read at event time; without a handler the long click is not consumed.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
