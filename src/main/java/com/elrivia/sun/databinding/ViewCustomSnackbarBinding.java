/*
 * Gives callers the snackbar layout's content and retry TextViews as final fields, either by
 * inflating a fresh view or by wrapping one already inflated. Both paths go through the default
 * binding component.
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

/** Binding for R.layout.view_custom_snackbar: the retry bar's text and its retry button. */
public abstract class ViewCustomSnackbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRetry;

    protected ViewCustomSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvRetry = tvRetry;
    }

    @NonNull
    public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return (ViewCustomSnackbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_snackbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCustomSnackbarBinding bind(@NonNull View view) {
        // The view passed to bind must have been inflated from view_custom_snackbar, since that
        // layout id selects which binding class wraps it.
        return (ViewCustomSnackbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_snackbar);
    }
}
