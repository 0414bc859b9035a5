/*
 * Declares the binding for the item_add_prescription layout. It holds the root LinearLayout and
 * three bindable values: a SortedListAdapter, an ItemAddPrescription2 item and a BaseViewHolder. A
 * subclass supplies the setters; ItemAddPrescriptionBindingImpl does this, observing the item and
 * rebinding when the item changes. The static factories inflate or attach the layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemAddPrescription2;

public abstract class ItemAddPrescriptionBinding extends ViewDataBinding {

    /**
     * ItemAddPrescriptionBindingImpl fills this from bindings[0] and clears its tag.
     */
    @NonNull
    public final LinearLayout llyRoot;
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemAddPrescription2 mData;
    /**
     * Kept only so callers can read it back; ItemAddPrescriptionBindingImpl stores it without
     * scheduling a rebind.
     */
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is the number of observable slots; ItemAddPrescriptionBindingImpl passes 1,
     * for the item.
     */
    protected ItemAddPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llyRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llyRoot = llyRoot;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable ItemAddPrescription2 Data);

    @Nullable
    public ItemAddPrescription2 getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder Vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddPrescriptionBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_add_prescription instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding created for this layout id.
        return (ItemAddPrescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_prescription, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAddPrescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_prescription, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemAddPrescriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAddPrescriptionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_add_prescription);
    }
}
