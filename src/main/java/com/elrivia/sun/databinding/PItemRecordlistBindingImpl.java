/*
 * Binds one AppointmentRecord to a ConstraintLayout row. The age, name and sex texts come from the
 * record's handler, while the record's verify flag and the handler's myself flag toggle three
 * views through ClickBindingAdapter.setShow. setData or a whole-object change notification sets
 * bit 0x1, invalidateAll sets 0x8, and executeBindings consumes both under the lock. A click on
 * the root calls the handler's recordDetailInfo. The view holder and adapter variables are only
 * stored; nothing here reads them.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.tendcloud.dot.DotOnclickListener;

public class PItemRecordlistBindingImpl extends PItemRecordlistBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by resource id instead of binding tag and take slots 7 to 10.
        // They carry no expressions, so the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patient_record_id_card_tag_icon, 7);
        sViewsWithIds.put(R.id.patient_record_id_card_tag_text, 8);
        sViewsWithIds.put(androidx.media.R.id.right_icon, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    int _talking_data_codeless_plugin_modified;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PItemRecordlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 6 come from binding tags in the layout, and 7 to 10 from the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private PItemRecordlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base fields in order: 3 age, 10 line, 2 name, 7 and 8 id-card tag, 6
        // no-id-card tag, 9 right icon, 1 self, 4 sex.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is a bound container kept only here; it is shown or hidden by the verify flag.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.patientRecordNoIdCardTagIcon.setTag(null);
        this.selfText.setTag(null);
        this.sexText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Sets only bit 0x8, which both executeBindings blocks test, so the first bind fills the
        // texts and installs the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 134, 3 and 24 select the view holder, the adapter and the record; an unknown id
        // returns false.
        if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((AppointmentRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Stores the value only. No dirty bit is set and no rebind is requested, so changing vh
        // alone refreshes no view.
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        // Like setVh, this stores the value without a rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable AppointmentRecord Data) {
        // Observes the new record at local field 0, so its whole-object changes reach
        // onChangeData; a null record ends observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((AppointmentRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(AppointmentRecord Data, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, marks the record dirty; single property
            // changes return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so bits set while binding start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerGenderByChinese = null;
        boolean dataVerifyNot = false;
        java.lang.String dataHandlerRecord = null;
        boolean dataHandlerMyself = false;
        java.lang.String dataHandlerSAge = null;
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler dataHandler = null;
        boolean dataVerify = false;

        // 0x9 covers a changed record or a full refresh. With no record, verify is false, so
        // mboundView5 gets false, the no-id-card icon gets true, and every handler text stays
        // null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.verify
                    dataVerify = data.isVerify();
                    // read data.handler
                    dataHandler = data.handler;
                }


                // read !data.verify
                dataVerifyNot = !dataVerify;


                // The handler getters are called only when the record has a handler; otherwise
                // myself stays false and the three texts are cleared.
                if (dataHandler != null) {
                    // read data.handler.getRecord()
                    dataHandlerRecord = dataHandler.getRecord();
                    // read data.handler.getGenderByChinese()
                    dataHandlerGenderByChinese = dataHandler.getGenderByChinese();
                    // read data.handler.getMyself()
                    dataHandlerMyself = dataHandler.getMyself();
                    // read data.handler.getSAge()
                    dataHandlerSAge = dataHandler.getSAge();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, dataHandlerSAge);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.mboundView5, dataVerify);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataHandlerRecord);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.patientRecordNoIdCardTagIcon, dataVerifyNot);
            com.elrivia.sun.binding.ClickBindingAdapter.setShow(this.selfText, dataHandlerMyself);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, dataHandlerGenderByChinese);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh, because mCallback1 does not change with the
            // record.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.handler
        com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler dataHandler = null;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;



        // Works on copies of mData and its handler taken at click time. A missing record or
        // handler makes the click a no-op, and sourceId is not checked since only callback 1
        // exists.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataHandler = data.handler;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {




                // Passes the root view's context to the handler.
                dataHandler.recordDetailInfo(getRoot().getContext());
            }
        }
    }
}
