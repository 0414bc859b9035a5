/*
 * Implements the patient contact binding by mapping eight tagged views and observing the bound
 * JPatientRecord. On each pass it copies the record's avatar, flags, related time and handler
 * outputs into those views. setData and the record's own change notifications set bits in
 * mDirtyFlags. executeBindings then takes and clears the bits under the object lock, and it
 * updates the views only when the data bit or the invalidate-all bit is set. executeBindings never
 * reads the adapter or the view holder.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class ItemPatientContactBindingImpl extends ItemPatientContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These text views are slots 1 and 3 to 7 of the mapped array; slot 2 is ivHead, held by the
     * base class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root and returns an array of 8 views indexed by their binding tag numbers,
     * which the private constructor unpacks.
     */
    public ItemPatientContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPatientContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, number 0, which setData uses for the record.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // invalidateAll runs last so the first rebind finds every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the invalidate-all bit only; because executeBindings tests mask
     * 0x9, that bit alone makes it refresh every view from the current mData.
     */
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
        if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.JPatientRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.JPatientRecord Data) {
        // Moves the slot 0 observer onto the new record, so that the record's change events reach
        // onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 24 that setVariable maps to setData, then schedules the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.JPatientRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the record dirty. A change under any other field id returns false and
     * leaves the flags as they were.
     */
    private boolean onChangeData(com.elrivia.sun.entity.JPatientRecord Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setData arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRelatedTime = null;
        com.elrivia.sun.entity.handler.JPatientRecordHandler dataHandler = null;
        java.lang.String dataAvatar = null;
        boolean dataIsAppointment = false;
        java.lang.String dataHandlerPatientInfo = null;
        boolean dataIsScan = false;
        com.elrivia.sun.entity.JPatientRecord data = mData;
        java.lang.String stringValueOfRElatedTimeMboundView7PlusStringRelatedTime = null;
        java.lang.String dataHandlerDoingString = null;
        android.view.View.OnClickListener dataHandlerClickDetail = null;
        java.lang.String dataHandlerRecordInfo = null;
        boolean dataHandlerDoingStringIsEmpty = false;
        boolean dataHandlerDoingStringNotEmpty = false;

        // 0x9 is the data bit 0x1 plus the invalidate-all bit 0x8. With a null record every value
        // keeps its default, and the related time label is followed by the text null from string
        // concatenation.
        if ((dirtyFlags & 0x9L) != 0) {
            if (data != null) {
                // read data.avatar
                dataAvatar = data.getAvatar();
                // read data.isAppointment
                dataIsAppointment = data.isAppointment();
                // read data.isScan
                dataIsScan = data.isScan();
                // read data.handler
                dataHandler = data.handler;
                // read data.related_time
                dataRelatedTime = data.getRelated_time();
            }


            // read ("引新时间：") + (data.related_time)
            stringValueOfRElatedTimeMboundView7PlusStringRelatedTime = ("引新时间：") + (dataRelatedTime);


            // Without a handler, the click listener, both info texts and the doing string all stay
            // null.
            if (dataHandler != null) {
                // read data.handler::clickDetail()
                dataHandlerClickDetail = dataHandler.clickDetail();
                // read data.handler.recordInfo
                dataHandlerRecordInfo = dataHandler.getRecordInfo();
                // read data.handler.patientInfo
                dataHandlerPatientInfo = dataHandler.getPatientInfo();
                // read data.handler.getDoingString(true)
                dataHandlerDoingString = dataHandler.getDoingString(true);
            }


            // A null doing string skips the equals check, so the empty flag stays false and the
            // shown flag becomes true. For a null record, view 6 gets null text but true for
            // visibility.
            if (dataHandlerDoingString != null) {
                // read data.handler.doingString.equals("")
                dataHandlerDoingStringIsEmpty = dataHandlerDoingString.equals("");
            }
            // the doing string is shown unless it is empty
            dataHandlerDoingStringNotEmpty = !dataHandlerDoingStringIsEmpty;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadImage(this.ivHead, dataAvatar, AppCompatResources.getDrawable(this.ivHead.getContext(), R.drawable.default_avatar));
            // The root LinearLayout gets the handler's listener after passing it through a static
            // wrapper, which receives null when there is no handler.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataHandlerClickDetail));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHandlerRecordInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHandlerPatientInfo);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView4, dataIsAppointment);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView5, dataIsScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataHandlerDoingString);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mboundView6, dataHandlerDoingStringNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfRElatedTimeMboundView7PlusStringRelatedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
