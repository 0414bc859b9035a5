/*
 * Binds one text-message history row, filling an avatar, a name, the message body with search-key
 * spans and a relative time from a TextMsg and a MessageAdapter. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then uses them to decide which values to recompute and which views to write. The
 * message direction decides whose name and avatar the adapter is asked for, so the sender details
 * stay null until both data and adapter are set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

/**
 * Dirty bits are 0x1 for data, 0x2 for adapter and 0x4 for a full invalidate. Bits 0x8 to 0x40
 * appear only in the local copy inside executeBindings, where they pick the direction-specific
 * adapter reads.
 */
public class MsgTextHistoryBindingImpl extends MsgTextHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The divider is located by its id into slot 5 of the bindings array; no expression writes
        // to it, but the base constructor still receives it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MsgTextHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six slots, indexed 0 to 5, which the
        // private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgTextHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find each view frees them; setRootTag then
        // links this binding to root, and invalidateAll queues the first full bind.
        this.avatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 lies inside both masks 0x7
                // and 0x5, so every branch of executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Variable id 24 goes to setData and 3 to setAdapter; any other id returns false, so the
        // caller knows it was not consumed.
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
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
            // Bit 0x1 reruns everything gated by 0x7 as well as the time text gated by 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7 but not inside 0x5, so an adapter change leaves the time
            // text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that fires during binding
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long dataTime = null;
        java.lang.String dataDirection = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String java3String = null;
        boolean dataIFromRecieve = false;
        android.text.SpannableString tvContentR = null;
        java.lang.String dataBodyGethandlerGetRelativeTimeDataTimeLong = null;
        java.lang.String dataBody = null;
        boolean adapterIsFromChatAgent = false;
        int dataGetHelperDrawableJava3Int = 0;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adapterYourAvatar = null;
        long dataTimeUnboxed = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: when data is null or getTime() returns null, safeUnbox turns it into 0,
                // so getRelativeTime still receives a value, namely 0.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read data != null ? data.getTime() : null
                    dataTime = ((data) != null) ? (data.getTime()) : (null);
                    // read safeUnbox(data != null ? data.getTime() : null)
                    dataTimeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataTime);
                    // read handler.getRelativeTime(safeUnbox(data != null ? data.getTime() : null))
                    dataBodyGethandlerGetRelativeTimeDataTimeLong = com.elrivia.sun.entity.im.TextMsg.handler.getRelativeTime(dataTimeUnboxed);
                }

                    // read data != null ? data.getBody() : null
                    dataBody = ((data) != null) ? (data.getBody()) : (null);
                    // read data != null ? data.getDirection() : null
                    dataDirection = ((data) != null) ? (data.getDirection()) : (null);
                // With no adapter, both avatar candidates and both names stay null and the
                // chat-agent flag stays false.
                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterYourAvatar = adapter.getYourAvatar();
                    // read adapter.isFromChatAgent()
                    adapterIsFromChatAgent = adapter.isFromChatAgent();
                }

                // read ("RECEIVE").equals(data != null ? data.getDirection() : null)
                dataIFromRecieve = ("RECEIVE").equals(dataDirection);
                // Example: direction "RECEIVE" adds 0x10 and 0x40, so only getYourName is read
                // below. Any other direction, null included, adds 0x8 and 0x20, which reads
                // getMyAvatar and getMyName.
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataIFromRecieve) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read adapter != null ? adapter.matcherSearchKey(tvContent, data != null ? data.getBody() : null, true) : null
                    tvContentR = (adapter != null) ? (adapter.matcherSearchKey(tvContent, dataBody, true)) : (null);


                    // With no data the helper drawable stays 0, and that 0 is what loadAvatar
                    // receives.
                    if(data != null) {
                        // read data.getHelperDrawable(adapter != null ? adapter.getYourAvatar() : null)
                        dataGetHelperDrawableJava3Int = data.getHelperDrawable(adapterYourAvatar);
                    }
        }
        java.lang.String adapterMyAvatar = null;
        java.lang.String adapterYourName = null;
        java.lang.String adapterMyName = null;
        java.lang.String adapterYourAvatarR = null;

        if ((dirtyFlags & 0x8L) != 0) {

                if (adapter != null) {
                    // read adapter.getMyAvatar()
                    adapterMyAvatar = adapter.getMyAvatar();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (adapter != null) {
                    // read adapter.getYourName()
                    adapterYourName = adapter.getYourName();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (adapter != null) {
                    // read adapter.getMyName()
                    adapterMyName = adapter.getMyName();
                }
        }
        // The avatar candidate follows the direction, and getAvatar combines it with the
        // chat-agent flag; with null data the avatar string passed on is null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read dataIFromRecieve ? adapterYourAvatar : adapterMyAvatar
                adapterYourAvatarR = dataIFromRecieve ? adapterYourAvatar : adapterMyAvatar;
                // read data != null ? data.getAvatar(adapterYourAvatarR, adapter.isFromChatAgent()) : null
                java3String = ((data) != null) ? (data.getAvatar(adapterYourAvatarR, adapterIsFromChatAgent)) : (null);
        }
        // The body text is null whenever the adapter is null, because the search-key spans come
        // from the adapter.
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadAvatar(this.avatar, java3String, dataGetHelperDrawableJava3Int);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataIFromRecieve ? adapterYourName : adapterMyName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataBodyGethandlerGetRelativeTimeDataTimeLong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
