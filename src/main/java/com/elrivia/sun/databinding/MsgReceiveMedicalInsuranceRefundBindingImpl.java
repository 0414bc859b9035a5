/*
 * Shows a chat message (TextMsg) whose attachment carries a record name, doctor name, update time,
 * up to three numbered drug lines with quantities and a status label, plus a click target, a
 * selection checkbox and three included layouts for time, avatar and name. The setters for the
 * message, the MessageAdapter and the view holder set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits, pushes only the affected values to views, and
 * flushes the included bindings. Checkbox toggles flow back into the message, and a long press on
 * the body goes to the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements the abstract binding's setters and receives long presses from LongClickCallback
 * through _internalCallbackOnLongClick.
 */
public class MsgReceiveMedicalInsuranceRefundBindingImpl extends MsgReceiveMedicalInsuranceRefundBinding implements LongClickCallback.LongClickListener {

    /**
     * Maps included layouts into the 28-slot bindings array: the time layout goes into root view 0
     * at slot 25, the avatar layout into view 1 at slot 26, and the name layout into view 3 at
     * slot 27. The constructor casts these slots to their binding types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {25},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {26},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {27},
            new int[] {R.layout.include_your_name});
        // No extra views are mapped by id alone, so only tagged views and the three includes fill
        // the bindings array.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback179;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and writes it into the current message.
        // With no message bound the new state is dropped, and the next data rebind sets the
        // checkbox from data.isUserSelected again.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected
            boolean dataIsUserSelected = checkbox.isChecked();
            // data.setUserSelected(dataIsUserSelected)
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(dataIsUserSelected);
            }
        }
    };

    /**
     * Pending-change bits are 0x1 name include changed, 0x2 avatar include changed, 0x4 data, 0x8
     * adapter, 0x10 view holder and 0x20 full rebind. Starting at -1 marks every bit until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public MsgReceiveMedicalInsuranceRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views and fills a 28-entry array: indices 0-24 hold
        // views and 25-27 hold included bindings, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MsgReceiveMedicalInsuranceRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, so slot 0 observes tvName and slot 1 observes
        // ivAvatar, matching onFieldChange. Array slots 4, 2, 26 and 27 become body, checkbox,
        // ivAvatar and tvName.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[26]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[27]
            );
        // The layout tags served only to locate views during mapBindings, so each view's tag is
        // reset to null once it has been taken.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[25];
        // Registers the time include as a child binding, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback179 = new LongClickCallback(this, 1);
        // Schedules the first full bind; until it runs, the views show layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: 0x20 alone is enough because every block in
        // executeBindings also fires on 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, because their own pending state is kept apart from
        // mDirtyFlags.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three includes still has changes to
        // send. The lock keeps the read consistent with setters on other threads.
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
        // Variable ids 24, 3 and 134 route to setData, setAdapter and setVh. The casts throw
        // ClassCastException on a wrong type, and any other id returns false so the caller knows
        // it was not used.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // Stores the value, sets bit 0x4 under the lock, notifies observers of property 24 and
        // schedules a rebind. Several setters in a row end in one executeBindings pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which refreshes the avatar string, the adapter in all three includes and the
     * body alpha.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10; only the time include's view holder depends on it.
     */
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all three includes, so any lifecycle-aware data inside them
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name include and 1 the avatar include, as registered through the
        // super constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Field id 0 means the whole include object changed; only then is bit 0x1 set and the
        // change reported as handled. Other field ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // Follows the same rule as onChangeTvName, but sets bit 0x2.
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
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass sees one consistent set, even if a setter
        // replaces them meanwhile.
        TextMsg data = mData;
        MessageAdapter adapter = mAdapter;
        BaseViewHolder vh = mVh;
        boolean adapterIsSystemAssistantData = false;
        View.OnClickListener dataMedicalInSuranceRefund = null;
        java.lang.String drug0LabelText = null;
        java.lang.String drug0QtyText = null;
        java.lang.String drug1LabelText = null;
        java.lang.String drug1QtyText = null;
        java.lang.String drug2LabelText = null;
        java.lang.String drug2QtyText = null;
        java.lang.String dataAttachmentDataRecordName = null;
        java.lang.String dataAttachmentDataDoctorName = null;
        java.lang.String dataAttachmentDataUpdatedAt = null;
        java.lang.String dataAttachmentDataStatusDisplay = null;
        int dataIsShowDrug1 = 0;
        int dataIsShowDrug2 = 0;
        int dataIsShowDrug3 = 0;
        int dataIsShowDrug4 = 0;
        boolean dataIsUserSelected = false;
        boolean dataIsMultipleSelection = false;
        boolean dataIsUpdate = false;
        boolean notDataIsMultipleSelection = false;
        boolean notDataIsUpdate = false;
        java.lang.String ivAvatarYourAvatar = null;
        float bodyAlpha = 0.0f;

