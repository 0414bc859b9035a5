/*
 * Binds the layout_refresh_footer layout and exposes its one TextView, footerLoadingText; it
 * declares no bindable variables. The static inflate and bind methods obtain an instance through
 * ViewDataBinding for that layout and cast it to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class LayoutRefreshFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerLoadingText;

    /**
     * The view is supplied by the subclass after mapping, and because the field is final it stays
     * fixed for the binding's lifetime.
     */
    protected LayoutRefreshFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView footerLoadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLoadingText = footerLoadingText;
    }

    @NonNull
    public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the returned view is
        // left unattached.
        return (LayoutRefreshFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_refresh_footer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return (LayoutRefreshFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_refresh_footer, null, false, component);
    }

    public static LayoutRefreshFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRefreshFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from layout_refresh_footer for the cast to hold.
        return (LayoutRefreshFooterBinding)ViewDataBinding.bind(component, view, R.layout.layout_refresh_footer);
    }
}
