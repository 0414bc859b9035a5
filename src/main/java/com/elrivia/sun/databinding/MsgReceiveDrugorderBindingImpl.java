/*
 * Binds one received drug-order message row to a TextMsg, a MessageAdapter and a BaseViewHolder.
 * It fills a record name, a doctor name, an update time, up to three drug lines with their
 * quantities, a status label and a clickable item from the message's attachment data. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then takes the dirty
 * bits under the lock, clears them, and updates only the views whose inputs changed. Three
 * included layouts (time, avatar, name) get the same data and adapter and are flushed at the end
 * of every pass. The checkbox writes back into the message's selected flag.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implementing LongClickListener lets the LongClickCallback built in the constructor with source
 * id 1 route long presses on the body to _internalCallbackOnLongClick.
 */
public class MsgReceiveDrugorderBindingImpl extends MsgReceiveDrugorderBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 slots match the count passed to mapBindings: the time include lands in slot 26
        // under root index 0, the avatar include in slot 27 under index 1, and the name include in
        // slot 28 under index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {26},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {27},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {28},
            new int[] {R.layout.include_your_name});
        // With no id-only views, every view reference comes from a tagged position in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * Slot 26 of the bindings array; it is registered with setContainedBinding so it behaves like
     * the avatar and name includes held by the base class.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding boundView01;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final android.widget.TextView boundView10;
    @NonNull
    private final android.widget.TextView boundView11;
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.LinearLayout boundView13;
    @NonNull
    private final android.widget.TextView boundView14;
    @NonNull
    private final android.widget.TextView boundView15;
    @NonNull
    private final android.widget.TextView boundView16;
    @NonNull
    private final android.widget.LinearLayout boundView17;
    @NonNull
    private final android.widget.TextView boundView18;
    @NonNull
    private final android.widget.TextView boundView19;
    @NonNull
    private final android.widget.TextView boundView20;
    @NonNull
    private final android.widget.TextView boundView21;
    @NonNull
    private final android.widget.TextView boundView22;
    @NonNull
    private final android.widget.TextView boundView23;
    @NonNull
    private final android.widget.TextView boundView24;
    @NonNull
    private final View boundView25;
    @NonNull
    private final android.widget.LinearLayout boundView3;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    @NonNull
    private final android.widget.LinearLayout boundView9;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener longClickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into the bound message;
        // with no message bound the change is dropped and nothing else is updated.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected() is data.setUserSelected(checked)
            boolean checked = checkbox.isChecked();
            com.elrivia.sun.entity.im.TextMsg data = mData;
            boolean dataNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {

                data.setUserSelected(((boolean) (checked)));
            }
        }
    };

    public MsgReceiveDrugorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 29-slot array indexed by layout
        // tag, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MsgReceiveDrugorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the name include is observed as local field 0 and the
        // avatar include as local field 1, matching onFieldChange; slot 4 is the body and slot 2
        // the checkbox.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[27]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[28]
            );
        // Tags were only used to locate views during mapping; clearing them leaves no binding tag
        // on the views afterwards.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView01 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[26];
        setContainedBinding(this.boundView01);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.LinearLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.widget.LinearLayout) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (android.widget.TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (android.widget.TextView) bindings[19];
        this.boundView19.setTag(null);
        this.boundView20 = (android.widget.TextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (android.widget.TextView) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (android.widget.TextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (android.widget.TextView) bindings[24];
        this.boundView24.setTag(null);
        this.boundView25 = (View) bindings[25];
        this.boundView25.setTag(null);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.LinearLayout) bindings[9];
        this.boundView9.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same root finds
        // this instance instead of mapping again.
        setRootTag(root);
        // listeners
        longClickCallback = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Forces a full first bind, so no view shows layout defaults once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 is the full-refresh bit, and every mask tested
                // in executeBindings (0x2c, 0x24, 0x28, 0x30, 0x20) includes it, so all sections
                // run on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too; otherwise their own views would keep stale values
        // after a full refresh.
        boundView01.invalidateAll();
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
        if (boundView01.hasPendingBindings()) {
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
        // These ids are the same ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, while a value of the wrong type fails with
        // ClassCastException.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks the message as changed; it drives the 0x24 and 0x2c sections.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 marks the adapter as changed; it drives the 0x28 and 0x2c sections.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x10 marks the view holder as changed; only the 0x30 section reads it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to all three includes so that any observation inside
        // them follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        boundView01.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the name include; a change with fieldId 0 (the whole object)
                // sets bit 0x1.
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                // Local field 1 is the avatar include; a change with fieldId 0 sets bit 0x2.
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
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
            // The bits are read and cleared in one locked step, so a setter called during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass uses a consistent set even if a
        // setter runs meanwhile.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean adapterIsSystemAssistantData = false;
        boolean dataIsMultipleSelection = false;
        boolean dataIsUserSelected = false;
        boolean dataIsUpdate = false;
        boolean notDataIsMultipleSelection = false;
        boolean notDataIsUpdate = false;
        int dataIsShowDrug1 = 0;
        int dataIsShowDrug2 = 0;
        int dataIsShowDrug3 = 0;
        int dataIsShowDrugMore = 0;
        float bodyAlpha = 0f;
        android.view.View.OnClickListener dataDrugorderDrug_order_id = null;
        java.lang.String dataAttachmentEquiteData0drug = null;
        java.lang.String dataAttachmentEquiteData1drug = null;
        java.lang.String dataAttachmentEquiteData2drug = null;
        java.lang.String dataAttachmentData0drug_num = null;
        java.lang.String dataAttachmentData1drug_num = null;
        java.lang.String dataAttachmentData2drug_num = null;
        java.lang.String dataAttachmentDataRecord_name = null;
        java.lang.String dataAttachmentDataDoctor_name = null;
        java.lang.String dataAttachmentDataUpdated_at = null;
        java.lang.String dataAttachmentDataStatus_display = null;
        java.lang.String adapterYourAvatar = null;

        // 0x2c is message, adapter or full refresh; the system-assistant check below depends on
        // both message and adapter.
        if ((dirtyFlags & 0x2cL) != 0) {
            // 0x24 is message or full refresh; only then are the attachment values re-read.
            if ((dirtyFlags & 0x24L) != 0) {
                // With a null message every value keeps its default: texts null, visibility ints 0
                // (View.VISIBLE), checkbox unchecked and hidden flags false.
                if (data != null) {
                    dataIsMultipleSelection = data.isMultipleSelection();
                    dataIsShowDrug3 = data.isShowDrug(3);
                    dataAttachmentData1drug_num = data.attachmentData("1drug_num");
                    dataAttachmentDataRecord_name = data.attachmentData("record_name");
                    dataIsShowDrug2 = data.isShowDrug(2);
                    dataAttachmentEquiteData2drug = data.attachmentEquiteData("2drug");
                    dataAttachmentDataStatus_display = data.attachmentData("status_display");
                    dataAttachmentDataUpdated_at = data.attachmentData("updated_at");
                    dataIsShowDrugMore = data.isShowDrugMore();
                    dataAttachmentData2drug_num = data.attachmentData("2drug_num");
                    dataIsUserSelected = data.isUserSelected();
                    dataDrugorderDrug_order_id = data.drugorder("drug_order_id");
                    dataAttachmentDataDoctor_name = data.attachmentData("doctor_name");
                    dataAttachmentData0drug_num = data.attachmentData("0drug_num");
                    dataIsShowDrug1 = data.isShowDrug(1);
                    dataAttachmentEquiteData0drug = data.attachmentEquiteData("0drug");
                    dataAttachmentEquiteData1drug = data.attachmentEquiteData("1drug");
                    dataIsUpdate = data.isUpdate();
                }
                // The negations are computed outside the null check, so a null message yields true
                // for both.
                notDataIsMultipleSelection = !dataIsMultipleSelection;
                notDataIsUpdate = !dataIsUpdate;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (adapter != null) {
                    adapterYourAvatar = adapter.getYourAvatar();
                }
            }
            // A null adapter counts as not a system assistant, giving full opacity (1.0f).
            if (adapter != null) {
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            dirtyFlags |= adapterIsSystemAssistantData ? 0x80L : 0x40L;
            // messages of the system assistant are shown dimmed
            bodyAlpha = adapterIsSystemAssistantData ? 0.6f : 1.0f;
        }

        // The API level check guards setAlpha, which is unavailable before API 11.
        if ((dirtyFlags & 0x2cL) != 0 && getBuildSdkInt() >= 11) {
            this.body.setAlpha(bodyAlpha);
        }
        // Listeners and the shared name handler do not depend on any variable, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.body.setOnLongClickListener(longClickCallback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the checkbox only when the state
            // differs, so binding does not echo back through the inverse listener needlessly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            BindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.boundView01.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, dataAttachmentEquiteData0drug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, dataAttachmentData0drug_num);
            // isShowDrug returns an int that is used directly as a visibility value for both views
            // of a drug line; drug 1 is handled further down.
            this.boundView12.setVisibility(dataIsShowDrug2);
            this.boundView13.setVisibility(dataIsShowDrug2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, dataAttachmentEquiteData1drug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView15, dataAttachmentData1drug_num);
            this.boundView16.setVisibility(dataIsShowDrug3);
            this.boundView17.setVisibility(dataIsShowDrug3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView18, dataAttachmentEquiteData2drug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView19, dataAttachmentData2drug_num);
            this.boundView20.setVisibility(dataIsShowDrugMore);
            this.boundView21.setVisibility(dataIsShowDrugMore);
            // The click listener built by the message from the drug_order_id entry is wrapped by
            // DotOnclickListener before it is attached.
            this.boundView22.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataDrugorderDrug_order_id));
            // The same status text goes into two views whose visibility is driven by isUpdate and
            // its negation.
            BindingAdapters.visibility(this.boundView23, notDataIsUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView23, dataAttachmentDataStatus_display);
            BindingAdapters.visibility(this.boundView24, dataIsUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView24, dataAttachmentDataStatus_display);
            // This view's visibility uses the negated multi-selection flag, while the checkbox
            // uses the plain flag.
            BindingAdapters.visibility(this.boundView25, notDataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, dataAttachmentDataRecord_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, dataAttachmentDataDoctor_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, dataAttachmentDataUpdated_at);
            this.boundView8.setVisibility(dataIsShowDrug1);
            this.boundView9.setVisibility(dataIsShowDrug1);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The adapter's avatar value is handed as data to both the avatar and the name
            // include.
            this.ivAvatar.setData(adapterYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.boundView01.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 is view holder or full refresh; only the time include receives the holder.
            this.boundView01.setVh(vh);
        }
        // The includes are flushed after their variables are set, so they update in the same pass
        // as this row.
        executeBindingsOn(boundView01);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // The message is read at press time, so a press after setData(null) passes null to the
        // handler.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        boolean dataHandlerNotNull = false;

        // The handler is a static field on TextMsg; when it is null the press is reported as not
        // consumed by returning false.
        dataHandlerNotNull = (dataHandler) != (null);
        if (dataHandlerNotNull) {

            return dataHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
