/*
 * Declares the binding type for the item_edit_tag layout. It exposes the layout's
 * LastInputEditText and two variables: a SortedListAdapter and an ItemAutoInputHospital data
 * object. Subclasses provide both setters, and the getters return whatever was stored last, which
 * is null before any setter runs. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_edit_tag, and use the
 * default binding component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.LastInputEditText;

public abstract class ItemEditTagBinding extends ViewDataBinding {

    @NonNull
    public final LastInputEditText etInput;

    @Bindable
    protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.vm.ItemAutoInputHospital mData;

    protected ItemEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LastInputEditText etInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The concrete subclass passes the view at index 1 of its bindings array here, so etInput
        // is fixed for the life of the binding.
        this.etInput = etInput;
    }

    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter);

    @Nullable
    public com.elrivia.sun.ui.adapter.core.SortedListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemAutoInputHospital Data);

    @Nullable
    public com.elrivia.sun.vm.ItemAutoInputHospital getData() {
        return mData;
    }

    @NonNull
    public static ItemEditTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemEditTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEditTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on item_edit_tag being bound to this class, because inflateInternal
        // returns the base ViewDataBinding type.
        return (ItemEditTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_tag, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemEditTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEditTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_tag, root, attachToRoot, bindingComponent);
    }
    public static ItemEditTagBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEditTagBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from item_edit_tag; the cast
        // relies on that layout.
        return (ItemEditTagBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_edit_tag);
    }
}
