/*
 * Declares a prescription drug row's binding. It holds six views received from the subclass, plus
 * the list adapter and the Prescription the row is drawn from; each of the last two is set through
 * an abstract setter.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/** Base for item_prescription3: a drug row of a record's prescription question (name, spec, usage, delete). */
public abstract class ItemPrescription3Binding extends ViewDataBinding {

    @NonNull
    public final TextView etDrugname;
    @NonNull
    public final TextView etOthers;
    @NonNull
    public final TextView etSpecname;
    @NonNull
    public final Button oldNameTag;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDrugActivityRemark;
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected Prescription mData;

    /**
     * The subclass passes the views in the order of the parameters, and each is kept in the
     * matching public final field.
     */
    protected ItemPrescription3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView etDrugname,
                                       TextView etOthers, TextView etSpecname, Button oldNameTag, TextView tvDelete,
                                       TextView tvDrugActivityRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDrugname = etDrugname;
        this.etOthers = etOthers;
        this.etSpecname = etSpecname;
        this.oldNameTag = oldNameTag;
        this.tvDelete = tvDelete;
        this.tvDrugActivityRemark = tvDrugActivityRemark;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

    /**
     * Returns null until an adapter has been set.
     */
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable Prescription Data);

    /**
     * Returns whatever was last passed to setData, null included, and null before any call.
     */
    @Nullable
    public Prescription getData() {
        return mData;
    }
}
