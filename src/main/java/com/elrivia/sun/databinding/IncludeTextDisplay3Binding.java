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

public abstract class IncludeTextDisplay3Binding extends ViewDataBinding {
    @NonNull
    public final TextView etOthers;
    /**
     * A boxed Integer, so null is a possible value apart from zero, and it is the value held until
     * setHeight is called.
     */
    @Bindable
    protected Integer mHeight;
    /**
     * Null until setHint stores a value.
     */
    @Bindable
    protected String mHint;
    /**
     * Null until setInput stores a value.
     */
    @Bindable
    protected String mInput;

    /**
     * Keeps the TextView reference handed in by the subclass; _localFieldCount goes straight to
     * the base class.
     */
    protected IncludeTextDisplay3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView etOthers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
    }

    public static IncludeTextDisplay3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTextDisplay3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Every bind path ends here with R.layout.include_text_display3, and the base result is
        // cast down to this type.
        return (IncludeTextDisplay3Binding) bind(bindingComponent, view, R.layout.include_text_display3);
    }

    @NonNull
    public static IncludeTextDisplay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTextDisplay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through, so a non-null root with true attaches the
        // new tree.
        return (IncludeTextDisplay3Binding) inflateInternal(inflater, R.layout.include_text_display3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeTextDisplay3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTextDisplay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false keep the inflated tree detached, leaving the caller to add it.
        return (IncludeTextDisplay3Binding) inflateInternal(inflater, R.layout.include_text_display3, null, false, bindingComponent);
    }

    public abstract void setHeight(@Nullable Integer height);

    public abstract void setHint(@Nullable String hint);

    public abstract void setInput(@Nullable String input);

    @Nullable
    public Integer getHeight() {
        return mHeight;
    }

    @Nullable
    public String getHint() {
        return mHint;
    }

    @Nullable
    public String getInput() {
        return mInput;
    }
}
