/*
 * Declares the binding for the item_add_record layout, exposing its RecyclerView and a bindable
 * DiagnosisRecordList, with setData left to a subclass. The static inflate and bind methods go
 * through ViewDataBinding with this layout's id and cast the result to this type. The forms
 * without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.DiagnosisRecordList;

public abstract class ItemAddRecordBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass found; nothing in this class gives it
     * an adapter or items.
     */
    @NonNull
    public final RecyclerView recyclerview;
    @Bindable
    protected DiagnosisRecordList mData;

    /**
     * _localFieldCount is the number of observable slots a subclass may register.
     */
    protected ItemAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    public abstract void setData(@Nullable DiagnosisRecordList Data);

    @Nullable
    public DiagnosisRecordList getData() {
        return mData;
    }

    @NonNull
    public static ItemAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated view stays
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddRecordBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_add_record; the cast assumes the view came
        // from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAddRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_record, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (ItemAddRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_record, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemAddRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAddRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_add_record);
    }
}
