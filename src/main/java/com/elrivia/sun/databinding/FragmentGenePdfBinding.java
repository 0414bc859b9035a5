/*
 * Exposes typed, non-null references to the views of the gene PDF screen layout. These are a
 * toolbar, a title, a back image, a download text, two text buttons with a line view for each, a
 * button ConstraintLayout and a FrameLayout. The binding declares no bindable variables, so
 * callers only use it to reach views after creating it through the static factories. Every factory
 * targets fragment_gene_pdf and casts the library's result. The fields are final and are set once
 * by the concrete subclass from the slots it maps out of the view tree.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class FragmentGenePdfBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView leftButton;

    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast; rightLine has the same type.
     */
    @NonNull
    public final View leftLine;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final View rightLine;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvDownloadPDF;

    protected FragmentGenePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, ConstraintLayout buttonLayout, FrameLayout frameLayout,
            TextView leftButton, View leftLine, TextView rightButton, View rightLine,
            TextView title, Toolbar toolBar, TextView tvDownloadPDF) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.buttonLayout = buttonLayout;
        this.frameLayout = frameLayout;
        this.leftButton = leftButton;
        this.leftLine = leftLine;
        this.rightButton = rightButton;
        this.rightLine = rightLine;
        this.title = title;
        this.toolBar = toolBar;
        this.tvDownloadPDF = tvDownloadPDF;
    }

    public static FragmentGenePdfBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGenePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGenePdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The component goes first, matching the argument order of the inherited
        // ViewDataBinding.bind helper. The cast holds only for a view inflated from
        // fragment_gene_pdf.
        return (FragmentGenePdfBinding) bind(component, view, R.layout.fragment_gene_pdf);
    }

    @Deprecated
    @NonNull
    public static FragmentGenePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_gene_pdf into the optional parent and returns the binding created for
        // it. With attachToRoot true, the tree is also added to that parent.
        return (FragmentGenePdfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gene_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGenePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGenePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: the returned tree has no parent until the caller attaches it.
        return (FragmentGenePdfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gene_pdf, null, false, component);
    }
}
