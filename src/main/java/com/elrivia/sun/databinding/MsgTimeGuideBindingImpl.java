/*
 * Binds a guide-style message row, showing attachment-driven title, tip and action views for a
 * TextMsg. It also shows a checkbox for multiple selection and hosts three nested bindings: a time
 * header, an avatar and a name. Setters and the two observed child bindings mark bits in
 * mDirtyFlags. executeBindings takes those bits, recomputes only the values behind set bits,
 * pushes data, adapter and view holder into the children and then rebinds the children in the same
 * pass. Checkbox edits flow back into the message through an inverse listener, and long clicks on
 * two views are routed by source id to showRevokeMessage on the shared handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implementing LongClickListener lets the two LongClickCallback objects hand each long click back
 * here, together with the source id each was built with.
 */
public class MsgTimeGuideBindingImpl extends MsgTimeGuideBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots. The root in slot 0 includes include_msg_time into slot 13, and
        // the RelativeLayout in slot 2 includes the avatar and name layouts into slots 14 and 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {13},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {14, 15},
            new int[] {R.layout.include_your_avatar, R.layout.include_your_name});
        // No view is looked up by id alone; every slot is filled from tags or includes.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Time header binding taken from slot 13; executeBindings feeds it data, adapter and view
     * holder.
     */
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    /**
     * Callback 35 carries source id 2 and is attached to mboundView9; callback 34 carries id 1 and
     * is attached to body.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback35;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback34;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            //         is data.setUserSelected(((boolean) callbackArg_0))
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;



            // A checkbox toggle is written back as the message's user-selected flag; when no data
            // is set, the change is dropped.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(callbackArg_0);
            }
        }
    };


    public MsgTimeGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all sixteen slots, including the three include bindings, before the
        // typed fields are cast from them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgTimeGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two child bindings observable slots, which
        // onFieldChange maps back as 0 for tvName and 1 for ivAvatar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[14]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[15]
            );
        // Clearing each binding tag once mapBindings has located the view frees that tag.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        // The time header must be registered as contained, like the other two includes, so that it
        // is treated as a child of this binding.
        this.mboundView0 = (IncludeMsgTimeBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        // Both callbacks exist before invalidateAll runs, so the first executeBindings pass, gated
        // by 0x20, can attach them.
        mCallback34 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so a full invalidate
                // refreshes every view; each child is invalidated too, so its own views are
                // redone.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in any of the three children also counts, so a row reports clean only when
        // it and all three children have no pending bits.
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
        // Ids 24, 134 and 3 go to data, view holder and adapter; any other id is reported as
        // unhandled.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 reruns the data block and everything it drives, including pushing data into
            // the time header, avatar and name bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 reruns only the adapter read and the adapter pushes into the children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x8 matters only to the time header, the one child that takes the view holder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same lifecycle owner, so their bindings share this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is tvName and slot 1 is ivAvatar; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only field id 0 marks the row dirty. No branch in executeBindings tests 0x1 or 0x2, and
        // the executeBindingsOn calls at the end rebind the children regardless.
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
        // Taking and clearing the flags under the lock means changes made during this pass
        // schedule a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean dataMultipleSelectionReverse = false;
        java.lang.String adapterYourAvatar = null;
        java.lang.CharSequence dataAddToContactTip = null;
        java.lang.String dataAttachmentDataTitle = null;
        java.lang.String dataAttachmentDataAppointmentType = null;
        java.lang.String dataAttachmentDataUrl = null;
        boolean dataIsMultipleSelection = false;
        int dataGetHelperDrawableTextVisibleJava3Int0 = 0;
        android.view.View.OnClickListener dataGetHelperDrawableJava3Int3 = null;
        android.view.View.OnClickListener dataGetHelperDrawableTextVisibleJava3Int4 = null;
        java.lang.String appointmentTypeTip = null;
        boolean dataAttachmentDataAppointmentTypeEmpty = false;
        boolean dataAttachmentDataAppointmentTypeVIDEO = false;
        boolean dataUserSelected = false;
        boolean preJava3Int = false;

        // Example: with null data every read stays false or null, yet the handler methods below
        // still run with null arguments. The row therefore still gets whatever listeners and title
        // visibility the handler returns for nulls.
        if ((dirtyFlags & 0x24L) != 0) {

                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("appointment_type")
                    dataAttachmentDataAppointmentType = data.attachmentData("appointment_type");
                    // read data.getAddToContactTip()
                    dataAddToContactTip = data.getAddToContactTip();
                    // read data.attachmentData("url")
                    dataAttachmentDataUrl = data.attachmentData("url");
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
                }


                // read !data.isMultipleSelection()
                dataMultipleSelectionReverse = !dataIsMultipleSelection;
                // read android.text.TextUtils.isEmpty(data.attachmentData("appointment_type"))
                dataAttachmentDataAppointmentTypeEmpty = android.text.TextUtils.isEmpty(dataAttachmentDataAppointmentType);
                // read "VIDEO".equals(data.attachmentData("appointment_type"))
                dataAttachmentDataAppointmentTypeVIDEO = "VIDEO".equals(dataAttachmentDataAppointmentType);
                // read com.elrivia.sun.entity.im.TextMsg.handler.saveAddressBook(data.attachmentData("url"), data.attachmentData("appointment_type"))
                dataGetHelperDrawableJava3Int3 = com.elrivia.sun.entity.im.TextMsg.handler.saveAddressBook(dataAttachmentDataUrl, dataAttachmentDataAppointmentType);
                // read com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(data.attachmentData("title"))
                dataGetHelperDrawableTextVisibleJava3Int0 = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(dataAttachmentDataTitle);
                // read com.elrivia.sun.entity.im.TextMsg.handler.clickGuide(data.attachmentData("url"), data.attachmentData("title"))
                dataGetHelperDrawableTextVisibleJava3Int4 = com.elrivia.sun.entity.im.TextMsg.handler.clickGuide(dataAttachmentDataUrl, dataAttachmentDataTitle);
                if((dirtyFlags & 0x24L) != 0) {
                    if(dataAttachmentDataAppointmentTypeVIDEO) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !android.text.TextUtils.isEmpty(data.attachmentData("appointment_type"))
                    preJava3Int = !dataAttachmentDataAppointmentTypeEmpty;
                    // tip text depends on whether the appointment is a video one
                    appointmentTypeTip = dataAttachmentDataAppointmentTypeVIDEO ? "2. \u907f\u514d\u9519\u8fc7\u533b\u751f\u89c6\u9891" : "2. \u907f\u514d\u9519\u8fc7\u533b\u751f\u7535\u8bdd";
        }
        // The avatar value later pushed into both the avatar and name children comes from the
        // adapter, not the message; with no adapter it is null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterYourAvatar = adapter.getYourAvatar();
                }
        }
        // Listeners and the shared static handler are set only on a full invalidate, because none
        // of them depends on a variable. The long-click callbacks read mData when fired, not when
        // bound.
        if ((dirtyFlags & 0x20L) != 0) {

            this.body.setOnLongClickListener(mCallback34);
            // Passing a null change listener along with the inverse listener keeps checkbox edits
            // flowing back into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.mboundView9.setOnLongClickListener(mCallback35);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: appointment_type "VIDEO" gives body a true visibility flag, mboundView9 a
            // false one and the first tip string. An empty or missing type gives body false,
            // mboundView9 true and the second tip string.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.body, preJava3Int);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            // The checkbox follows the multiple-selection flag, and mboundView12 receives the
            // opposite flag.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataTitle);
            this.contentMsg.setVisibility(dataGetHelperDrawableTextVisibleJava3Int0);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataAttachmentDataTitle);
            this.mboundView10.setVisibility(dataGetHelperDrawableTextVisibleJava3Int0);
            // mboundView11 and mboundView5 share the listener built by clickGuide, while
            // mboundView8 gets the one from saveAddressBook. Each is wrapped by DotOnclickListener
            // before it is set.
            this.mboundView11.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataGetHelperDrawableTextVisibleJava3Int4));
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView12, dataMultipleSelectionReverse);
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataGetHelperDrawableTextVisibleJava3Int4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, appointmentTypeTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataAddToContactTip);
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataGetHelperDrawableJava3Int3));
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView9, dataAttachmentDataAppointmentTypeEmpty);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterYourAvatar);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        // The view holder goes only to the time header, and only when it changed or on a full
        // invalidate.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Each child is bound right after its inputs are set, so the row and its includes settle
        // within the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // com.elrivia.sun.entity.im.TextMsg.handler != null  :   false
        boolean handlerJavaLangObjectNullDataMsgHandlerSTRAfterTime = false;
        // The handler is read from the static field at click time, so a handler assigned after
        // binding is still used.
        com.elrivia.sun.entity.im.MsgHandler dataMsgHandlerSTRAfterTime = null;

        switch(sourceId) {
            case 1: {



                dataMsgHandlerSTRAfterTime = com.elrivia.sun.entity.im.TextMsg.handler;
                // com.elrivia.sun.entity.im.TextMsg.handler != null  :   false
                handlerJavaLangObjectNullDataMsgHandlerSTRAfterTime = (dataMsgHandlerSTRAfterTime) != (null);
                // Each long-click source anchors the revoke menu on its own view and passes data
                // even if it is null. With no handler the click returns false, not consumed.
                return handlerJavaLangObjectNullDataMsgHandlerSTRAfterTime ? dataMsgHandlerSTRAfterTime.showRevokeMessage(getRoot().getContext() , data , body) : false;
            }
            case 2: {



                dataMsgHandlerSTRAfterTime = com.elrivia.sun.entity.im.TextMsg.handler;
                // com.elrivia.sun.entity.im.TextMsg.handler != null  :   false
                handlerJavaLangObjectNullDataMsgHandlerSTRAfterTime = (dataMsgHandlerSTRAfterTime) != (null);
                return handlerJavaLangObjectNullDataMsgHandlerSTRAfterTime ? dataMsgHandlerSTRAfterTime.showRevokeMessage(getRoot().getContext() , data , mboundView9) : false;
            }
        }
        // An unknown source id leaves the long click unconsumed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
