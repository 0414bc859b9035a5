/*
 * Binds a gift-message chat row with a title, a tip text in body, and an appointment-count row
 * shown only to doctors when a count exists. An included time header is fed the same adapter, data
 * and view holder. Setters store a variable, OR a dirty bit under the lock and request a rebind;
 * executeBindings then takes and clears those bits and updates only the views tied to them. A long
 * click on body goes through a LongClickCallback back into _internalCallbackOnLongClick, which
 * hands the current message to the shared TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;

public class MsgNewGiveMessageBindingImpl extends MsgNewGiveMessageBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound slots: indices 0 to 4 are views of this layout (index 2 is body), and index 5
        // is the include_msg_time binding inside the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {5},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback174;

    public MsgNewGiveMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array by the slot indices in sIncludes, and the private
        // constructor unpacks it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgNewGiveMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only used by mapBindings to find the views, so they are cleared once each
        // view is held in a field.
        this.body.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // The callback is assigned before invalidateAll, so the listener already exists when any
        // binding pass sets it on body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches every mask checked in executeBindings (0x8, 0xc, 0xa,
                // 0x9), so the next pass runs every block.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included time binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged calls in the setters: 134 for vh, 3 for adapter,
        // 24 for data. Any other id returns false.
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

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x1 marks vh; only the include's setVh block (mask 0x9) reacts to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks data; every view driven by the message checks mask 0xc, which includes
            // this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this row.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (the local field count is 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running mid-pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh = mVh;
        java.lang.String dataTitle = null;
        android.text.SpannableString dataGiveMsgTip = null;
        java.lang.String dataAttachmentDataAppointmentCount = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean roleIsDoctor = false;
        boolean dataAttachmentDataAppointmentCountEmpty = false;

        // Example: after only setData the flags are 0x4, and 0x4 & 0xc is nonzero, so the message
        // fields are read and the data views are updated. The long-click block (0x8) and the
        // include's adapter (0xa) and vh (0x9) blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.attachmentData("appointment_count")
                    dataAttachmentDataAppointmentCount = data.attachmentData("appointment_count");
                    // read data.attachmentData("title")
                    dataTitle = data.attachmentData("title");
                    // read data.getGiveMsgTip()
                    dataGiveMsgTip = data.getGiveMsgTip();
                }
                // read data.attachmentData("appointment_count").empty
                dataAttachmentDataAppointmentCountEmpty = android.text.TextUtils.isEmpty(dataAttachmentDataAppointmentCount);
            // Records in the local flags which side of the appointment-count test was taken, per
            // the flag mapping at the end of the class.
            if((dirtyFlags & 0xcL) != 0) {
                if(!dataAttachmentDataAppointmentCountEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: an appointment_count of "3" is not empty, so roleIsDoctor takes
                // RoleHelper.isDoctor(). A null or "" count leaves it false without calling
                // RoleHelper, since TextUtils.isEmpty treats null and "" alike. Null data
                // therefore also yields false.
                if(!dataAttachmentDataAppointmentCountEmpty) {
                    // read RoleHelper.isDoctor()
                    roleIsDoctor = com.elrivia.sun.RoleHelper.isDoctor();
                }
        }
        // The long-click listener never changes, so it is set only on a full invalidation such as
        // the one the constructor requests.
        if ((dirtyFlags & 0x8L) != 0) {

            this.body.setOnLongClickListener(mCallback174);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, dataGiveMsgTip);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            // visibility receives false whenever the count is empty, whatever the role.
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView3, roleIsDoctor);
            // Shows the count exactly as read, which is null when the data or the attachment is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAttachmentDataAppointmentCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVh(Vh);
        }
        // Runs the include's pending bindings after it has received this pass's values.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // The message and the static handler are copied to locals before use. With no handler the
        // method returns false and the long click is left unconsumed; otherwise the handler's
        // result decides, given the root's context, the message and body.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): !data.attachmentData("appointment_count").empty ? RoleHelper.isDoctor() : false (false branch)
        flag 5 (0x20L): !data.attachmentData("appointment_count").empty ? RoleHelper.isDoctor() : false (true branch)
    flag mapping end*/
}
