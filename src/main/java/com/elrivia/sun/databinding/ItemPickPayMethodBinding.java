/*
 * Declares the views and the ItemRadioGroup variable of a pay-method picker layout that holds two
 * radio buttons in a radio group. The static inflate and bind overloads all end in inflateInternal
 * or bind with the same layout id. The overloads without a component argument use
 * DataBindingUtil's default component. setData is left to the subclass that does the actual
 * binding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemRadioGroup;

public abstract class ItemPickPayMethodBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbAlipay;
    @NonNull
    public final RadioButton rbWechat;
    @NonNull
    public final RadioGroup rgPay;

    /**
     * This field is written by the subclass's setData; getData only returns it.
     */
    @Bindable
    protected ItemRadioGroup mData;

    protected ItemPickPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbAlipay, RadioButton rbWechat, RadioGroup rgPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.rgPay = rgPay;
    }

    public abstract void setData(@Nullable ItemRadioGroup data);

    @Nullable
    public ItemRadioGroup getData() {
        return mData;
    }

    @NonNull
    public static ItemPickPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. If attachToRoot is true,
        // the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root and returns its binding, typed as this class.
        return ViewDataBinding.<ItemPickPayMethodBinding>inflateInternal(inflater, R.layout.item_pick_pay_method, root, attachToRoot, component);
    }

    public static ItemPickPayMethodBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPickPayMethodBinding)bind(component, view, R.layout.item_pick_pay_method);
    }

    @NonNull
    public static ItemPickPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemPickPayMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_pay_method, null, false, component);
    }
}
