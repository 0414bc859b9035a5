/*
 * Declares the binding for a visit-fee editing item: two LastInputEditText fields, a money row
 * container and two bindable variables. The variables are an ArrayListAdapter and the
 * DoctorVisitFee being edited. Static inflate and bind overloads all resolve to ViewDataBinding
 * with the item_visit_modify layout, using DataBindingUtil's default component when none is
 * passed. Setting a variable is left to a subclass through the abstract setters. The getters
 * return whatever was last stored, or null before any setter runs.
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
import com.elrivia.sun.entity.DoctorVisitFee;
import com.elrivia.sun.ui.adapter.core.ArrayListAdapter;
import com.elrivia.sun.ui.widget.LastInputEditText;

public abstract class ItemVisitModifyBinding extends ViewDataBinding {
    @NonNull
    public final LastInputEditText etMoney;
    @NonNull
    public final LastInputEditText etNetMinute;
    @NonNull
    public final LinearLayout llMoney;
    /**
     * Protected and bindable so that a subclass setter can store it and signal the change; in this
     * class only getAdapter reads it.
     */
    @Bindable
    protected ArrayListAdapter mAdapter;
    @Bindable
    protected DoctorVisitFee mData;
    protected ItemVisitModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LastInputEditText etMoney
        , LastInputEditText etNetMinute
        , LinearLayout llMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.etNetMinute = etNetMinute;
        this.llMoney = llMoney;
    }
    @NonNull
    public static ItemVisitModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent may be null; with attachToParent false it only supplies layout params, and
        // the caller attaches the view later.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVisitModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVisitModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemVisitModifyBinding>inflateInternal(inflater, R.layout.item_visit_modify, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemVisitModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // All other inflate overloads end here or in the two-argument deprecated form, so the
        // layout resource is fixed to item_visit_modify.
        return ViewDataBinding.<ItemVisitModifyBinding>inflateInternal(inflater, R.layout.item_visit_modify, parent, attachToParent, bindingComponent);
    }
    public static ItemVisitModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVisitModifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of the item_visit_modify layout.
        return (ItemVisitModifyBinding)bind(bindingComponent, view, R.layout.item_visit_modify);
    }
    public abstract void setAdapter(@Nullable ArrayListAdapter adapter);
    @Nullable
    public ArrayListAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Passing null clears the stored fee; getData then returns null.
     */
    public abstract void setData(@Nullable DoctorVisitFee data);
    @Nullable
    public DoctorVisitFee getData() {
        return mData;
    }
}
