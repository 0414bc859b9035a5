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
import com.kyleduo.switchbutton.SwitchButton;

public abstract class IncludeSwitchBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton switchButton;
    @Bindable
    protected String mData;
    @Bindable
    protected Boolean mIsChecked;

    /**
     * Keeps the switch reference handed in by the subclass; nothing is looked up here.
     */
    protected IncludeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }

    public static IncludeSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Every bind path ends here with R.layout.include_switch, and the base result is cast down
        // to this type.
        return (IncludeSwitchBinding) bind(bindingComponent, view, R.layout.include_switch);
    }

    @NonNull
    public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through, so a non-null root with true attaches the
        // new tree.
        return (IncludeSwitchBinding) inflateInternal(inflater, R.layout.include_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false: the inflated root comes back detached for the caller to place.
        return (IncludeSwitchBinding) inflateInternal(inflater, R.layout.include_switch, null, false, bindingComponent);
    }

    public abstract void setData(@Nullable String data);

    public abstract void setIsChecked(@Nullable Boolean isChecked);

    @Nullable
    public String getData() {
        return mData;
    }

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }
}
