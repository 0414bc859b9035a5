/*
 * Fills a group-message row that shows an appointment link. From the bound TextMsg it reads the
 * name, desc, txt, content and appointment_type attachment values into text views, picks an icon
 * and view visibilities, and drives a RecyclerView over the message's observable image list.
 * Setters and observed changes set bits in mDirtyFlags and request a rebind; executeBindings then
 * takes a snapshot of the bits and updates only the views whose inputs changed. Two included
 * layouts, time and name, receive data, adapter and view holder and are executed at the end of
 * each pass. Taps and long presses on the content view go to the shared TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MsgGroupAppointLinkBindingImpl extends MsgGroupAppointLinkBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    /**
     * Include table for 14 binding slots: the root (index 0) holds include_msg_time in slot 12,
     * and view index 2 holds include_your_name in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Null, so views are found only through the tagged slots and the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_msg_time"},
                new int[]{12},
                new int[]{R.layout.include_msg_time});
        sIncludes.setIncludes(2,
                new String[]{"include_your_name"},
                new int[]{13},
                new int[]{R.layout.include_your_name});
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;
    // 0x1 data.images, 0x2 tvName, 0x4 tvMsgTime, 0x8 data, 0x10 vh, 0x20 adapter, 0x40 initial bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Built once in the constructor and installed on msgContentView on the initial bind; they call
     * back into the _internalCallback methods with source ids 2 and 1.
     */
    @Nullable
    private final View.OnLongClickListener mCallback207;
    @Nullable
    private final View.OnClickListener mCallback206;

    public MsgGroupAppointLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 14 slots of the inflated tree, including the two included bindings, before the
        // private constructor casts them into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MsgGroupAppointLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 observed local fields: 0 is the images list, 1 the name include and 2 the
        // time include, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[10]
            , (IncludeMsgTimeBinding) bindings[12]
            , (IncludeYourNameBinding) bindings[13]
            , (TextView) bindings[9]
            );
        // Each mapped view has its layout tag cleared once it is held in a field; the root is
        // tagged separately by setRootTag.
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.msgContentView.setTag(null);
        this.recyclerTag.setTag(null);
        this.tvClick.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new LongClickCallback(this, 2);
        mCallback206 = new ClickCallback(this, 1);
        // Must come after the included bindings are assigned, because invalidateAll invalidates
        // them too.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change on an observed local field to the handler that sets its dirty bit; an
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataImages((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeTvName((IncludeYourNameBinding) object, fieldId);
            case 2 :
                return onChangeTvMsgTime((IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataImages(ObservableArrayList<String> dataImages, int fieldId) {
        // Only a change id of 0 marks the list dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTvName(IncludeYourNameBinding tvName, int fieldId) {
        // Same rule as for the images list, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTvMsgTime(IncludeMsgTimeBinding tvMsgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 24 to setData, 134 to setVh and 3 to setAdapter. Any other id
        // leaves state alone and returns false, so the caller can tell the variable was not
        // accepted.
        boolean variableSet = true;
        if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        // Each setter follows the same order: store the field, mark its bit under the lock, notify
        // property listeners, then schedule executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings, so
            // this single bit forces a full recompute and also installs the listeners.
            mDirtyFlags = 0x40L;
        }
        tvMsgTime.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if either included binding has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter called during binding
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works on one consistent set even if a setter
        // runs meanwhile.
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        // 0x69 covers the initial, adapter, data and images bits, which are all the inputs of the
        // image list, its registration and the item binding. For example, a lone setAdapter (0x20)
        // enters this block but skips the 0x48 branch: the attachment values stay at their
        // defaults and are not applied, while the images and item binding are refreshed.
        long imagesFlags = 0x69L & dirtyFlags;
        ObservableArrayList dataImages;
        String appointmentClickText;
        boolean imagesVisible;
        String dataAttachmentTxt;
        String dataAttachmentContent;
        int appointmentIcon;
        boolean txtVisible;
        int contentVisibility;
        boolean showAppointmentType;
        String dataAttachmentDesc;
        RecyclerView.LayoutManager layoutManager;
        String dataAttachmentName;
        if (imagesFlags != 0L) {
            // Attachment values need reading only when data changed or on the initial bind; with a
            // null TextMsg they all fall back to null or false.
            if ((dirtyFlags & 0x48L) != 0L) {
                String dataAttachmentAppointmentType;
                if (data != null) {
                    dataAttachmentDesc = data.attachmentData("desc");
                    showAppointmentType = data.isShowAppointmentType();
                    dataAttachmentAppointmentType = data.attachmentData("appointment_type");
                    dataAttachmentContent = data.attachmentData("content");
                    dataAttachmentTxt = data.attachmentData("txt");
                    dataAttachmentName = data.attachmentData("name");
                    layoutManager = data.getLayoutManager(recyclerTag);
                } else {
                    dataAttachmentName = null;
                    layoutManager = null;
                    dataAttachmentDesc = null;
                    showAppointmentType = false;
                    dataAttachmentAppointmentType = null;
                    dataAttachmentContent = null;
                    dataAttachmentTxt = null;
                }
                // The click label and the icon both come from the appointment_type value, which is
                // passed through even when it is null.
                appointmentClickText = MsgHandler.getAppointmentClickText(dataAttachmentAppointmentType);
                appointmentIcon = MsgHandler.getAppointmentIcon(dataAttachmentAppointmentType);
                contentVisibility = TextMsg.handler.TextVisible(dataAttachmentContent);
                // The txt line shows only when that attachment value is present.
                txtVisible = dataAttachmentTxt != null;
            } else {
                dataAttachmentName = null;
                layoutManager = null;
                dataAttachmentDesc = null;
                showAppointmentType = false;
                contentVisibility = 0;
                txtVisible = false;
                appointmentIcon = 0;
                dataAttachmentContent = null;
                dataAttachmentTxt = null;
                appointmentClickText = null;
            }
            if (data != null) {
                dataImages = data.images;
            } else {
                dataImages = null;
            }
            // Points local field 0 at the current image list, so changes to it reach
            // onChangeDataImages and set bit 0x1 for the next pass.
            updateRegistration(0, dataImages);
            if ((dirtyFlags & 0x49L) != 0L) {
                // A null or empty list counts as size 0 and gives false; a list of 3 images gives
                // true.
                imagesVisible = (dataImages != null ? dataImages.size() : 0) > 0;
            } else {
                imagesVisible = false;
            }
        } else {
            appointmentClickText = null;
            dataAttachmentName = null;
            layoutManager = null;
            dataAttachmentDesc = null;
            showAppointmentType = false;
            contentVisibility = 0;
            txtVisible = false;
            appointmentIcon = 0;
            dataAttachmentContent = null;
            dataAttachmentTxt = null;
            dataImages = null;
            imagesVisible = false;
        }
        // 0x70 is the initial, adapter or vh bit, which are the inputs of the time-divider
        // visibility.
        long timeFlags = dirtyFlags & 0x70L;
        String yourAvatar;
        ItemBinding groupImageItemBinding;
        boolean timeHidden;
        if ((dirtyFlags & 0x79L) != 0L) {
            // The avatar is read only when the adapter or initial bit is set and an adapter
            // exists.
            if ((dirtyFlags & 0x60L) != 0L && adapter != null) {
                yourAvatar = adapter.getYourAvatar();
            } else {
                yourAvatar = null;
            }
            // Negates adapter.timeVisible(vh); with no adapter the result is true. The value is
            // then passed to mboundView1's visibility.
            timeHidden = timeFlags != 0L ? !(adapter != null ? adapter.timeVisible(vh) : false) : false;
            // The item binding for image rows comes from the message, given the current adapter;
            // it is recomputed whenever the image inputs are.
            if (imagesFlags != 0L && data != null) {
                groupImageItemBinding = data.getGroupImageItemBinding(adapter);
            } else {
                groupImageItemBinding = null;
            }
        } else {
            timeHidden = false;
            groupImageItemBinding = null;
            yourAvatar = null;
        }
        // Everything taken from the message is applied together, including handing the TextMsg to
        // both included layouts.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentContent);
            this.contentMsg.setVisibility(contentVisibility);
            ViewBindingAdapters.background(this.ivRecord, appointmentIcon);
            TextViewBindingAdapter.setText(this.mboundView11, dataAttachmentDesc);
            TextViewBindingAdapter.setText(this.mboundView5, dataAttachmentTxt);
            ViewBindingAdapters.visibility(this.mboundView5, txtVisible);
            ViewBindingAdapters.visibility(this.mboundView7, showAppointmentType);
            RecyclerViewBindings.setRecyclerViewLayoutManager(this.recyclerTag, layoutManager);
            TextViewBindingAdapter.setText(this.tvClick, appointmentClickText);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
            TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentName);
        }
        if (timeFlags != 0L) {
            ViewBindingAdapters.visibility(this.mboundView1, timeHidden);
        }
        // Listeners and the shared handler are set only on the initial bind. The callbacks read
        // mData at click time, so later data changes need no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {
            this.msgContentView.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback206));
            this.msgContentView.setOnLongClickListener(mCallback207);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindingAdapters.visibility(this.recyclerTag, imagesVisible);
        }
        if (imagesFlags != 0L) {
            // Hands the item binding and list to the RecyclerView; the remaining adapter options
            // are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerTag, groupImageItemBinding, dataImages, null, null, null, null);
        }
        // Adapter and avatar go to the includes when the adapter changes; the view holder goes to
        // the time include under its own bit below.
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(yourAvatar);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        // Runs the includes' pending work in this same pass, so their views update together with
        // this row's.
        ViewDataBinding.executeBindingsOn(tvMsgTime);
        ViewDataBinding.executeBindingsOn(tvName);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Acts only when both the shared handler and a message exist, passing the appointment-type
        // flag and true.
        TextMsg data = mData;
        if (TextMsg.handler != null && data != null) {
            boolean dataIsShowAppointmentType = data.isShowAppointmentType();
            TextMsg.handler.groupMessageClick(getRoot().getContext(), data, dataIsShowAppointmentType, true);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        // Returns the handler's answer on whether the long press is consumed; with no handler it
        // returns false.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false;
    }
}
