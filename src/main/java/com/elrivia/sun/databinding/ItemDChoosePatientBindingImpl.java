/*
 * Binds a row's views to an AppointmentRecord and a BaseListAdapter. The record's handler supplies
 * two texts and a click listener built from the adapter, and the record's userSelected value sets
 * the image's selected state. Setters and model callbacks set bits in mDirtyFlags: 0x1 for the
 * record, 0x2 for the adapter, 0x8 for record field 131 and 0x10 for a full rebind.
 * executeBindings tests combined masks so that each view is refreshed only when one of its inputs
 * changed. mVh is stored but not read while binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemDChoosePatientBindingImpl extends ItemDChoosePatientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDChoosePatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four views: the root LinearLayout, two TextViews and an
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDChoosePatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setData fills with the record.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first bind never
        // sees a null view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Ids 3, 24 and 134 go to setAdapter, setData and setVh. Any other id returns false.
        if (3 == variableId) {
            setAdapter((BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((AppointmentRecord) variable);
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
    public void setAdapter(@Nullable BaseListAdapter Adapter) {
        // The adapter is not registered for observation, so only this setter sets bit 0x2.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AppointmentRecord Data) {
        // Moves observation slot 0 to the new record, so its changes arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        // Only stores the holder. No dirty bit is set and no rebind is requested.
        this.mVh = Vh;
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
            // Field id 0 is the whole-object notification and marks the record bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 131 marks only 0x8. That bit is in the 0x19 mask alone, so only the image's
            // selected state is refreshed.
            case 131: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListAdapter adapter = mAdapter;
        PatientRecordHandler dataHandler = null;
        View.OnClickListener recordHandlerClickChooseAdapter = null;
        AppointmentRecord data = mData;
        boolean dataUserSelected = false;
        java.lang.String recordHandlerGetPatientInfo = null;
        java.lang.String recordHandlerRecordInfo = null;

        // 0x1b is the union of every bit used below, so the values are skipped when nothing
        // relevant changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers the record, field 131 and a full rebind, which are the inputs of
            // userSelected.
            if ((dirtyFlags & 0x19L) != 0) {
                    if(data != null) {
                        // read data.userSelected
                        dataUserSelected = data.isUserSelected();
                    }
            }
            // 0x13 covers the record, the adapter and a full rebind. For example, setAdapter alone
            // sets 0x2: the listener is rebuilt, while the texts and selected state stay
            // untouched.
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.handler
                    dataHandler = data.handler;
                }
                // A null record or handler leaves the listener null.
                if (dataHandler != null) {
                    recordHandlerClickChooseAdapter = dataHandler.clickChoose(adapter);
                }
                // The texts depend on the record only, not on the adapter, so they are fetched
                // only for bits 0x1 or 0x10.
                if ((dirtyFlags & 0x11L) != 0 && dataHandler != null) {
                    // read data.handler.getPatientInfo()
                    recordHandlerGetPatientInfo = dataHandler.getPatientInfo();
                    // read data.handler.recordInfo
                    recordHandlerRecordInfo = dataHandler.getRecordInfo();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(recordHandlerClickChooseAdapter));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, recordHandlerRecordInfo);
            TextViewBindingAdapter.setText(this.mboundView3, recordHandlerGetPatientInfo);
        }
        // Also reached by a field-131 change alone, without rebinding the texts or the listener.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.ViewBindingAdapters.selected(this.mboundView2, dataUserSelected);
        }
    }

    int _talking_data_codeless_plugin_modified;
}
