/*
 * Declares the binding for the item_number_display layout: a title and a hint string, plus the
 * etInput text view exposed as a field. Static factories inflate the layout or bind a view already
 * inflated from it. The concrete binding implements the setters so that each marks its value dirty
 * and schedules a rebind.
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

public abstract class ItemNumberDisplayBinding extends ViewDataBinding {

    /**
     * Receives the hint. It is public, so callers can reach the view directly, for example to read
     * or set its text.
     */
    @NonNull
    public final TextView etInput;

    /**
     * Applied as etInput's hint.
     */
    @Nullable
    @Bindable
    protected String mHint;
    /**
     * Shown in the layout's other text view.
     */
    @Nullable
    @Bindable
    protected String mTitle;

    /**
     * etInput is passed in because the subclass takes it from the mapped views before this
     * constructor runs.
     */
    protected ItemNumberDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
    }
    public abstract void setHint(@Nullable String hint);
    @Nullable
    public String getHint() {
        return mHint;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Uses the default component; with attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static ItemNumberDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach.
     */
    @NonNull
    public static ItemNumberDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNumberDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemNumberDisplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_number_display, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemNumberDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemNumberDisplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_number_display, root, attachToRoot, _bindingComponent);
    }
    /**
     * Binds a view already inflated from item_number_display, using the default component.
     */
    public static ItemNumberDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNumberDisplayBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemNumberDisplayBinding)bind(_bindingComponent, view, R.layout.item_number_display);
    }
}
