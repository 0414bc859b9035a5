/*
 * Turns the voice message, the adapter and the view holder into the sent-voice row, refreshing
 * only what their dirty bits cover. Each setter stores its value, ORs in its bit and requests a
 * rebind. executeBindings snapshots and clears the bits, first works out the duration text, the
 * padding and the avatar, and then applies them along with the click handlers. It passes data,
 * adapter and vh on to the two includes and runs them at the end. A long press comes back through
 * _internalCallbackOnLongClick, which uses the adapter bound at that moment.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

/**
 * Binds a voice TextMsg the doctor sent: its time (include_msg_time), its length in seconds (the
 * bubble widening with it), a tap that plays it and a long press that offers to revoke it, and the
 * doctor's avatar (include_my_avatar). Dirty bits: 0x1 data, 0x2 adapter, 0x4 vh, 0x8 full
 * invalidate.
 */
public class MsgSentAudioBindingImpl extends MsgSentAudioBinding implements com.elrivia.sun.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: root 0 and inner row 3 carry the includes in slots 1 and 2, the
        // container and the duration are slots 4 and 5, and the animation is slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_msg_time"},
            new int[] {1},
            new int[] {R.layout.include_msg_time});
        // The avatar sits in the row (bound view 3), beside the voice.
        sIncludes.setIncludes(3,
            new String[] {"include_my_avatar"},
            new int[] {2},
            new int[] {R.layout.include_my_avatar});
        sViewsWithIds = new SparseIntArray();
        // The animation view has an id but no expression, so the mapper can only find it through
        // this table.
        sViewsWithIds.put(R.id.message_item_audio_playing_animation, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnLongClickListener mCallback1;

    public MsgSentAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgSentAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[2]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageItemAudioContainer.setTag(null);
        this.messageItemAudioDuration.setTag(null);
        setRootTag(root);
        // This is the single long-click callback, attached to the container on the full rebind.
        mCallback1 = new com.elrivia.sun.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        time.invalidateAll();
        // Both includes keep separate flags, so each has to be invalidated too.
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
        // This binding's own flags are checked first; the includes decide only when those are
        // clear.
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
            // With flags 0x1, masks 0x9 and 0xb match, so the duration text, the padding, the
            // time's data and the tap handler refresh, while the avatar does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // With flags 0x2, masks 0xa and 0xb match, so the avatar, the time's adapter and the
            // tap handler refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Flags 0x4 match only mask 0xc, which covers the time include's holder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        time.setLifecycleOwner(lifecycleOwner);
        // Both includes get the owner, so LiveData inside them follows the same lifecycle.
        myAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0.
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
        java.lang.String durationText = null;
        int durationPaddingLeft = 0;
        java.lang.String adapterMyAvatar = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // read data.attachmentLong("duration"), the voice's length in seconds
                java.lang.Long duration = data != null ? data.attachmentLong("duration") : null;
                // The label is the number followed by a double-quote mark, so a length of 12 shows
                // as 12".
                durationText = duration + "\"";
                // safeUnbox turns a null length into 0, so msgWidth always receives a number; its
                // result is applied below as the duration view's left padding.
                durationPaddingLeft = com.elrivia.sun.entity.im.TextMsg.handler.msgWidth(androidx.databinding.ViewDataBinding.safeUnbox(duration));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With no adapter, the avatar value stays null and is passed to the include as
                // null.
                if (adapter != null) {
                    // read adapter.getMyAvatar()
                    adapterMyAvatar = adapter.getMyAvatar();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageItemAudioDuration, durationText);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.paddingLeft(this.messageItemAudioDuration, durationPaddingLeft);
            this.time.setData(data);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The tap handler depends on both message and adapter, hence mask 0xb. It also
            // receives the root row and is rebuilt on each such change.
            this.messageItemAudioContainer.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(
                    com.elrivia.sun.entity.im.TextMsg.handler.onAudioClick(data, adapter, this.mboundView0)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.myAvatar.setAdapter(adapter);
            this.myAvatar.setData(adapterMyAvatar);
            this.time.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This is set only on the full rebind. The callback reads mData and mAdapter when
            // pressed, so it needs no refresh.
            this.messageItemAudioContainer.setOnLongClickListener(mCallback1);
            // The avatar gets TextMsg.handler as it stands at the full rebind.
            this.myAvatar.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.time.setVh(vh);
        }
        // Both includes' pending bindings run now, so they update in this same pass.
        executeBindingsOn(time);
        executeBindingsOn(myAvatar);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // When there is no handler the press is not consumed, and the framework carries on as if
        // no listener had handled it.
        return textMsgHandler != null
                && textMsgHandler.showRevokeMessage(getRoot().getContext(), mData, mAdapter, messageItemAudioContainer);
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
