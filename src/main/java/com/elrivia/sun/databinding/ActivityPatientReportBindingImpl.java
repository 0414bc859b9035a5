/*
 * Binds one AppointmentRecord to the five untagged views of a patient report screen and hands
 * seven id-bearing views to the superclass. The public constructor calls mapBindings to collect 13
 * views into an array. The private constructor splits that array between the superclass and local
 * fields, then invalidateAll schedules the first pass. setData and onFieldChange only raise bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and,
 * when either known bit is set, rereads the record and pushes every value to its view, with all
 * mDirtyFlags access done under synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;

public class ActivityPatientReportBindingImpl extends ActivityPatientReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(androidx.media.R.id.title, 7);
        sViewsWithIds.put(R.id.tv_upload_remind_tip, 8);
        sViewsWithIds.put(R.id.tv_img_tip, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityPatientReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 13 covers slots 0 through 12, matching the highest slot placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPatientReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used by setData; each view cast must follow the slot numbers in sViewsWithIds, for
        // example slot 10 is the RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with just the 0x2 bit, which is
                // still inside the 0x3 mask executeBindings tests, so a full pass follows even
                // before any setData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit, whether from setData, onChangeData or invalidateAll, means
                // executeBindings still has work to do.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, the same id setData announces through
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentRecord Data) {
        // Registering Data at slot 0 routes its later change events into onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Raising the 0x1 bit before requesting a rebind ensures the scheduled pass rereads
            // the new record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only registered field, so every other localFieldId is rejected with false.
        return onChangeData((AppointmentRecord) object, fieldId);
    }

    private boolean onChangeData(AppointmentRecord data, int fieldId) {
        // field id 0 means every property of data changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // A change reported for one property id other than 0 returns false and sets no dirty bit,
        // so the views are not refreshed for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setData that races with this pass raises
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerGenderChinese = null;
        java.lang.String dataBirthday = null;
        java.lang.String dataRecord_name = null;
        int dataAuthIcon = 0;
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        java.lang.String dataAuthString = null;
        com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler dataHandler = null;

        // The 0x3 mask tests both the data bit and the invalidate bit; after setData alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the record is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default, so the texts are set to null and
                // loadImage receives 0.
                if (data != null) {
                    // read data.birthday
                    dataBirthday = data.getBirthday();
                    // read data.authIcon
                    dataAuthIcon = data.getAuthIcon();
                    // read data.authString
                    dataAuthString = data.getAuthString();
                    // read data.record_name
                    dataRecord_name = data.getRecord_name();
                    // read data.handler
                    dataHandler = data.handler;
                }


                // A second null check is needed because the handler field can be null even when
                // data is not.
                if (dataHandler != null) {
                    // read data.handler.genderByChineseNoTitle
                    dataHandlerGenderChinese = dataHandler.getGenderByChineseNoTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataRecord_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHandlerGenderChinese);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBirthday);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView4, dataAuthIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAuthString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
