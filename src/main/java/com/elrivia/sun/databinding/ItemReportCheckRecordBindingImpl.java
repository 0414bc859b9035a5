/*
 * Binds one appointment-record row. It shows the record name, the handler's gender text and the
 * handler's age in three text views, and it marks the row container and those texts as selected
 * from the record's selection flag. It also shows or hides the container and a fourth text view by
 * an add-mode switch. Setters and observed record changes only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, and it updates only
 * the view groups whose bits are set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.BindingAdapters;

public class ItemReportCheckRecordBindingImpl extends ItemReportCheckRecordBinding {

    /**
     * Both stay null because the layout has no included layouts and no views are looked up by id,
     * so every bound view is located through its layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemReportCheckRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root frame, 1 is the row container handed to the
        // parent as itemCustom, and 2 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReportCheckRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the record, as field 0, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.itemCustom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This schedules the first full bind so the views reflect defaults before any variable is
        // set: no texts, nothing selected and isAdd false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x8 is part of every mask in
                // executeBindings (0xa, 0xd and 0x9), so it alone makes all view groups rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids match those passed to notifyPropertyChanged by the two setters. For id 50
            // the value must be a non-null Boolean, since the cast unboxes it and null would throw
            // NullPointerException. Unknown ids return false.
            if (50 == variableId) {
                setIsAdd((boolean) variable);
            }
            else if (24 == variableId) {
                setData((com.elrivia.sun.entity.AppointmentRecord) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdd(boolean IsAdd) {
        this.mIsAdd = IsAdd;
        // Bit 0x2 appears only in mask 0xa, so a new isAdd changes just the two visibility
        // bindings and leaves texts and selection alone.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentRecord Data) {
        // This registers the record as observed local field 0 in place of any earlier one, so its
        // property changes reach onFieldChange; with null, no record is observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in masks 0xd and 0x9, so a new record refreshes both the selection state
            // and the three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.AppointmentRecord Data, int fieldId) {
        // Field id 0 means the whole record changed. Id 131 sets bit 0x4, which only mask 0xd
        // contains, so a selection change updates the selected states without re-reading the
        // texts. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // sets fresh bits that cause another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRecordName = null;
        int AddItemTypeAdd = 0;
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        java.lang.String dataHandlerGenderByChinese = null;
        java.lang.String dataSAge = null;
        com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler dataHandler = null;
        boolean dataUserSelectedAndroidxDatabindingViewDataBindingSafeUnbox = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAdd = false;
        boolean isAdd1 = mIsAdd;

        if ((dirtyFlags & 0xfL) != 0) {
                // For example, isAdd true gives !isAdd false, which makes the row container
                // INVISIBLE; isAdd false makes it VISIBLE.
                if ((dirtyFlags & 0xaL) != 0) {
                    // read isAdd
                    androidxDatabindingViewDataBindingSafeUnboxIsAdd = isAdd1;
                    // read !isAdd
                    androidxDatabindingViewDataBindingSafeUnboxIsAdd = !androidxDatabindingViewDataBindingSafeUnboxIsAdd;
                    if((dirtyFlags & 0xaL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIsAdd) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read isAdd ? View.INVISIBLE : View.VISIBLE
                    AddItemTypeAdd = ((androidxDatabindingViewDataBindingSafeUnboxIsAdd) ? (View.VISIBLE) : (View.INVISIBLE));
                }

            if ((dirtyFlags & 0xdL) != 0) {

                    // With no record the selection stays false, so every view is drawn unselected.
                    if (data != null) {
                        // read data.isUserSelected()
                        dataUserSelectedAndroidxDatabindingViewDataBindingSafeUnbox = data.isUserSelected();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.record_name
                        dataRecordName = data.getRecord_name();
                        // read data.handler
                        dataHandler = data.handler;
                    }


                    // The gender text and age stay null when either the record or its handler is
                    // null, and those nulls go to the text views.
                    if (dataHandler != null) {
                        // read data.handler.getGenderByChinese()
                        dataHandlerGenderByChinese = dataHandler.getGenderByChinese();
                        // read data.handler.SAge
                        dataSAge = dataHandler.getSAge();
                    }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                this.itemCustom.setVisibility(AddItemTypeAdd);
                // This view receives isAdd itself, not the negated value used for the container.
                BindingAdapters.ViewBindingAdapters.visibility(this.mboundView5, isAdd1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The container and all three texts share one selected value, so they always
                // change together.
                BindingAdapters.ViewBindingAdapters.selected(this.itemCustom, dataUserSelectedAndroidxDatabindingViewDataBindingSafeUnbox);
                BindingAdapters.ViewBindingAdapters.selected(this.mboundView2, dataUserSelectedAndroidxDatabindingViewDataBindingSafeUnbox);
                BindingAdapters.ViewBindingAdapters.selected(this.mboundView3, dataUserSelectedAndroidxDatabindingViewDataBindingSafeUnbox);
                BindingAdapters.ViewBindingAdapters.selected(this.mboundView4, dataUserSelectedAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHandlerGenderByChinese);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isAdd
        flag 2 (0x4L): data.userSelected
        flag 3 (0x8L): null
        flag 4 (0x10L): !isAdd ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): !isAdd ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
