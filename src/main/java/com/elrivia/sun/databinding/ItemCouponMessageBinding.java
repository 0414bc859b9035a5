/*
 * Declares the binding type for the item_coupon_message layout, holding a bindable
 * ItemCouponMessage in mData. The static factories either inflate the layout through
 * inflateInternal or bind an existing view. The no-component overloads fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setData, and getData returns the
 * current mData. No view fields are declared.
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
import com.elrivia.sun.vm.ItemCouponMessage;

public abstract class ItemCouponMessageBinding extends ViewDataBinding {

    @Bindable
    protected ItemCouponMessage mData;

    /**
     * _localFieldCount is the number of observable slots the subclass needs.
     */
    protected ItemCouponMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemCouponMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads add the default component and forward to the deprecated overloads
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that item_coupon_message inflates to an instance of this type.
        return (ItemCouponMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_message, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemCouponMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, leaving it to the caller to place the root view.
        return (ItemCouponMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_message, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemCouponMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view that already exists and was inflated from item_coupon_message.
        return (ItemCouponMessageBinding)bind(bindingComponent, view, R.layout.item_coupon_message);
    }
    /**
     * Abstract here. The subclass decides how a new value reaches the views.
     */
    public abstract void setData(@Nullable ItemCouponMessage Data);

    @Nullable
    public ItemCouponMessage getData() {
        return mData;
    }
}
