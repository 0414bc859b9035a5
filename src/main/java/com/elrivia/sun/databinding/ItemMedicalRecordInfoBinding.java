package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentRecord;

/**
 * Binding for item_medical_record_info: one of the patient's records on the patient card (name,
 * gender and age, relation); a tap opens the record's page.
 */
public abstract class ItemMedicalRecordInfoBinding extends ViewDataBinding {
    @Bindable
    protected AppointmentRecord mData;

    protected ItemMedicalRecordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable AppointmentRecord data);

    @Nullable
    public AppointmentRecord getData() {
        return mData;
    }
}
