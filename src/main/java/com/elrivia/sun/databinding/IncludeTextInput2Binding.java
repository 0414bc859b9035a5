package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class IncludeTextInput2Binding extends ViewDataBinding {
    @NonNull
    public final EditText etOthers;
    @Bindable
    protected Integer mHeight;
    @Bindable
    protected String mHint;

    /**
     * Keeps the EditText reference handed in by the subclass; nothing is looked up here.
     */
    protected IncludeTextInput2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOthers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
    }

    public static IncludeTextInput2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTextInput2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Every bind path ends here with R.layout.include_text_input2, and the base result is cast
        // down to this type.
        return (IncludeTextInput2Binding) bind(bindingComponent, view, R.layout.include_text_input2);
    }

    @NonNull
    public static IncludeTextInput2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTextInput2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through, so a non-null root with true attaches the
        // new tree.
        return (IncludeTextInput2Binding) inflateInternal(inflater, R.layout.include_text_input2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeTextInput2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTextInput2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false keep the inflated tree detached, leaving the caller to add it.
        return (IncludeTextInput2Binding) inflateInternal(inflater, R.layout.include_text_input2, null, false, bindingComponent);
    }

    public abstract void setHeight(@Nullable Integer height);

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public Integer getHeight() {
        return mHeight;
    }

    @Nullable
    public String getHint() {
        return mHint;
    }
}
