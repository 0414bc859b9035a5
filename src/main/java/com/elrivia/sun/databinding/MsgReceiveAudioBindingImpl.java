/*
 * Binds a received audio message row to its views. A TextMsg supplies the selection state,
 * duration, conversion text and handler callbacks; a MessageAdapter supplies the avatar value and
 * unread visibility; a BaseViewHolder is passed only to the included time binding. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, pushes only the affected values into views, then runs the three
 * included bindings. The checkbox writes back into the message, and the long-click and
 * conversion-click events go through numbered callback objects to TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.emoticon.EmoticonHelper;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements both callback listener interfaces so the callback objects created in the constructor
 * can forward view events back here with source ids 1 and 2.
 */
public class MsgReceiveAudioBindingImpl extends MsgReceiveAudioBinding implements com.elrivia.sun.generated.callback.OnLongClickListener.Listener, com.elrivia.sun.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout table has 14 bound slots; the includes under views 0, 1 and 3 fill slots 10,
        // 11 and 12, which the constructor casts to the time, avatar and name bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {10},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {11},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {12},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_name});
        sViewsWithIds = new android.util.SparseIntArray();
        // The playing-animation view has an id but no binding expression, so it is registered
        // separately to land in slot 13, later cast to ImageView.
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.message_item_audio_playing_animation, 13);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final View.OnLongClickListener mCallback273;
    @Nullable
    private final View.OnClickListener mCallback274;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the checkbox's checked state changes, once the full-rebind pass has
            // attached this listener; it copies the state into the current message and does
            // nothing while no message is set.
            boolean checked = MsgReceiveAudioBindingImpl.this.checkbox.isChecked();
            TextMsg data = MsgReceiveAudioBindingImpl.this.mData;
            if (data != null) {
                data.setUserSelected(checked);
            }
        }
    };

    public MsgReceiveAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the 14-slot array that the private
        // constructor indexes by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is the name include and field 1 the
        // avatar include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[11]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings located these views through their binding tags; the tags are cleared now
        // that direct references are held.
        this.checkbox.setTag(null);
        this.ivCount.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[10];
        // Registers the time include as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.messageItemAudioContainer.setTag(null);
        this.messageItemAudioDuration.setTag(null);
        this.tvConversionControl.setTag(null);
        this.tvTextConversionContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback273 = new com.elrivia.sun.generated.callback.OnLongClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values handed back to the _internalCallback methods, which
        // do not read them.
        mCallback274 = new com.elrivia.sun.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to take every branch, because 0x20 is part of every
        // mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone enables every branch, and it is the only bit
                // that attaches listeners and handlers.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the three includes
        // still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name include and field 1 the avatar include; any other id is
        // reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only a whole-object change (field id 0) marks the binding dirty. Bits 0x1 and 0x2 are in
        // none of the masks executeBindings tests; the rebind they cause reaches the include
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is not one of the three variables, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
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
        // Every setter follows the same order: store the value, set its bit (data 0x4, vh 0x8,
        // adapter 0x10), notify observers, then request a rebind. No view is touched until
        // executeBindings runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter running at the same time sets
            // its bit after the clear and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        // 0x34 covers data (0x4), adapter (0x10) and a full rebind (0x20). The click listener and
        // unread visibility depend on both data and adapter, so a change to either recomputes
        // them.
        long dataOrAdapterDirty = dirtyFlags & 0x34L;
        boolean dataIsMultipleSelection;
        int durationPaddingLeft;
        String durationText;
        boolean conversionTextVisible;
        View.OnClickListener audioClickListener;
        String yourAvatar;
        String dataLocalTextConversionText;
        boolean dataUserSelected;
        boolean notMultipleSelection;
        boolean adapterVisibleAudioUnreadData;
        if (dataOrAdapterDirty != 0) {
            // These values come from the data alone. After only setAdapter, dirtyFlags is 0x10, so
            // this test fails; the defaults below are never applied, because the apply block with
            // the same 0x24 mask is skipped too.
            if ((dirtyFlags & 0x24L) != 0) {
                Long dataAttachmentLongDuration;
                if (data != null) {
                    dataIsMultipleSelection = data.isMultipleSelection();
                    dataAttachmentLongDuration = data.attachmentLong("duration");
                    dataLocalTextConversionText = data.getLocalTextConversionText();
                    dataUserSelected = data.isUserSelected();
                } else {
                    dataIsMultipleSelection = false;
                    dataAttachmentLongDuration = null;
                    dataLocalTextConversionText = null;
                    dataUserSelected = false;
                }
                notMultipleSelection = !dataIsMultipleSelection;
                // safeUnbox turns a missing duration into 0 for the width calculation. A duration
                // of 12 becomes the label 12" and msgWidth(12) supplies the left padding.
                long duration = ViewDataBinding.safeUnbox(dataAttachmentLongDuration);
                String durationString = "" + dataAttachmentLongDuration;
                boolean conversionTextEmpty = TextUtils.isEmpty(dataLocalTextConversionText);
                durationPaddingLeft = TextMsg.handler.msgWidth(duration);
                durationText = durationString + "\"";
                conversionTextVisible = !conversionTextEmpty;
            } else {
                dataIsMultipleSelection = false;
                durationText = null;
                conversionTextVisible = false;
                durationPaddingLeft = 0;
                dataLocalTextConversionText = null;
                dataUserSelected = false;
                notMultipleSelection = false;
            }
            // The avatar value is read from the adapter only when the adapter or full-rebind bit
            // is set. A data-only change leaves it null, but the 0x30 block that would apply it is
            // then skipped.
            if ((dirtyFlags & 0x30L) != 0 && adapter != null) {
                yourAvatar = adapter.getYourAvatar();
            } else {
                yourAvatar = null;
            }
            // Called even when data or adapter is null; both are passed to onAudioClick as they
            // are, together with llContainer.
            audioClickListener = TextMsg.handler.onAudioClick(data, adapter, llContainer);
            if (adapter != null) {
                adapterVisibleAudioUnreadData = adapter.visibleAudioUnread(data);
            } else {
                adapterVisibleAudioUnreadData = false;
            }
        } else {
            dataIsMultipleSelection = false;
            durationText = null;
            audioClickListener = null;
            notMultipleSelection = false;
            conversionTextVisible = false;
            durationPaddingLeft = 0;
            dataUserSelected = false;
            yourAvatar = null;
            adapterVisibleAudioUnreadData = false;
            dataLocalTextConversionText = null;
        }
        // A vh change (0x8) or a full rebind (0x20) affects only the time include.
        long vhDirty = dirtyFlags & 0x28L;
        if ((dirtyFlags & 0x24L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            ViewBindingAdapters.visibility(this.mboundView9, notMultipleSelection);
            EmoticonHelper.setEmoticonText(this.messageItemAudioDuration, durationText);
            ViewBindingAdapters.paddingLeft(this.messageItemAudioDuration, durationPaddingLeft);
            this.tvName.setHandler(data);
            TextViewBindingAdapter.setText(this.tvTextConversionContent, dataLocalTextConversionText);
            ViewBindingAdapters.visibility(this.tvTextConversionContent, conversionTextVisible);
        }
        // Only a full rebind attaches the checkbox write-back listener, the long-click and
        // conversion-click callbacks and the shared TextMsg.handler. None of these depend on the
        // variables, so later data changes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.messageItemAudioContainer.setOnLongClickListener(mCallback273);
            this.tvConversionControl.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback274));
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivAvatar.setData(yourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(yourAvatar);
        }
        if (dataOrAdapterDirty != 0) {
            // The unread badge and the conversion control share one visibility flag from
            // adapter.visibleAudioUnread(data).
            ViewBindingAdapters.visibility(this.ivCount, adapterVisibleAudioUnreadData);
            this.messageItemAudioContainer.setOnClickListener(DotOnclickListener.getDotOnclickListener(audioClickListener));
            ViewBindingAdapters.visibility(this.tvConversionControl, adapterVisibleAudioUnreadData);
        }
        if (vhDirty != 0) {
            this.mboundView0.setVh(vh);
        }
        // Runs the includes' pending bindings on every pass, whatever the dirty bits, after the
        // values above were pushed into them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        // Copies the fields into locals so a setter running at the same time cannot swap them
        // between the null check and the call.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        MsgHandler TextMsgHandler = TextMsg.handler;
        // The handler's result becomes the long-click consumption flag; with no handler the result
        // is false and the event is not consumed.
        return TextMsgHandler != null
                ? TextMsgHandler.showRevokeMessage(getRoot().getContext(), data, adapter, messageItemAudioContainer) : false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        MsgHandler TextMsgHandler = TextMsg.handler;
        // The conversion click passes the message and adapter to the handler's voiceToText, and
        // does nothing when TextMsg.handler is null.
        if (TextMsgHandler != null) {
            TextMsgHandler.voiceToText(data, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
