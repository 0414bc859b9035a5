/*
 * Base binding type for item_empty_add_prescription, with three bindable variables: a
 * SortedListAdapter, an ItemAddPrescription2 item and a BaseViewHolder. The getters return the
 * stored fields, and the abstract setters leave change tracking to the concrete class. The static
 * inflate overloads call inflateInternal with that layout, and the bind overloads wrap an already
 * inflated view. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

abstract public class ItemEmptyAddPrescriptionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.vm.ItemAddPrescription2 mData;
    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;

    // bindings
    protected ItemEmptyAddPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //getters and abstract setters
    @Nullable
    public com.elrivia.sun.ui.adapter.core.SortedListAdapter getAdapter() {
        return this.mAdapter;
    }
    /**
     * The subclass decides which dirty bit an adapter change sets and whether it triggers a
     * rebind.
     */
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter);
    @Nullable
    public com.elrivia.sun.vm.ItemAddPrescription2 getData() {
        return this.mData;
    }
    /**
     * Implementations may register the item for change events, so replacing it also switches which
     * object is observed.
     */
    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemAddPrescription2 Data);
    @Nullable
    public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
        return this.mVh;
    }
    /**
     * The subclass may store the holder without scheduling any rebind.
     */
    public abstract void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh);

    // inflate

    @NonNull
    public static ItemEmptyAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmptyAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Inflates detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<ItemEmptyAddPrescriptionBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_empty_add_prescription, null, false, bindingComponent);
    }

    @NonNull
    public static ItemEmptyAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // With attachToRoot true the view is added to root; root also supplies its layout params.
        return ViewDataBinding.<ItemEmptyAddPrescriptionBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_empty_add_prescription, root, attachToRoot, bindingComponent);
    }
    // bind
    public static ItemEmptyAddPrescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmptyAddPrescriptionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {

        // The cast expects a view inflated from item_empty_add_prescription.
        return (ItemEmptyAddPrescriptionBinding) ViewDataBinding.bind(_bindingComponent, view, com.elrivia.sun.doctor.R.layout.item_empty_add_prescription);
    }
}
