/*
 * Keeps one patient record's row on screen. setData stores the record, marks flag 0x1 and
 * schedules a rebind. executeBindings later copies the record's info text and its relation label
 * into the two text views and sets the row's click handler. Changes inside the record are not
 * observed, so only a new setData or invalidateAll refreshes the row.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.AppointmentRecord;

/**
 * Binds item_medical_record_info: slot 0 is the root, then the tagged views.
 */
public class ItemMedicalRecordInfoBindingImpl extends ItemMedicalRecordInfoBinding {
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemMedicalRecordInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root at index 0 and the two tagged text views at 1
        // and 2. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMedicalRecordInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: 0x2 stands for a full refresh, which
            // executeBindings treats like a data change through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((AppointmentRecord) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable AppointmentRecord data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentRecord data = mData;
        // A null record clears both texts and removes the click listener. Otherwise the lambda
        // captures this record, so a tap after a later setData uses the record bound by that later
        // rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.handler.getRecordInfo() : null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? "关系：" + data.getRelation_cn() : null);
            this.mboundView0.setOnClickListener(data != null ? v -> data.handler.recordDetailInfo(v.getContext()) : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
