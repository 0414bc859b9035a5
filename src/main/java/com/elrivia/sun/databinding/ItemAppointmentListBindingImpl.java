/*
 * Binds one appointment-order list item: an AppointmentOrderList, its handler, record and doctor,
 * plus a BaseListAdapter, are turned into texts, visibilities, selection states, colours and click
 * actions across forty view slots found by mapBindings. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock and refreshes only the view groups whose mask they hit. Bit 0x1 stands for
 * the record, 0x2 the doctor, 0x4 the data object, 0x8 the adapter and 0x20 a full refresh, while
 * 0x40 and 0x80 are set inside a pass. Clicks come back through ClickCallback ids 1 to 9 to
 * _internalCallbackOnClick, which reads the current data at click time and calls a method on its
 * handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.AppointmentOrderListHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickCallback.ClickListener so that every ClickCallback built in the constructor,
 * each holding its own source id, routes into the single _internalCallbackOnClick switch below.
 */
public class ItemAppointmentListBindingImpl extends ItemAppointmentListBinding implements ClickCallback.ClickListener {

    /**
     * Stays null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; mapBindings stores them at slots 36 to 39
        // of the bindings array, and the private constructor hands those slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_cancel, 36);
        sViewsWithIds.put(R.id.fl_remind, 37);
        sViewsWithIds.put(R.id.expand, 38);
        sViewsWithIds.put(com.mobile.auth.R.id.bottom, 39);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view that mapBindings placed at slot N of the bindings
     * array, as the constructor's casts show.
     */
    @NonNull
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener wraps this object and one source id; the number in the field name is not that
     * id, so mCallback352 carries id 1 and mCallback360 carries id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback358;
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final android.view.View.OnClickListener mCallback359;
    @Nullable
    private final android.view.View.OnClickListener mCallback355;
    @Nullable
    private final android.view.View.OnClickListener mCallback356;
    @Nullable
    private final android.view.View.OnClickListener mCallback360;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    @Nullable
    private final android.view.View.OnClickListener mCallback357;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any value is given; the
     * constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Marks bit 0x4, which falls inside the masks 0x24, 0x25, 0x26 and 0x2c, so a new data object
     * refreshes every data-driven view, re-registers the record and doctor observers and
     * recomputes the flex box.
     */
    @Override
    public void setData(@Nullable AppointmentOrderList data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same property id that setVariable matches for data, so outside observers of
        // this binding hear of the change.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which only the 0x2c mask includes, so a new adapter reruns the flex box step
     * and nothing else; click 9 reads mAdapter directly at click time.
     */
    @Override
    public void setAdapter(@Nullable BaseListAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Asks mapBindings for an array of 40 slots, one per tagged or id-bearing view, and passes it
     * to the private constructor that casts each slot.
     */
    public ItemAppointmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding can watch, matching the two slots
        // used by updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            );
        // Clears each view's tag once the view has been picked out of the bindings array, so the
        // tag no longer marks it for mapping.
        this.layoutFlexBox.setTag(null);
        this.llyBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMoney.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback358 = new com.elrivia.sun.generated.callback.ClickCallback(this, 7);
        // The listener objects are built once here and reused; executeBindings attaches them to
        // views only on a full refresh.
        mCallback354 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback359 = new com.elrivia.sun.generated.callback.ClickCallback(this, 8);
        mCallback355 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback356 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback360 = new com.elrivia.sun.generated.callback.ClickCallback(this, 9);
        mCallback352 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback357 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        mCallback353 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Must come last, after every field and listener is assigned, because the pass it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x20 lies inside every mask tested in
                // executeBindings, so one bit is enough to force every view group to refresh and
                // the listeners to be attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is left, which covers the initial -1 value and a scheduled
            // full refresh alike.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 24 and 3 are the same property ids the data and adapter setters send to
        // notifyPropertyChanged; any id not listed returns false so the caller knows this layout
        // has no such variable.
        boolean variableSet = true;
        if (24 == variableId) {
            setData((AppointmentOrderList) variable);
        }
        else if (3 == variableId) {
            setAdapter((BaseListAdapter) variable);
        }
        else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        // Only stores the holder: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mVh.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the record and 1 the doctor, matching the slots given to
        // updateRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRecord((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
            case 1 :
                return onChangeDataDoctor((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRecord(com.elrivia.sun.entity.AppointmentRecord DataRecord, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1 and asks for a rebind; any other id
        // returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDoctor(com.elrivia.sun.entity.PItemDoctor DataDoctor, int fieldId) {
        // Same rule as for the record, but it marks 0x2, which only the 0x26 mask reacts to, so a
        // doctor change redraws just the avatar and the name.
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
        // Takes the bits and zeroes them in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once so the whole pass works on one data object and one adapter even if
        // a setter replaces them meanwhile.
        AppointmentOrderList data = mData;
        BaseListAdapter adapter = mAdapter;
        AppointmentOrderListHandler dataHandler = null;
        String progressText = null;
        String realityPayText = null;
        String needPayText = null;
        String cancelTimeText = null;
        String cancelReasonText = null;
        String commentText = null;
        String recordNameText = null;
        String dataTime = null;
        String dataDoctorName = null;
        String dataDoctorAvatar = null;
        String dataType = null;
        String dataReason = null;
        String dataTimeTitle = null;
        String dataTimeButtonText = null;
        String dataRapidTextOfTips = null;
        String styledOrderStatus = null;
        String strikerMoneyText = null;
        String clinicAddressText = null;
        String clinicAddressTimeText = null;
        boolean showCancelReason = false;
        boolean point = false;
        boolean notPoint = false;
        boolean cancel = false;
        boolean couponUsed = false;
        boolean couponNotUsed = false;
        boolean medicine = false;
        boolean notMedicine = false;
        boolean drawback = false;
        boolean notDrawback = false;
        boolean showPayBtn = false;
        boolean face = false;
        boolean showRapidTips = false;
        // The int results keep 0 when the handler is null or its block is skipped, and they are
        // pushed to views only inside the 0x24 block, so a pass that skipped the read never writes
        // them.
        int statusBackground = 0;
        int statusArrow = 0;
        int visitingTimeColor = 0;

        // 0x2f is the union of every input bit; for example a record-only change (0x1) enters
        // here, fails 0x24, passes 0x25 and recomputes just recordNameText.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Runs for a new data object or a full refresh; with data null every value keeps its
            // default, so point is false and commentText gets the not-yet-rated label.
            if ((dirtyFlags & 0x24L) != 0) {
                String realityPay = null;
                String cancelTime = null;
                String cancelReason = null;
                String needPay = null;
                String progress = null;
                if (data != null) {
                    realityPay = data.getReality_pay();
                    dataTime = data.getTime();
                    cancelTime = data.getCancel_time();
                    cancelReason = data.getCancel_reason();
                    showCancelReason = data.isShow_cancel_reason();
                    point = data.isPoint();
                    needPay = data.getNeed_pay();
                    progress = data.getProgress();
                }
                if (point) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                // String concatenation turns a null value into the text null, so a missing amount
                // shows as the prefix followed by null rather than an empty label.
                realityPayText = "\uffe5" + realityPay;
                cancelTimeText = "取消时间: " + cancelTime;
                cancelReasonText = "取消原因: " + cancelReason;
                notPoint = !point;
                commentText = point ? "已评价" : "评  价";
                needPayText = "\uffe5" + needPay;
                // Formats the progress value into the rapid_progress resource string, taken from
                // the resources of the view that shows it.
                progressText = this.mboundView9.getResources().getString(R.string.rapid_progress, progress);
            }

            if ((dirtyFlags & 0x25L) != 0) {
                AppointmentRecord dataRecord = null;
                if (data != null) {
                    dataRecord = data.getRecord();
                }
                // Points observer slot 0 at whichever record data now holds, so a later field-0
                // change on that record reaches onChangeDataRecord and sets 0x1.
                updateRegistration(0, dataRecord);
                // When no record exists, the ternary passes null into the concatenation, so the
                // label is followed by the text null.
                recordNameText = "病历：" + ((dataRecord != null) ? dataRecord.getRecord_name() : null);
            }

            if ((dirtyFlags & 0x26L) != 0) {
                PItemDoctor dataDoctor = null;
                if (data != null) {
                    dataDoctor = data.getDoctor();
                }
                // Points observer slot 1 at the current doctor so its field-0 changes set 0x2
                // through onChangeDataDoctor.
                updateRegistration(1, dataDoctor);
                if (dataDoctor != null) {
                    dataDoctorName = dataDoctor.getName();
                    dataDoctorAvatar = dataDoctor.getAvatar();
                }
            }

            // Also entered for an adapter-only change (0x8), because the flex box step below needs
            // both the handler and the adapter.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (data != null) {
                    dataHandler = data.handler;
                }
                // Handler values that depend only on data are read when data changed or on a full
                // refresh, not when just the adapter changed.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (dataHandler != null) {
                        cancel = dataHandler.isCancel();
                        dataType = dataHandler.getType();
                        // Hands tvMoney itself to the handler, which may work on that view
                        // directly while it builds the text returned here.
                        strikerMoneyText = dataHandler.showStrikerMoney(this.tvMoney);
                        dataReason = dataHandler.getReason();
                        statusBackground = dataHandler.getStatusBackground();
                        couponUsed = dataHandler.isCouponUsed();
                        clinicAddressText = dataHandler.showClinicAddress();
                        medicine = dataHandler.isMedicine();
                        statusArrow = dataHandler.getStatusArrow();
                        dataTimeTitle = dataHandler.getTimeTitle();
                        drawback = dataHandler.isDrawback();
                        // The colour is resolved with the root view's context and later applied to
                        // mboundView6 as a text colour.
                        visitingTimeColor = dataHandler.getVisitingTimeColor(getRoot().getContext());
                        showPayBtn = dataHandler.showPayBtn();
                        clinicAddressTimeText = dataHandler.showClinicAddressTime();
                        styledOrderStatus = dataHandler.styledOrderStatus();
                        dataRapidTextOfTips = dataHandler.getRapidTextOfTips();
                        dataTimeButtonText = dataHandler.getTimeButtonText();
                        face = dataHandler.isFace();
                    }
                    // Negated after the handler read, so a null handler yields couponNotUsed,
                    // notMedicine and notDrawback all true; for example a null handler shows the
                    // not-coupon view and the not-drawback view.
                    couponNotUsed = !couponUsed;
                    notMedicine = !medicine;
                    notDrawback = !drawback;
                    // 0x80 marks that the follow state has to be read below
                    if (notMedicine) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                    // False only when the tips text is exactly the empty string: null gives true
                    // and any other text gives true, so the tips view is hidden just for an empty
                    // value.
                    showRapidTips = !(dataRapidTextOfTips != null ? dataRapidTextOfTips.equals("") : false);
                }
            }
        }

