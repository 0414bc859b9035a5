/*
 * Binds one received sticker message row: the sticker image loaded from the message's "data"
 * attachment, dimming when the adapter reports a system-assistant message, a multi-select
 * checkbox, and three included layouts for time, avatar and name. Setters store the value, set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * recomputes only values whose inputs changed, updates the views and then runs the includes.
 * Checkbox changes are written back into the message, and a long click on the body goes to the
 * static TextMsg handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class MsgReceiveStickerBindingImpl extends MsgReceiveStickerBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: views at 0 to 5, plus the time include at 6 and the avatar and name includes
        // at 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {6},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        // Slot 1 holds both the avatar include and the name include, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {7, 8},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_avatar, com.elrivia.sun.doctor.R.layout.include_your_name});
        sViewsWithIds = null;
    }
    /**
     * Checkbox two-way binding: a checked-state change is stored in the bound message's
     * userSelected flag; with no message bound, the change is not recorded.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.userSelected
            boolean userSelected = checkbox.isChecked();
            // mData != null
            boolean dataJavaLangObjectNull = false;
            // The field is read once, so the null check and the write use the same message.
            TextMsg data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Long-click listener for the body with callback id 1, created once and attached during full
     * refreshes.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback113;

    // item name-to-be-observed
    private static final int OBSERVABLE_tvName = 0;
    /**
     * Ids that onFieldChange uses to tell the two observed includes apart; the count of 2 passed
     * to the super constructor matches them.
     */
    private static final int OBSERVABLE_ivAvatar = 1;

    public MsgReceiveStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array with the views and included bindings that sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MsgReceiveStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 7 and 8 become the body, checkbox, avatar and name fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[7]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[8]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Narrows the all-ones initial flags to 0x20; every mask in executeBindings contains that
        // bit, so the first pass sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes keep separate dirty flags, so each is invalidated on its own.
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has unapplied bits or if any include still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        if (tvName.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 134 routes to the view holder, 3 to the adapter and 24 to the message; any other id
     * returns false. In this class the bits are 0x4 for the view holder, 0x8 for the adapter and
     * 0x10 for the message.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 marks the view holder; only mask 0x24, which feeds the time include, reads
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 marks the adapter; masks 0x38 and 0x28 read it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 marks the message; masks 0x38 and 0x30 read it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case OBSERVABLE_ivAvatar :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
            case OBSERVABLE_tvName :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // Only field id 0 counts, and bit 0x2 is in none of the view masks below, so such a change
        // only reruns the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Same as the avatar case, using bit 0x1 for the name include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String yourAvatar = null;
        float systemAssistantAlpha = 0.0f;
        boolean systemAssistant = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataAttachmentData = null;
        boolean dataIsMultipleSelection = false;
        boolean dataIsUserSelected = false;
        boolean notMultipleSelection = false;
        // Mask 0x38 (adapter, message or full refresh): the system-assistant check needs both the
        // adapter and the message, so it is redone when either changes.
        if ((dirtyFlags & 0x38L) != 0) {

            // For example, a new adapter alone sets 0x8, which matches 0x38 but not 0x30: the
            // alpha is recomputed, but the message fields are not read and their views are not
            // touched.
            if ((dirtyFlags & 0x30L) != 0) {

                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("data")
                    dataAttachmentData = data.attachmentData("data");
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }

                // read !data.isMultipleSelection()
                notMultipleSelection = !dataIsMultipleSelection;
            }

                // Without an adapter, systemAssistant stays false, so the alpha is 1.0.
                if (adapter != null) {
                    // read adapter.isSystemAssistant(data)
                    systemAssistant = adapter.isSystemAssistant(data);
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(systemAssistant) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read systemAssistant ? 0.6f : 1.0f
                systemAssistantAlpha = ((systemAssistant) ? (0.6f) : (1.0f));
        }
        // Mask 0x28 (adapter or full refresh): the avatar string comes only from the adapter and
        // is shared by the avatar and name includes.
        if ((dirtyFlags & 0x28L) != 0) {

                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    yourAvatar = adapter.getYourAvatar();
                }
        }

        // The body is drawn at 0.6 for a system-assistant message and at 1.0 otherwise; setAlpha
        // needs API 11, hence the SDK check.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                body.setAlpha(systemAssistantAlpha);
            }
        }
        // Listeners and the static handler depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            body.setOnLongClickListener(mCallback113);
            // The inverse listener alone keeps the message's userSelected in step with the
            // checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        // Mask 0x30 (message or full refresh): with no message bound, the checkbox is unchecked,
        // loadImage gets a null path, and mboundView5 gets true.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            BindingAdapters.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            // The sticker image path comes from the message's "data" attachment read above.
            BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView4, dataAttachmentData);
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView5, notMultipleSelection);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.ivAvatar.setData(yourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(yourAvatar);
        }
        // Mask 0x24 (view holder or full refresh): the view holder goes only to the time include.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mboundView0.setVh(vh);
        }
        // The includes run last, after this pass has set their variables.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // The source id and the clicked view are not used; the current message and the body go to
        // the static handler.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        if (handler != null) {
            return handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        // With no handler set, the long click is not consumed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
