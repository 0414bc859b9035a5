/*
 * Declares the binding type for the item_edit_prescription layout: it exposes the llyRoot
 * LinearLayout and holds an ItemButton as its data variable, and a concrete subclass supplies the
 * setter. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, while
 * bind wraps a view that is already inflated. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ItemEditPrescriptionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llyRoot;

    @Bindable
    protected com.elrivia.sun.vm.ItemButton mData;

    protected ItemEditPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llyRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes in the root view it found in the layout, so llyRoot is fixed for the
        // life of the binding.
        this.llyRoot = llyRoot;
    }

    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemButton Data);

    @Nullable
    public com.elrivia.sun.vm.ItemButton getData() {
        return mData;
    }

    @NonNull
    public static ItemEditPrescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters from any
        // future parent are not applied here.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemEditPrescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEditPrescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on item_edit_prescription being bound to this class, because
        // inflateInternal returns the base ViewDataBinding type.
        return (ItemEditPrescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_prescription, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemEditPrescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEditPrescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_prescription, root, attachToRoot, bindingComponent);
    }
    public static ItemEditPrescriptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEditPrescriptionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from item_edit_prescription; the cast
        // relies on that same layout.
        return (ItemEditPrescriptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_edit_prescription);
    }
}
