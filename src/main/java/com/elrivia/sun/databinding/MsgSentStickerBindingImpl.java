/*
 * Binds a sent sticker message row to a TextMsg, the MessageAdapter and a view holder, with
 * included time and avatar layouts. Setters set a dirty bit and request a rebind. executeBindings
 * refreshes only the view groups whose inputs changed: the checkbox and multi-select state, the
 * sticker image, a failure icon, and the sender name and avatar. Long-pressing the body calls
 * showRevokeMessage, tapping the failure icon calls onResendClick with the message id, and the
 * checkbox writes back to data.userSelected.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;

public class MsgSentStickerBindingImpl extends MsgSentStickerBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots. Slot 0 includes include_msg_time at slot 8, and slot 3 includes
        // include_my_avatar at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {8},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        sIncludes.setIncludes(3, 
            new String[] {"include_my_avatar"},
            new int[] {9},
            new int[] {com.elrivia.sun.doctor.R.layout.include_my_avatar});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Source ids 2 (long click) and 1 (click) are assigned in the constructor, and neither handler
     * reads them.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback310;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into data.userSelected when data is bound, and drops it when
        // data is null.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };

    public MsgSentStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 10 slots of root into an array indexed as in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgSentStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.imageView2.setTag(null);
        // The time include at slot 8 is registered as a contained binding, so it is rebound and
        // given lifecycle changes along with this binding.
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback310 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        mCallback309 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones field initializer with 0x8, which every mask in executeBindings
        // contains, so the first pass sets everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind. setData adds 0x1, setVh adds 0x2 and setAdapter
                // adds 0x4.
                mDirtyFlags = 0x8L;
        }
        // The includes keep separate dirty state and need their own invalidation.
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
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
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 selects the 0x9 block, which refreshes everything derived from data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so bits set by another thread during
            // the pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean userSelected = false;
        boolean dataIsMultipleSelection = false;
        java.lang.String dataAttachmentData = null;
        boolean dataIsFailed = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String adapterShowingName = null;
        boolean adapterShowingNameNotEmpty = false;
        java.lang.String adapterMyAvatar = null;
        boolean not = false;

        // Runs when data changed or on a full rebind. A null data gives a null image source and
        // false for userSelected, multipleSelection and isFailed.
        if ((dirtyFlags & 0x9L) != 0) {
            // 是否属于多选
            if (data != null) {
                // read data.multipleSelection
                dataIsMultipleSelection = data.isMultipleSelection();
            }


            // read data.attachmentData("data")
            dataAttachmentData = ((data) != null) ? (data.attachmentData("data")) : (null);
            // read data.userSelected
            userSelected = data != null ? data.isUserSelected() : false;
            // read data.isFailed
            dataIsFailed = data != null ? data.isFailed() : false;


            // read !data.multipleSelection
            not = !dataIsMultipleSelection;
        }
        // Runs when the adapter changed or on a full rebind. For example, a null adapter leaves
        // the name null, so adapterShowingNameNotEmpty is false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (adapter != null) {
                // read adapter.showingMyName
                adapterShowingName = adapter.getShowingMyName();
                // read adapter.myAvatar
                adapterMyAvatar = adapter.getMyAvatar();
            }
            // read !TextUtils.isEmpty(adapter.showingMyName)
            adapterShowingNameNotEmpty = !android.text.TextUtils.isEmpty(adapterShowingName);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners and the avatar handler are independent of the variables, so they are
            // attached only on a full rebind.
            this.body.setOnLongClickListener(mCallback310);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.mboundView31.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The resend click callback is passed through DotOnclickListener.getDotOnclickListener
            // before it is attached to the failure icon.
            this.mboundView5.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback309));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The checkbox is shown in multi-select mode and mboundView2 otherwise. With data
            // null, the checkbox gets false and mboundView2 gets true.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, userSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            // Loads the sticker from the "data" attachment, which is null when there is no
            // message.
            ViewBindingAdapters.loadImage(this.imageView2, dataAttachmentData);
            this.mboundView0.setData(data);
            ViewBindingAdapters.visibility(this.mboundView2, not);
            // The icon that handles resend clicks gets data.isFailed, so it tracks the message's
            // failure state.
            ViewBindingAdapters.visibility(this.mboundView5, dataIsFailed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setAdapter(adapter);
            this.mboundView31.setData(adapterMyAvatar);
            this.mboundView31.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingName);
            ViewBindingAdapters.visibility(this.tvName, adapterShowingNameNotEmpty);
        }
        // Mask 0xa: only the time include needs the view holder.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVh(vh);
        }
        // Runs the includes' pending bindings synchronously at the end of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler != null
        boolean textMsgHandlerJavaLangObjectNull = false;
        // textMsgHandler.showRevokeMessage(getRoot().getContext() , data , body)
        boolean textMsgHandlerShowRevokeMessageGetRootGetContextDataBodyVal = false;



        // Only the handler is checked, so showRevokeMessage can receive a null data.
        textMsgHandlerJavaLangObjectNull = (textMsgHandler) != (null);
        if (textMsgHandlerJavaLangObjectNull) {


                    textMsgHandlerShowRevokeMessageGetRootGetContextDataBodyVal = textMsgHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        // Without a handler this stays false, so the long press isn't consumed.
        return textMsgHandlerShowRevokeMessageGetRootGetContextDataBodyVal;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.msgId
        java.lang.String dataMsgId = null;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // TextMsg.handler != null
        boolean textMsgHandlerJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;



        // Both the handler and data must be non-null. Otherwise the resend tap is ignored.
        textMsgHandlerJavaLangObjectNull = (textMsgHandler) != (null);
        if (textMsgHandlerJavaLangObjectNull) {

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataMsgId = data.getMsgId();


                    // Passes the root context and the message id, which may be null if the message
                    // has none.
                    textMsgHandler.onResendClick(getRoot().getContext(), dataMsgId);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
