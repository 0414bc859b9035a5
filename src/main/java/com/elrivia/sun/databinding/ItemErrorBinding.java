/*
 * Base binding type for item_error, carrying two bindable variables: an Exception and a String
 * named layout. The getters return the stored values. The abstract setters, implemented by a
 * subclass, decide how a change marks views for rebinding. The static inflate and bind overloads
 * load or wrap item_error, and they default the component to
 * DataBindingUtil.getDefaultComponent().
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

abstract public class ItemErrorBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Exception mData;
    @Bindable
    protected String mLayout;

    // bindings
    protected ItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //getters and abstract setters
    @Nullable
    public Exception getData() {
        return this.mData;
    }
    public abstract void setData(@Nullable Exception Data);
    @Nullable
    public String getLayout() {
        return this.mLayout;
    }
    public abstract void setLayout(@Nullable String Layout);

    // inflate

    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Inflates detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<ItemErrorBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_error, null, false, bindingComponent);
    }

    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // With attachToRoot true the view is added to root; root also supplies its layout params.
        return ViewDataBinding.<ItemErrorBinding>inflateInternal(inflater, com.elrivia.sun.doctor.R.layout.item_error, root, attachToRoot, bindingComponent);
    }
    // bind
    public static ItemErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemErrorBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {

        // The cast expects a view inflated from item_error.
        return (ItemErrorBinding) ViewDataBinding.bind(_bindingComponent, view, com.elrivia.sun.doctor.R.layout.item_error);
    }
}
