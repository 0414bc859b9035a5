/*
 * Declares the binding type for the item_country_phone layout. Its static factories inflate or
 * bind that layout and return it as this type. The bound CountryData is kept in mData, which a
 * subclass's setData writes and getData reads back. No view fields are declared here.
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

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.CountryData;

public abstract class ItemCountryPhoneBinding extends ViewDataBinding {

    @Bindable
    protected CountryData mData;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will use.
     */
    protected ItemCountryPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads pass the default DataBindingComponent to the deprecated overloads,
        // which do the actual inflation or binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCountryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCountryPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that inflating R.layout.item_country_phone yields an instance of this
        // type.
        return (ItemCountryPhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_country_phone, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemCountryPhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_country_phone, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemCountryPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already exists. The cast assumes it was inflated from
        // item_country_phone.
        return (ItemCountryPhoneBinding)bind(bindingComponent, view, R.layout.item_country_phone);
    }
    /**
     * Abstract here. How a new value reaches the views is decided by the subclass.
     */
    public abstract void setData(@Nullable CountryData Data);

    @Nullable
    public CountryData getData() {
        return mData;
    }
}
