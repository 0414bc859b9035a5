/*
 * Declares the binding type for the item_d_choose_patient layout, with three bindable variables:
 * an AppointmentRecord in mData, a BaseListAdapter in mAdapter and a BaseViewHolder in mVh. The
 * static factories inflate that layout or bind an existing view, using the default
 * DataBindingComponent unless one is passed. Each variable has an abstract setter, implemented by
 * a subclass, and a getter that returns the stored field.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public abstract class ItemDChoosePatientBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected AppointmentRecord mData;
    /**
     * Stored alongside the record so a subclass can combine both when it builds row behaviour.
     */
    @Bindable
    protected BaseListAdapter mAdapter;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is the number of observable slots the subclass will use.
     */
    protected ItemDChoosePatientBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemDChoosePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads add DataBindingUtil.getDefaultComponent() and forward to the
        // deprecated overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDChoosePatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDChoosePatientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDChoosePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that item_d_choose_patient inflates to an instance of this type.
        return (ItemDChoosePatientBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_d_choose_patient, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemDChoosePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is neither given a parent nor attached, so the caller adds it.
        return (ItemDChoosePatientBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_d_choose_patient, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemDChoosePatientBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_d_choose_patient.
        return (ItemDChoosePatientBinding)bind(bindingComponent, view, R.layout.item_d_choose_patient);
    }
    /**
     * Abstract here. Whether setting the adapter triggers a rebind is up to the subclass.
     */
    public abstract void setAdapter(@Nullable BaseListAdapter Adapter);

    @Nullable
    public BaseListAdapter getAdapter() {
        return mAdapter;
    }


    public abstract void setData(@Nullable AppointmentRecord Data);

    @Nullable
    public AppointmentRecord getData() {
        return mData;
    }


    /**
     * Abstract here. A subclass may simply store the holder, so getVh returns only what was last
     * set.
     */
    public abstract void setVh(@Nullable BaseViewHolder Vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

}
