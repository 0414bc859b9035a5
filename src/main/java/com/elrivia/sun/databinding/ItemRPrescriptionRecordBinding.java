/*
 * Declares a drug row's binding with its usage container and a Prescription variable. It is built
 * either by inflating the layout or by wrapping an existing view of that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.immutables.Prescription;

/**
 * Binding for item_r_prescription_record: one drug of a medication suggestion. speLy holds the
 * usage line.
 */
public abstract class ItemRPrescriptionRecordBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from the view with id spe_ly; outside code reaches the usage line's
     * container through it.
     */
    @NonNull
    public final LinearLayout speLy;

    @Bindable
    protected Prescription mData;

    protected ItemRPrescriptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout speLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speLy = speLy;
    }

    public abstract void setData(@Nullable Prescription data);

    @Nullable
    public Prescription getData() {
        return mData;
    }

    @NonNull
    public static ItemRPrescriptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both factories use the default binding component; attachToRoot decides whether root
        // receives the new view.
        return ViewDataBinding.<ItemRPrescriptionRecordBinding>inflateInternal(inflater, R.layout.item_r_prescription_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRPrescriptionRecordBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout and casts the result to this type.
        return (ItemRPrescriptionRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_r_prescription_record);
    }
}
