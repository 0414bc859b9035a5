package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.immutables.DrugPrescriptions;

/** Base binding for item_drug_prescription, a drug row of the old drug picker, with one variable, data. */
public abstract class ItemDrugPrescriptionBinding extends ViewDataBinding {

    @Bindable
    protected DrugPrescriptions mData;

    protected ItemDrugPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable DrugPrescriptions Data);

    @Nullable
    public DrugPrescriptions getData() {
        return mData;
    }
}
