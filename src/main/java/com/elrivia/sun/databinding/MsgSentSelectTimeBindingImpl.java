/*
 * Binds a sent message row with a selectable time card to a TextMsg, the MessageAdapter and a view
 * holder, plus two included layouts for the message time and the sender avatar. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views that depend on the changed inputs. The checkbox
 * writes back to data.userSelected through an inverse listener. Clicking the time card calls
 * TextMsg.handler.VisitingTimeClick with the appointment id, and long-pressing the content calls
 * showRevokeMessage.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.entity.im.TextMsg;

/**
 * Implements both click interfaces so that one binding can receive taps and long presses from its
 * callback objects, which tell them apart by a source id.
 */
public class MsgSentSelectTimeBindingImpl extends MsgSentSelectTimeBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout holds 15 bound slots. Slot 0 includes include_msg_time at slot 13, and slot 2
        // includes include_my_avatar at slot 14, so mapBindings puts those child bindings into
        // those array positions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {13},
            new int[] {com.elrivia.sun.doctor.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {14},
            new int[] {com.elrivia.sun.doctor.R.layout.include_my_avatar});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Built once in the constructor and attached only on a full invalidate, so the same listener
     * instance stays on the view across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback107;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into mData. With no data
        // bound, the user's toggle is dropped and nothing is written.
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

    public MsgSentSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 15 tagged views and includes of root into an array whose indexes match the
        // slots in sIncludes, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MsgSentSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is tvMsgTime (slot 13), which
        // onFieldChange handles. The other casts fill the public view fields of the base class.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find each view, so the tags don't stay
        // on the views after binding.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The avatar include at slot 14 is registered as a contained binding, so it takes part in
        // this binding's rebinds and lifecycle.
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[14];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Source ids 2 and 1 are passed back as sourceId. Both handlers ignore them because each
        // kind of callback is used only once.
        mCallback107 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // The field initializer set mDirtyFlags to all ones. This call narrows it to 0x10, and
        // because that bit is inside every mask tested in executeBindings, the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full rebind. Setters OR in 0x2 (data), 0x4 (vh) and 0x8
                // (adapter), and a change in the time include sets 0x1.
                mDirtyFlags = 0x10L;
        }
        // The two includes keep their own dirty state, so they have to be invalidated as well, or
        // they would skip their next pass.
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. Any id other than 24, 134 or 3 returns false, so a caller can
        // tell that the layout has no such variable.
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
            // Bit 0x2 selects the 0x12 block in executeBindings, which re-reads every value
            // derived from data.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself that variable 24 changed, then schedules
        // executeBindings rather than running it now.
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes don't inherit the owner, so it is forwarded to each of them explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        this.tvMsgTime.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the time include) is observed. Changes to any other field return
        // false and don't trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which makes hasPendingBindings true. None of the masks in
                    // executeBindings test it, so the resulting pass only re-runs the two includes
                    // at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String attachmentDataAttachmentData1 = null;
        java.lang.String attachmentDataAttachmentData0 = null;
        java.lang.String attachmentDataAttachmentData6 = null;
        boolean userSelected = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        int dataInt0 = 0;
        java.lang.String attachmentDataAttachmentData3 = null;
        int dataInt1 = 0;
        boolean adapterShowingNameNotEmpty = false;
        java.lang.String attachmentDataAttachmentData5 = null;
        boolean adapterTimeVisible = false;
        boolean dataIsMultipleSelection = false;
        boolean isMultipleSelection = false;
        boolean not = false;
        java.lang.String adapterShowingName = null;
        java.lang.String adapterMyAvatar = null;

        // Mask 0x12 means data changed or a full rebind. Every attachment field is read with a
        // null check on data, so a null message leaves strings null and booleans false, while both
        // handler methods still receive the value as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            // 是否属于多选、
            if (data != null) {
                // read data.multipleSelection
                dataIsMultipleSelection = data.isMultipleSelection();
            }


            // read data.attachmentData("attachment_type")
            attachmentDataAttachmentData1 = ((data) != null) ? (data.attachmentData("attachment_type")) : (null);
            // read data.attachmentData("content")
            attachmentDataAttachmentData0 = ((data) != null) ? (data.attachmentData("content")) : (null);
            // read data.attachmentData("title")
            attachmentDataAttachmentData6 = ((data) != null) ? (data.attachmentData("title")) : (null);
            // read data.userSelected
            userSelected = data != null ? data.isUserSelected() : false;


            // read TextMsg.handler.getQuestionMsgIcon(data)
            dataInt0 = TextMsg.handler.getQuestionMsgIcon(data);
            // read TextMsg.handler.getStringOnClick(data.attachmentData("attachment_type"), data)
            attachmentDataAttachmentData3 = TextMsg.handler.getStringOnClick(attachmentDataAttachmentData1, data);


            // read TextMsg.handler.TextVisible(data.attachmentData("content"))
            dataInt1 = TextMsg.handler.TextVisible(attachmentDataAttachmentData0);
            // read data.attachmentData("time")
            attachmentDataAttachmentData5 = ((data) != null) ? (data.attachmentData("time")) : (null);

            // read !data.multipleSelection
            isMultipleSelection = !dataIsMultipleSelection;
        }
        // Mask 0x1c covers vh, adapter or a full rebind, because timeVisible depends on both vh
        // and adapter. With a null adapter, timeVisible counts as false and not becomes true.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read adapter.timeVisible(vh)
                adapterTimeVisible = adapter != null ? adapter.timeVisible(vh) : false;


            // read !(adapter.timeVisible(vh))
            not = !(adapterTimeVisible);

            // The name and avatar depend only on the adapter (0x18). A null adapter gives a null
            // name, which TextUtils.isEmpty treats as empty, so adapterShowingNameNotEmpty ends up
            // false.
            if ((dirtyFlags & 0x18L) != 0) {
                if (adapter != null) {
                    // read adapter.showingMyName
                    adapterShowingName = adapter.getShowingMyName();
                    // read adapter.myAvatar
                    adapterMyAvatar = adapter.getMyAvatar();
                }
                // read !TextUtils.isEmpty(adapter.showingMyName)
                adapterShowingNameNotEmpty = !android.text.TextUtils.isEmpty(adapterShowingName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // setChecked is expected to skip the update when the state already matches, so this
            // doesn't loop through the inverse listener and back into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, userSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, attachmentDataAttachmentData0);
            // TextVisible returns an int that is passed straight to setVisibility, unlike the
            // boolean flags, which go through ViewBindingAdapters.visibility.
            this.contentMsg.setVisibility(dataInt1);
            ViewBindingAdapters.background(this.ivRecord, dataInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, attachmentDataAttachmentData6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, attachmentDataAttachmentData5);
            // The checkbox and mboundView4 get opposite flags. For example, multipleSelection true
            // gives the checkbox true and mboundView4 false.
            ViewBindingAdapters.visibility(this.mboundView4, isMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, attachmentDataAttachmentData3);
            // Passes the whole message to the time include. Its own pass runs at the end through
            // executeBindingsOn.
            this.tvMsgTime.setData(data);
        }
        // Listeners and the avatar handler don't depend on any variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(TextMsg.handler);
            // The click callback is passed through DotOnclickListener.getDotOnclickListener, and
            // the listener it returns is the one attached to the time card container.
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback108));
            this.msgContentView.setOnLongClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // This view shows the inverse of adapter.timeVisible(vh).
            ViewBindingAdapters.visibility(this.mboundView1, not);
        }
        // Runs when the adapter changed or on a full rebind. The adapter is handed to both
        // includes, and the avatar URL goes to the avatar include.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView21.setData(adapterMyAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingName);
            ViewBindingAdapters.visibility(this.tvName, adapterShowingNameNotEmpty);
        }
        // Only the time include uses the view holder, and it gets the holder when vh changed or on
        // a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        // Runs each include's pending bindings synchronously, so the children are up to date once
        // this pass returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(tvMsgTime);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = TextMsg.handler;
        // data.attachmentData("appointmentId")
        java.lang.String dataAttachmentDataAppointmentId = null;
        // TextMsg.handler != null
        boolean textMsgHandlerJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;

        // The handler and data are copied into locals first, so a concurrent change can't swap
        // them between the null checks and the call.
        textMsgHandlerJavaLangObjectNull = (textMsgHandler) != (null);
        if (textMsgHandlerJavaLangObjectNull) {



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataAttachmentDataAppointmentId = data.attachmentData("appointmentId");


                // The click does nothing if either TextMsg.handler or data is null. Otherwise it
                // passes the root context and the appointmentId attachment, which may itself be
                // null.
                textMsgHandler.VisitingTimeClick(getRoot().getContext(), dataAttachmentDataAppointmentId);
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = TextMsg.handler;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler != null
        boolean textMsgHandlerJavaLangObjectNull = false;
        // textMsgHandler.showRevokeMessage(getRoot().getContext() , data , msgContentView)
        boolean textMsgHandlerShowRevokeMessageGetRootGetContextDataMsgContentViewVal = false;



        textMsgHandlerJavaLangObjectNull = (textMsgHandler) != (null);
        if (textMsgHandlerJavaLangObjectNull) {


            // Only the handler is null-checked, so showRevokeMessage can receive a null data.
            textMsgHandlerShowRevokeMessageGetRootGetContextDataMsgContentViewVal = textMsgHandler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        // Returning false when there is no handler leaves the long press unconsumed.
        return textMsgHandlerShowRevokeMessageGetRootGetContextDataMsgContentViewVal;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
