/*
 * Binds one received text message row to its views: the body text with adapter-supplied link
 * styling, dimming when the adapter reports a system-assistant message, a multi-select checkbox, a
 * new-message marker, and three included layouts for time, avatar and name. The setters for data,
 * view holder and adapter store the value, set a dirty bit and request a rebind. executeBindings
 * later takes and clears all bits under the lock, pushes only the view values whose inputs
 * changed, and then runs the included bindings. The checkbox writes its state back into the
 * message, and a long click on the body is routed to the static TextMsg handler.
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

public class MsgReceiveSmartreplyNewSystemBindingImpl extends MsgReceiveSmartreplyNewSystemBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    /**
     * Describes which slots of the mapped bindings array hold included layouts; mapBindings uses
     * it to inflate and bind those sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total: views at indices 0 to 7, plus the three included bindings at 8, 9
        // and 10, which match the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root (slot 0) hosts the time include in slot 8; slot 1 hosts the avatar include in
        // slot 9, and slot 3 hosts the name include in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {8},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {9},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {10},
            new int[] {com.elrivia.sun.doctor.R.layout.include_your_name});
        sViewsWithIds = null;
    }
    /**
     * Two-way binding for the checkbox: when the checked state changes, the new value is copied
     * into the current message's userSelected flag, so the next setChecked in executeBindings
     * reads back the same value instead of resetting it.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.userSelected
            boolean userSelected = checkbox.isChecked();
            // mData != null
            boolean dataJavaLangObjectNull = false;
            // The field is read once, so the null check and the write act on the same message.
            TextMsg data = mData;

            dataJavaLangObjectNull = (data) != (null);
            // With no message bound, the toggle is dropped and nothing records it.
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
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Long-click listener for the body; it is created once in the constructor and attached on full
     * refreshes, and its callback id 1 is passed back to _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback304;

    // item name-to-be-observed
    private static final int OBSERVABLE_tvName = 0;
    /**
     * Local field ids that onFieldChange uses to tell which included binding reported a change;
     * the count of 2 passed to the super constructor matches these two ids.
     */
    private static final int OBSERVABLE_ivAvatar = 1;

    public MsgReceiveSmartreplyNewSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-element array with the views and
        // included bindings described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgReceiveSmartreplyNewSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields (the name and avatar includes); slots 4, 2,
        // 9, 6, 5 and 10 become the body, checkbox, avatar, new-message container, content text
        // and name fields.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[10]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[8];
        // Ties the time include to this binding as its parent, like the avatar and name includes
        // set up in the base class.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback304 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // The field initializer sets every dirty bit, but this call runs after it and narrows the
        // flags to 0x20; every mask in executeBindings includes that bit, so the first pass sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the listeners and message handlers, so those
                // are set up only after a full invalidate.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has unapplied bits or if any of the three includes
        // still has pending bindings.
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
     * Variable ids route to typed setters: 24 to the message, 134 to the view holder and 3 to the
     * adapter. Any other id returns false so the caller knows the layout lacks that variable; a
     * value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks the message as changed; executeBindings tests it through masks 0x34
            // and 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x8 marks the view holder; only mask 0x28, which feeds the time include, reads
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 marks the adapter; masks 0x34 and 0x30 read it, so an adapter change
            // recomputes the body text, the alpha and the avatar/name data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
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
        // Only field id 0 counts. Bit 0x2 is in none of the view masks below, so it updates no
        // view here and only causes a pass that reruns the includes.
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
        // Flags are copied and zeroed under the lock, so a setter called during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userSelected = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        BaseViewHolder vh = mVh;
        boolean systemAssistant = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        CharSequence bodyWebLinkText = null;
        float bodyAlpha = 0.0f;
        boolean multipleSelection = false;
        boolean notMultipleSelection = false;
        int newAddMsgVisibility = 0;
        java.lang.String yourAvatar = null;
        java.lang.String bodyData = null;
        int autoReplyTitleVisibility = 0;
        // Mask 0x34 (message, adapter or full refresh): the body text and the system-assistant
        // check both depend on the message and the adapter, so a change to either recomputes them.
        if ((dirtyFlags & 0x34L) != 0) {

                if (data != null) {
                    // read data.attachmentData("body")
                    bodyData = data.attachmentData("body");
                }

                // With no adapter, systemAssistant stays false and bodyWebLinkText stays null, so
                // the body is fully opaque and tvContent gets null text.
                if (adapter != null) {
                    // read adapter.isSystemAssistant(data)
                    systemAssistant = adapter.isSystemAssistant(data);
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(systemAssistant) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (adapter != null) {
                    // read adapter.toGetBaseWebLinkStyle(tvContent, bodyData)
                    bodyWebLinkText = adapter.toGetBaseWebLinkStyle(tvContent, bodyData);
                }

                // read systemAssistant ? 0.6f : 1.0f
                bodyAlpha = ((systemAssistant) ? (0.6f) : (1.0f));
        }
        // Mask 0x24 (message or full refresh): these values come only from the message. With no
        // message bound they keep their defaults, so multipleSelection is false,
        // notMultipleSelection is true, and both visibilities are 0 (View.VISIBLE).
        if ((dirtyFlags & 0x24L) != 0) {

                if (data != null) {
                    // read data.isMultipleSelection()
                    multipleSelection = data.isMultipleSelection();
                    // read data.isShowAutoReplyTitle()
                    autoReplyTitleVisibility = data.isShowAutoReplyTitle();
                    // read data.isUserSelected()
                    userSelected = data.isUserSelected();
                    // read data.newAddMsg(lladd)
                    newAddMsgVisibility = data.newAddMsg(lladd);
                }

                // read !data.isMultipleSelection()
                notMultipleSelection = !multipleSelection;
        }
        // Mask 0x30 (adapter or full refresh): the avatar string comes from the adapter alone and
        // is passed to both the avatar and name includes.
        if ((dirtyFlags & 0x30L) != 0) {

                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    yourAvatar = adapter.getYourAvatar();
                }
        }

        // For example, a system-assistant message draws the body at alpha 0.6 and any other
        // message at 1.0; the SDK check guards setAlpha, which needs API 11.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                body.setAlpha(bodyAlpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, bodyWebLinkText);
        }
        // Listeners and the static message handler depend on no variable, so they are attached
        // only on a full refresh; a later change to TextMsg.handler reaches the includes only
        // after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            body.setOnLongClickListener(mCallback304);
            // No plain change listener is set; the inverse listener keeps the message's
            // userSelected in step with the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, userSelected);
            BindingAdapters.ViewBindingAdapters.visibility(this.checkbox, multipleSelection);
            this.ivAvatar.setHandler(data);
            this.lladd.setVisibility(newAddMsgVisibility);
            this.mboundView0.setData(data);
            // mboundView7 receives the negation of the flag passed for the checkbox.
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView7, notMultipleSelection);
            // tvContent takes its visibility from isShowAutoReplyTitle, while its text comes from
            // the link-styled body set above.
            this.tvContent.setVisibility(autoReplyTitleVisibility);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.ivAvatar.setData(yourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(yourAvatar);
        }
        // Mask 0x28 (view holder or full refresh): the view holder goes only to the time include.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView0.setVh(vh);
        }
        // The includes run after their variables were set above, so they see this pass's values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // The source id and the clicked view are not used; the current message and the body view
        // are handed to the static handler.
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
