/*
 * Binds a received row with content text, a selection checkbox, a long-press action on the body,
 * and three included layouts for time, avatar and name. Each setter stores data, adapter or vh,
 * sets its bit and asks for a rebind. executeBindings passes values down to the includes, then
 * runs their own pending bindings. The checkbox writes toggles back into the message, and a long
 * press goes through mCallback1 to the static TextMsg handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * Binds a doctor's automatic reply: its text with its web addresses as links; the checkbox of
 * multiple selection, and the time, avatar and name includes.
 * Dirty bits: 0x1 data, 0x2 adapter, 0x4 vh, 0x8 full rebind.
 */
public class MsgReceiveAutoReplyBindingImpl extends MsgReceiveAutoReplyBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eight slots: 0 the root, 1 the view holding avatar and name, 2 the checkbox, 3 body, 4
        // tvContent, and 5 to 7 the time, avatar and name includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_msg_time"},
            new int[] {5},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        sIncludes.setIncludes(1,
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {6, 7},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_avatar, com.elrivia.sun.doctor.R.layout.include_your_name});
    }
    /**
     * Holds the time include from slot 5, not the root view.
     */
    @NonNull
    private final IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.view.View body;
    /**
     * Created in the constructor with source id 1, and set on body during the full bind.
     */
    @Nullable
    private final View.OnLongClickListener mCallback1;
    /** A user toggle of the checkbox is written to the message's selection. */
    private final InverseBindingListener checkboxandroidCheckedAttrChanged = () -> {
        // Reads mData at toggle time, not at bind time; with no message the toggle is not stored.
        TextMsg data = mData;
        if (data != null) {
            data.setUserSelected(checkbox.isChecked());
        }
    };

    public MsgReceiveAutoReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private MsgReceiveAutoReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange returns false; slots 2, 6, 4
        // and 7 go to the base class's checkbox, avatar, content and name.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (IncludeYourAvatarBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (IncludeYourNameBinding) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.checkbox.setTag(null);
        this.tvContent.setTag(null);
        this.mboundView0 = (IncludeMsgTimeBinding) bindings[5];
        // Ties the time include to this binding, so its rebinds go through this one.
        setContainedBinding(this.mboundView0);
        this.body = (android.view.View) bindings[3];
        this.body.setTag(null);
        setRootTag(root);
        // This binding is handed in as the listener; its _internalCallbackOnLongClick receives id
        // 1 and does not look at it.
        mCallback1 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The includes are fully invalidated too, so every value they hold is rebound.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock; the includes are asked only
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView0.hasPendingBindings() || ivAvatar.hasPendingBindings() || tvName.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((TextMsg) variable);
        } else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        } else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
        } else {
            // False tells the caller that this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner down so the includes observe with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Masks: 0x9 data or full; 0xb data, adapter or full; 0xa adapter or full; 0xc vh or full. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        MessageAdapter adapter = mAdapter;
        BaseViewHolder vh = mVh;
        // Runs only on a full bind: these depend on no variable, so later passes leave them as
        // set.
        if ((dirtyFlags & 0x8L) != 0) {
            // Sets no checked-change listener of its own, only the inverse listener that writes
            // the toggle back.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.body.setOnLongClickListener(mCallback1);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With no message, the box is unchecked and visibility gets false.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, data != null && data.isUserSelected());
            ViewBindingAdapters.visibility(this.checkbox, data != null && data.isMultipleSelection());
            this.mboundView0.setData(data);
            this.ivAvatar.setHandler(data);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setAdapter(adapter);
            // Read once from the adapter; a null adapter sends null to both includes.
            String yourAvatar = adapter != null ? adapter.getYourAvatar() : null;
            this.ivAvatar.setData(yourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.tvName.setData(yourAvatar);
            this.tvName.setAdapter(adapter);
        }
        // The adapter bit is in 0xb, so an adapter change alone (0x2 & 0xb = 0x2) rebuilds the
        // text from the same data.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent,
                    MessageAdapter.getWebLinkStyle(this.tvContent, data != null ? data.attachmentData("content") : null));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setVh(vh);
        }
        // Runs after the includes' variables are set above, so they bind the new values in this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }

    /** A long press on the message: what the handler offers on any message. */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // Without a handler the press is not consumed; otherwise the handler's answer, given the
        // current mData and body, is returned.
        return TextMsg.handler != null && TextMsg.handler.showRevokeMessage(getRoot().getContext(), mData, body);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll then overwrites it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
