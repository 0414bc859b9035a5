/*
 * Binding type for item_empty, a layout with no variables and no named views, so it offers only
 * static factories. The inflate overloads call inflateInternal with that layout and either a null
 * or a given parent. The bind overloads wrap a view already inflated from item_empty. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class ItemEmptyBinding extends ViewDataBinding {

    // bindings
    protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count comes from the subclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
    }

    // inflate

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Inflates detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_empty, null, false, bindingComponent);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // With attachToRoot true the view is added to root; root also supplies its layout params.
        return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_empty, root, attachToRoot, bindingComponent);
    }
    // bind
    public static ItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {

        // The cast expects a view inflated from item_empty.
        return (ItemEmptyBinding) ViewDataBinding.bind(_bindingComponent, view, com.elrivia.sun.doctor.R.layout.item_empty);
    }
}