        // Mask 0x2c covers data, adapter or full rebind, which are the inputs of the body alpha.
        // The nested 0x24 block reads message fields only when data or a full rebind is pending.
        if ((dirtyFlags & 0x2cL) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {
                java.lang.String dataAttachmentDataDrug0Num = null;
                java.lang.String dataAttachmentDataDrug1Num = null;
                java.lang.String dataAttachmentDataDrug2Num = null;
                java.lang.String dataAttachmentDataDrug0Name = null;
                java.lang.String dataAttachmentDataDrug1Name = null;
                java.lang.String dataAttachmentDataDrug2Name = null;

                // With a null message every read is skipped, so strings stay null, the drug
                // visibility ints stay 0 (View.VISIBLE) and the booleans stay false.
                if (data != null) {
                    // read data.isMultipleSelection
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.isShowDrug(3)
                    dataIsShowDrug3 = data.isShowDrug(3);
                    // read data.attachmentData("1drug_num")
                    dataAttachmentDataDrug1Num = data.attachmentData("1drug_num");
                    // read data.attachmentData("record_name")
                    dataAttachmentDataRecordName = data.attachmentData("record_name");
                    // read data.isShowDrug(2)
                    dataIsShowDrug2 = data.isShowDrug(2);
                    // read data.attachmentEquiteData("2drug")
                    dataAttachmentDataDrug2Name = data.attachmentEquiteData("2drug");
                    // read data.attachmentData("status_display")
                    dataAttachmentDataStatusDisplay = data.attachmentData("status_display");
                    // read data.attachmentData("updated_at")
                    dataAttachmentDataUpdatedAt = data.attachmentData("updated_at");
                    // read data.isShowDrug(4)
                    dataIsShowDrug4 = data.isShowDrug(4);
                    // read data.attachmentData("2drug_num")
                    dataAttachmentDataDrug2Num = data.attachmentData("2drug_num");
                    // read data.isUserSelected
                    dataIsUserSelected = data.isUserSelected();
                    // read data.medicalInSuranceRefund("drug_order_id")
                    dataMedicalInSuranceRefund = data.medicalInSuranceRefund("drug_order_id");
                    // read data.attachmentData("doctor_name")
                    dataAttachmentDataDoctorName = data.attachmentData("doctor_name");
                    // read data.attachmentData("0drug_num")
                    dataAttachmentDataDrug0Num = data.attachmentData("0drug_num");
                    // read data.isShowDrug(1)
                    dataIsShowDrug1 = data.isShowDrug(1);
                    // read data.attachmentEquiteData("0drug")
                    dataAttachmentDataDrug0Name = data.attachmentEquiteData("0drug");
                    // read data.attachmentEquiteData("1drug")
                    dataAttachmentDataDrug1Name = data.attachmentEquiteData("1drug");
                    // read data.isUpdate
                    dataIsUpdate = data.isUpdate();
                }

                // Labels and quantities are built by string concatenation. A drug name "A" from
                // attachmentEquiteData("0drug") gives "1.A", and a count "2" from "0drug_num"
                // gives "X2"; a null part becomes the text "null".
                notDataIsMultipleSelection = !dataIsMultipleSelection;
                drug1QtyText = "X" + dataAttachmentDataDrug1Num;
                drug2LabelText = "3." + dataAttachmentDataDrug2Name;
                drug2QtyText = "X" + dataAttachmentDataDrug2Num;
                drug0QtyText = "X" + dataAttachmentDataDrug0Num;
                drug0LabelText = "1." + dataAttachmentDataDrug0Name;
                drug1LabelText = "2." + dataAttachmentDataDrug1Name;
                notDataIsUpdate = !dataIsUpdate;
            }

            // The avatar string depends only on the adapter, so it is read only when the adapter
            // or a full rebind is pending.
            if ((dirtyFlags & 0x28L) != 0 && adapter != null) {
                // read adapter.yourAvatar
                ivAvatarYourAvatar = adapter.getYourAvatar();
            }

            // Read on every data or adapter change, because the alpha depends on both. With no
            // adapter the value stays false and the alpha is 1.0; a system-assistant message gives
            // 0.6.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            // Sets 0x80 or 0x40 in the local copy only, marking which alpha branch was taken;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x2cL) != 0) {
                if(adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read adapter.isSystemAssistant(data) ? 0.6f : 1.0f
            bodyAlpha = ((adapterIsSystemAssistantData) ? (0.6f) : (1.0f));
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // View.setAlpha exists only from API 11, so on older platforms the alpha is not
                // applied.
                this.body.setAlpha(bodyAlpha);
            }
        }
        // Listeners and the static TextMsg.handler are attached only on a full rebind, since none
        // of them depend on data, adapter or view holder. A later change to TextMsg.handler
        // reaches the name include only at the next full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback179);
            // Installs the inverse listener, so checkbox toggles write back to the message.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The checkbox shows only in multiple-selection mode, and its state mirrors
            // data.isUserSelected.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            // Drug rows follow isShowDrug: 1 controls views 8 and 9, 2 controls 12 and 13, 3
            // controls 16 and 17, and 4 controls view 20. The three label/quantity pairs go to
            // views 10/11, 14/15 and 18/19.
            TextViewBindingAdapter.setText(this.mboundView10, drug0LabelText);
            TextViewBindingAdapter.setText(this.mboundView11, drug0QtyText);
            this.mboundView12.setVisibility(dataIsShowDrug2);
            this.mboundView13.setVisibility(dataIsShowDrug2);
            TextViewBindingAdapter.setText(this.mboundView14, drug1LabelText);
            TextViewBindingAdapter.setText(this.mboundView15, drug1QtyText);
            this.mboundView16.setVisibility(dataIsShowDrug3);
            this.mboundView17.setVisibility(dataIsShowDrug3);
            TextViewBindingAdapter.setText(this.mboundView18, drug2LabelText);
            TextViewBindingAdapter.setText(this.mboundView19, drug2QtyText);
            this.mboundView20.setVisibility(dataIsShowDrug4);
            // The click handler comes from data.medicalInSuranceRefund("drug_order_id") and is
            // wrapped by DotOnclickListener.getDotOnclickListener before it is attached. With no
            // message the wrapper receives null.
            this.mboundView21.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataMedicalInSuranceRefund));
            // Views 22 and 23 both get status_display, but only one is visible: 22 when the
            // message is not marked updated, and 23 when it is.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView22, notDataIsUpdate);
            TextViewBindingAdapter.setText(this.mboundView22, dataAttachmentDataStatusDisplay);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView23, dataIsUpdate);
            TextViewBindingAdapter.setText(this.mboundView23, dataAttachmentDataStatusDisplay);
            // View 24 is shown only outside multiple-selection mode, the opposite of the checkbox.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView24, notDataIsMultipleSelection);
            TextViewBindingAdapter.setText(this.mboundView5, dataAttachmentDataRecordName);
            TextViewBindingAdapter.setText(this.mboundView6, dataAttachmentDataDoctorName);
            TextViewBindingAdapter.setText(this.mboundView7, dataAttachmentDataUpdatedAt);
            this.mboundView8.setVisibility(dataIsShowDrug1);
            this.mboundView9.setVisibility(dataIsShowDrug1);
            this.tvName.setHandler(data);
        }
        // The adapter goes to all three includes, and the name include also receives the adapter's
        // avatar string as its data.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.ivAvatar.setData(ivAvatarYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(ivAvatarYourAvatar);
        }
        // Only the time include takes the view holder.
        if ((dirtyFlags & 0x30L) != 0) {
                // api target 1

            this.mboundView0.setVh(vh);
        }
        // Flushes the includes in the same pass, so the values set above reach their views now
        // rather than on a later frame.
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
    // TextMsg.handler
    com.elrivia.sun.entity.im.MsgHandler textMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
    // TextMsg.handler != null
    boolean textMsgHandlerJavaLangObjectNull = false;
    // TextMsg.handler != null ? TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, body) : false
    boolean textMsgHandlerJavaLangObjectNullTextMsgHandlerShowRevokeMessageBodyGetContextDataBody = false;


    // The handler is a static field read fresh on each long press. With no handler the method
    // returns false, so the press is not consumed. Otherwise the handler gets the root's context,
    // the current message and the body view, and its result decides whether the press is consumed.
    textMsgHandlerJavaLangObjectNull = (textMsgHandler) != (null);
    if (textMsgHandlerJavaLangObjectNull) {


        textMsgHandlerJavaLangObjectNullTextMsgHandlerShowRevokeMessageBodyGetContextDataBody = textMsgHandler.showRevokeMessage(getRoot().getContext(), data, body);
    }
    return textMsgHandlerJavaLangObjectNullTextMsgHandlerShowRevokeMessageBodyGetContextDataBody;
}
}
