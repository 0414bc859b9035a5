package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class IncludeTextInput3Binding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final LinearLayout llyRoot;
    /**
     * Null until setTitle stores a value.
     */
    @Bindable
    protected String mTitle;

    /**
     * Keeps both view references handed in by the subclass, in the order etInput then llyRoot.
     */
    protected IncludeTextInput3Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, LinearLayout llyRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.llyRoot = llyRoot;
    }

    public static IncludeTextInput3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTextInput3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Every bind path ends here with R.layout.include_text_input3, and the base result is cast
        // down to this type.
        return (IncludeTextInput3Binding) bind(bindingComponent, view, R.layout.include_text_input3);
    }

    @NonNull
    public static IncludeTextInput3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTextInput3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through, so a non-null root with true attaches the
        // new tree.
        return (IncludeTextInput3Binding) inflateInternal(inflater, R.layout.include_text_input3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeTextInput3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTextInput3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false keep the inflated tree detached, leaving the caller to add it.
        return (IncludeTextInput3Binding) inflateInternal(inflater, R.layout.include_text_input3, null, false, bindingComponent);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
