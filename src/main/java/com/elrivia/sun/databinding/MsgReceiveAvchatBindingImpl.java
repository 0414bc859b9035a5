/*
 * Binds a received AV chat message row to a TextMsg, a MessageAdapter and a BaseViewHolder. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of those bits and pushes only the affected values into the views. The message's
 * attachment fields go through TextMsg.handler to give the icon and text of the row's TextView,
 * and the adapter gives the avatar source and decides whether the row is dimmed to 0.6 alpha. The
 * three included bindings (time, avatar, name) receive the same objects and are invalidated,
 * checked and executed together with this one. Ticking the checkbox writes userSelected back into
 * the current TextMsg, and a long press on body asks TextMsg.handler to show the revoke message.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgReceiveAvchatBindingImpl extends MsgReceiveAvchatBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has ten slots: index 0 hosts include_msg_time at slot 7, index 1 hosts
        // include_your_avatar at slot 8, and index 3 hosts include_your_name at slot 9. The
        // private constructor casts slots 0 to 9 by these same positions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {7},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {8},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {9},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_name});
        // Null means no views are collected by id alone, beyond the bound ones listed in the
        // include table and the layout.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback339;
    /**
     * Carries checkbox changes back to the model. On each checked-state change the new value is
     * copied into mData.userSelected. When mData is null the change is dropped, so the view and
     * the model can differ until the next bind.
     */
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setUserSelected(dataUserSelected)
            com.elrivia.sun.entity.im.TextMsg dataObj = mData;
            dataJavaLangObjectNull = (dataObj) != (null);
            if (dataJavaLangObjectNull) {
                dataObj.setUserSelected((dataUserSelected));
            }
        }
    };

    public MsgReceiveAvchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 10-element array. Its positions match the
        // indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAvchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the count of observed local fields: id 0 is tvName and id 1 is ivAvatar,
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[8]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[9]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[7];
        // Registers the time include as a child binding, so lifecycle and rebinds can reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback339 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Forces the first full bind. Because the field initializer runs before this body, the
        // all-ones initial flags are replaced with 0x20 before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is the only bit that attaches listeners and
                // handlers in executeBindings. The data, adapter and vh masks (0x24, 0x30, 0x28)
                // all include it, so every block runs too.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own flags, so each one is invalidated separately.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to data (24), vh (134) and adapter (3). Any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type fails at
        // the cast with ClassCastException.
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

    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks data. executeBindings tests it through masks 0x24 and 0x34, so a new
            // data object also recomputes the alpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x8 reaches only the time include's vh, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 triggers the avatar and adapter block (0x30) and also the alpha
            // recomputation (0x34).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes are separate bindings, so each needs the owner passed on explicitly.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two included bindings are observed; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only property id 0 of the include sets a dirty bit and returns true; any other id is
        // ignored.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during the bind then
            // sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean notDataIsMultipleSelection = false;
        java.lang.String dataAttachmentDataFrom = null;
        java.lang.String dataAttachmentDataTime = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adapterYourAvatar = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean dataUserSelected = false;
        android.graphics.drawable.Drawable dataAttachmentDataCallTypeDataBodyAvatarRes = null;
        java.lang.String dataAttachmentDataEventType = null;
        java.lang.String avChatText = null;
        float bodyImtActionLogicAdapterIsSystemAssistantDataFloat = 0f;
        java.lang.String dataAttachmentDataCallType = null;
        boolean adapterIsSystemAssistantData = false;
        boolean dataIsMultipleSelection = false;

        // Example: after setData alone, dirtyFlags is 0x4. Masks 0x34 and 0x24 match, so the data
        // fields are read. Mask 0x30 does not match, so adapterYourAvatar stays null, but its
        // block is skipped as well. isSystemAssistant is still called with the current adapter.
        if ((dirtyFlags & 0x34L) != 0) {


            if ((dirtyFlags & 0x24L) != 0) {

                // With null data every read keeps its default: not in multiple selection, not
                // selected, and null strings. The handler calls below still run with those nulls.
                if (data != null) {
                    // read data.multipleSelection
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("from")
                    dataAttachmentDataFrom = data.attachmentData("from");
                    // read data.attachmentData("time")
                    dataAttachmentDataTime = data.attachmentData("time");
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                    // read data.attachmentData("callType")
                    dataAttachmentDataCallType = data.attachmentData("callType");
                    // read data.attachmentData("eventType")
                    dataAttachmentDataEventType = data.attachmentData("eventType");
                }
                // Drives mboundView6 as the inverse of the flag that controls the checkbox's
                // visibility.
                notDataIsMultipleSelection = !dataIsMultipleSelection;
                // read TextMsg.handler.getAVChatMsgIcon(getRoot().getContext(), data.attachmentData("callType"), false)
                dataAttachmentDataCallTypeDataBodyAvatarRes = com.elrivia.sun.entity.im.TextMsg.handler.getAVChatMsgIcon(getRoot().getContext(), dataAttachmentDataCallType, false);
                // read TextMsg.handler.getAVChatText(data.attachmentData("eventType"), data.attachmentData("time"), data.attachmentData("from"))
                avChatText = com.elrivia.sun.entity.im.TextMsg.handler.getAVChatText(dataAttachmentDataEventType, dataAttachmentDataTime, dataAttachmentDataFrom);
            }


                if ((dirtyFlags & 0x30L) != 0) {
                        if (adapter != null) {
                            // read adapter.yourAvatar
                            adapterYourAvatar = adapter.getYourAvatar();
                        }
                }
                        // Runs for any 0x34 change, not only adapter changes, because the result
                        // depends on both adapter and data. A null adapter leaves it false and the
                        // alpha at 1.0.
                        if (adapter != null) {
                            // read adapter.isSystemAssistant(data)
                            adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(adapterIsSystemAssistantData) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read (adapter.isSystemAssistant(data)) ? (0.6f) : (1.0f)
                        bodyImtActionLogicAdapterIsSystemAssistantDataFloat = ((adapterIsSystemAssistantData) ? (0.6f) : (1.0f));
        }

        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1
            if(getBuildSdkInt() >= 11) {

                body.setAlpha(bodyImtActionLogicAdapterIsSystemAssistantDataFloat);
            }
        }
        // Listeners and handlers do not depend on any variable, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.body.setOnLongClickListener(mCallback339);
            // Passes a null user listener plus the inverse listener, so checkbox edits flow back
            // into mData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView5, dataAttachmentDataCallTypeDataBodyAvatarRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, avChatText);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView6, notDataIsMultipleSelection);
            this.tvName.setHandler(data);
        }
        // The avatar source and the adapter are pushed only when the adapter or a full rebind is
        // dirty.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.ivAvatar.setData(adapterYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView0.setVh(vh);
        }
        // Each include runs its pending bindings right after the values above are pushed into it,
        // in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Listener Stub Implementations

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // If the handler is absent, returning false leaves the long press unconsumed. data is
        // passed as it is and may be null.
        if (handler != null) {
            return handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
