/*
 * Declares the binding for the item_add_prescription_bantips layout. It holds the layout's
 * TextView and the bindable adapter and BanTipsItem values, and leaves both setters to a subclass.
 * The static inflate and bind methods create or attach an instance through ViewDataBinding and
 * cast the result. The forms that take no component fall back to DataBindingUtil's default
 * component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.doctor.serPrescription.item.BanTipsItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class ItemAddPrescriptionBantipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tipsText;
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected BanTipsItem mData;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; tipsText is
     * the view the subclass has already found in the layout.
     */
    protected ItemAddPrescriptionBantipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsText = tipsText;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable BanTipsItem Data);

    @Nullable
    public BanTipsItem getData() {
        return mData;
    }

    @NonNull
    public static ItemAddPrescriptionBantipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddPrescriptionBantipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_add_prescription_bantips instead of inflating a new
     * one; the cast assumes the view came from this layout.
     */
    public static ItemAddPrescriptionBantipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddPrescriptionBantipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAddPrescriptionBantipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_prescription_bantips, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAddPrescriptionBantipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (ItemAddPrescriptionBantipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_prescription_bantips, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemAddPrescriptionBantipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAddPrescriptionBantipsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_add_prescription_bantips);
    }
}