        int flexBoxVisibility = 0;
        // The handler decides the flex box visibility from the flex box, the expand view and the
        // adapter; with no handler the value stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x2cL) != 0 && dataHandler != null) {
            flexBoxVisibility = dataHandler.FlexboxLayout(this.layoutFlexBox, this.expand, adapter);
        }
        // Asks isFollow only when this pass set 0x80, meaning the not-medicine branch was taken;
        // with a null handler isFollow counts as false, so notFollow becomes true.
        boolean notFollow = (dirtyFlags & 0x80L) != 0 ? !(dataHandler != null ? dataHandler.isFollow() : false) : false;
        // Shows the follow frame only for a data change or full refresh in which the item is not
        // medicine and not followed; for example medicine false and isFollow false give true.
        boolean showFollow = (dirtyFlags & 0x24L) != 0 && notMedicine ? notFollow : false;

        if ((dirtyFlags & 0x2cL) != 0) {
            // Runs whenever the flex box step above ran, including adapter-only changes, so the
            // visibility from the handler is always applied right after being computed.
            this.layoutFlexBox.setVisibility(flexBoxVisibility);
        }
        // Every write below is driven only by data; a record-only, doctor-only or adapter-only
        // pass skips this block and leaves these views untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapters.visibility(this.llyBtn, showPayBtn);
            ViewBindingAdapters.visibility(this.mboundView10, showFollow);
            ViewBindingAdapters.visibility(this.mboundView11, drawback);
            // The same realityPayText feeds mboundView12 and mboundView17, which sit under the
            // drawback and coupon-used branches.
            TextViewBindingAdapter.setText(this.mboundView12, realityPayText);
            // The pairs drawback/notDrawback and couponUsed/couponNotUsed drive sibling views with
            // opposite flags, so exactly one of each pair is asked to be visible.
            ViewBindingAdapters.visibility(this.mboundView13, notDrawback);
            ViewBindingAdapters.visibility(this.mboundView14, couponNotUsed);
            TextViewBindingAdapter.setText(this.mboundView15, needPayText);
            ViewBindingAdapters.visibility(this.mboundView16, couponUsed);
            TextViewBindingAdapter.setText(this.mboundView17, realityPayText);
            TextViewBindingAdapter.setText(this.mboundView19, clinicAddressText);
            // The face flag controls both address texts together, so they appear or hide as one.
            ViewBindingAdapters.visibility(this.mboundView19, face);
            TextViewBindingAdapter.setText(this.mboundView20, clinicAddressTimeText);
            ViewBindingAdapters.visibility(this.mboundView20, face);
            ViewBindingAdapters.visibility(this.mboundView21, cancel);
            TextViewBindingAdapter.setText(this.mboundView22, dataReason);
            TextViewBindingAdapter.setText(this.mboundView23, cancelReasonText);
            ViewBindingAdapters.visibility(this.mboundView23, showCancelReason);
            TextViewBindingAdapter.setText(this.mboundView24, cancelTimeText);
            TextViewBindingAdapter.setText(this.mboundView29, dataTimeButtonText);
            // Both the row and the comment text take point as their selected state, while
            // mboundView33 gets the opposite flag for visibility.
            ViewBindingAdapters.selected(this.mboundView32, point);
            ViewBindingAdapters.visibility(this.mboundView33, notPoint);
            TextViewBindingAdapter.setText(this.mboundView34, commentText);
            ViewBindingAdapters.selected(this.mboundView34, point);
            // The status text takes a background, a right-side drawable and HTML-styled text, all
            // produced by the handler.
            ViewBindingAdapters.background(this.mboundView4, statusBackground);
            ViewBindingAdapters.drawableRightCompat(this.mboundView4, statusArrow);
            ViewBindingAdapters.fromHtml(this.mboundView4, styledOrderStatus);
            TextViewBindingAdapter.setText(this.mboundView5, dataTimeTitle);
            TextViewBindingAdapter.setText(this.mboundView6, dataTime);
            // Applies the colour found in the handler block; when that block was skipped this line
            // is skipped too, since both depend on 0x24.
            this.mboundView6.setTextColor(visitingTimeColor);
            TextViewBindingAdapter.setText(this.mboundView7, dataType);
            TextViewBindingAdapter.setText(this.mboundView8, dataRapidTextOfTips);
            ViewBindingAdapters.visibility(this.mboundView8, showRapidTips);
            TextViewBindingAdapter.setText(this.mboundView9, progressText);
            // The progress text is shown only for medicine items, the reverse of the follow frame,
            // which needs notMedicine.
            ViewBindingAdapters.visibility(this.mboundView9, medicine);
            TextViewBindingAdapter.setText(this.tvMoney, strikerMoneyText);
        }
        // Bit 0x20 is set only by invalidateAll, so the click listeners are attached on the first
        // pass after construction and again after each later invalidateAll, never on ordinary data
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // Each callback is wrapped by DotOnclickListener.getDotOnclickListener before it is
            // set on the view, so a click passes through that wrapper before reaching
            // _internalCallbackOnClick.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback352));
            this.mboundView26.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback354));
            this.mboundView27.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback355));
            this.mboundView29.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback356));
            this.mboundView30.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback357));
            this.mboundView31.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback358));
            this.mboundView34.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback359));
            this.mboundView35.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback360));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback353));
        }
        // Runs for a doctor change, a new data object or a full refresh; the default_avatar
        // drawable goes along with the avatar address, which is null when no doctor exists.
        if ((dirtyFlags & 0x26L) != 0) {
            ViewBindingAdapters.loadImage(this.mboundView1, dataDoctorAvatar,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.default_avatar));
            TextViewBindingAdapter.setText(this.mboundView2, dataDoctorName);
        }
        // Runs for a record change, a new data object or a full refresh, and writes the text built
        // in the 0x25 block.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, recordNameText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback received in the constructor: 1 is the root row, 2
        // the status text mboundView4, then 3 to 9 are mboundView26, 27, 29, 30, 31, 34 and 35 in
        // that order.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data.handler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;



                // Every case reads mData at click time and checks both data and its handler, so a
                // click on an item whose data or handler is null does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {




                        // A click on the whole row asks the handler to act on the order, passing
                        // the root view's context.
                        dataHandler.onClickOrder(getRoot().getContext());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data.handler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {




                        // Clicking the status text opens the status timeline through the handler.
                        dataHandler.showStatusTimeline(getRoot().getContext());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.handler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {




                        // Clicking mboundView26 asks the handler to show its cancel dialog.
                        dataHandler.showPCancelDialog(getRoot().getContext());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data.handler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {




                        // Clicking mboundView27 starts the pay screen through the handler.
                        dataHandler.startPayActivity(getRoot().getContext());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.handler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {




                        // Cases 5 and 6 call the same answerQuestion method and differ only in the
                        // flag: false here for mboundView29, true in case 6 for mboundView30.
                        dataHandler.answerQuestion(getRoot().getContext(), false);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // data != null
                boolean DataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AppointmentOrderList Data = mData;
                // data.handler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;



                DataJavaLangObjectNull = (Data) != (null);
                if (DataJavaLangObjectNull) {


                    dataHandler = Data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {




                        dataHandler.answerQuestion(getRoot().getContext(), true);
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // data.handler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {




                        // Clicking mboundView31 calls scaleList on the handler with the root
                        // context.
                        dataHandler.scaleList(getRoot().getContext());
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data.handler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {




                        // Clicking the comment text mboundView34 starts the handler's comment
                        // action, whatever its selected state shows.
                        dataHandler.pComment(getRoot().getContext());
                    }
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // adapter
                com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter = mAdapter;
                // data.handler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                    if (dataHandlerJavaLangObjectNull) {



                        // Only this case also reads mAdapter, taken at click time, so the
                        // handler's cancel dialog receives the adapter current at the click even
                        // if setAdapter ran after the last bind.
                        dataHandler.cancelDialog(getRoot().getContext(), adapter);
                    }
                }
                break;
            }
        }
    }
}
