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

public abstract class IncludeTextDisplayBinding extends ViewDataBinding {
    @NonNull
    public final TextView etInput;
    /**
     * Null until setHint stores a value.
     */
    @Bindable
    protected String mHint;
    /**
     * Null until setTitle stores a value.
     */
    @Bindable
    protected String mTitle;

    /**
     * Only etInput is exposed; the other views of the layout are held by the subclass.
     */
    protected IncludeTextDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
    }

    public static IncludeTextDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTextDisplayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Every bind path ends here with R.layout.include_text_display, and the base result is
        // cast down to this type.
        return (IncludeTextDisplayBinding) bind(bindingComponent, view, R.layout.include_text_display);
    }

    @NonNull
    public static IncludeTextDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTextDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through, so a non-null root with true attaches the
        // new tree.
        return (IncludeTextDisplayBinding) inflateInternal(inflater, R.layout.include_text_display, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeTextDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTextDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false keep the inflated tree detached, leaving the caller to add it.
        return (IncludeTextDisplayBinding) inflateInternal(inflater, R.layout.include_text_display, null, false, bindingComponent);
    }

    public abstract void setHint(@Nullable String hint);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getHint() {
        return mHint;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
