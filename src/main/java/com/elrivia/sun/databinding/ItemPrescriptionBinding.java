/*
 * Declares the typed binding for the `item_prescription` layout. It holds the eleven views passed
 * in by a subclass constructor as public final fields, plus two protected bindable variables,
 * `mAdapter` and `mData`, which subclasses fill through the abstract setters. The static `inflate`
 * and `bind` methods create or attach the binding through `ViewDataBinding`. The shorter overloads
 * supply `DataBindingUtil`'s default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * Callers only read the views and variables; subclasses decide how setting a variable updates
 * those views.
 */
public abstract class ItemPrescriptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView customTag;
    @NonNull
    public final TextView drudDayError;
    @NonNull
    public final TextView drudNumError;
    @NonNull
    public final TextView drugNameTv;
    @NonNull
    public final ImageView ivDrugHasEdit;
    @NonNull
    public final Button oldNameTag;
    @NonNull
    public final TextView tvBan;
    @NonNull
    public final TextView tvDrugActivityRemark;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvImportPatientDrug;
    @NonNull
    public final TextView tvSurplusError;
    // variables
    @Nullable
    @Bindable
    protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;
    @Nullable
    @Bindable
    protected com.elrivia.sun.immutables.Prescription mData;

    /**
     * `_localFieldCount` is the number of observable variable slots the subclass will register;
     * the views arrive already found in the inflated layout.
     */
    protected ItemPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView customTag
        , TextView drudDayError
        , TextView drudNumError
        , TextView drugNameTv
        , ImageView ivDrugHasEdit
        , Button oldNameTag
        , TextView tvBan
        , TextView tvDrugActivityRemark
        , TextView tvError
        , TextView tvImportPatientDrug
        , TextView tvSurplusError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTag = customTag;
        this.drudDayError = drudDayError;
        this.drudNumError = drudNumError;
        this.drugNameTv = drugNameTv;
        this.ivDrugHasEdit = ivDrugHasEdit;
        this.oldNameTag = oldNameTag;
        this.tvBan = tvBan;
        this.tvDrugActivityRemark = tvDrugActivityRemark;
        this.tvError = tvError;
        this.tvImportPatientDrug = tvImportPatientDrug;
        this.tvSurplusError = tvSurplusError;
    }

    /**
     * A subclass is expected to store the adapter in `mAdapter`, which `getAdapter` returns.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

    @Nullable
    public com.elrivia.sun.ui.adapter.core.SortedListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * A subclass is expected to store the prescription in `mData`, which `getData` returns.
     */
    public abstract void setData(@Nullable Prescription Data);

    @Nullable
    public com.elrivia.sun.immutables.Prescription getData() {
        return mData;
    }

    @NonNull
    public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; `attachToRoot` decides whether the inflated row is
        // added to `root` or only uses it for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because `inflateInternal` returns the binding registered for
        // `item_prescription`.
        return (ItemPrescriptionBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_prescription, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the row has no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPrescriptionBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_prescription, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from `item_prescription`, using the default
     * component.
     */
    public static ItemPrescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrescriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells `ViewDataBinding.bind` which binding class to create; a view from
        // another layout gives a binding this cast cannot accept.
        return (ItemPrescriptionBinding)ViewDataBinding.bind(bindingComponent, view, com.elrivia.sun.doctor.R.layout.item_prescription);
    }

}
