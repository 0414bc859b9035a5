/*
 * Declares the binding type for the item_coupon layout, with one exposed TextView called
 * instructions and a bindable Coupon in mData. The static factories inflate a new item_coupon tree
 * or bind an existing view, using the default DataBindingComponent unless one is given. A subclass
 * supplies the constructor arguments and implements setData, and getData returns whatever mData
 * holds.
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
import com.elrivia.sun.entity.Coupon;

public abstract class ItemCouponBinding extends ViewDataBinding {

    @Bindable
    protected Coupon mData;

    /**
     * Supplied by the subclass constructor and final, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final TextView instructions;

    protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView instructions
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructions = instructions;
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short inflate overloads forward with DataBindingUtil.getDefaultComponent() to the
        // deprecated overloads, which call inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_coupon and casts the result. The cast assumes that layout yields an
        // instance of this type.
        return (ItemCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the root is not attached, so the caller must add
        // it.
        return (ItemCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_coupon.
        return (ItemCouponBinding)bind(bindingComponent, view, R.layout.item_coupon);
    }
    /**
     * Abstract here. Storing into mData and refreshing the views are left to the subclass.
     */
    public abstract void setData(@Nullable Coupon Data);

    @Nullable
    public Coupon getData() {
        return mData;
    }
}
