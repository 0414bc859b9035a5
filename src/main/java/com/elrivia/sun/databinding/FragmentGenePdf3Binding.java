/*
 * Holds typed references to the views of the gene PDF layout: a ViewPager2, a button
 * ConstraintLayout with three TextViews named left, center and right, an inner LinearLayout, and
 * the nested binding of an included add-to-record layout. Callers get an instance through the
 * static inflate or bind overloads. Each overload ends in a library call for the
 * fragment_gene_pdf3 layout and casts the ViewDataBinding that comes back. The concrete subclass
 * sets every final field once in the constructor, so a field never points at a different view
 * afterwards.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.doctor.R;

public abstract class FragmentGenePdf3Binding extends ViewDataBinding {

    /**
     * Nested binding of the included add-to-record layout; the subclass toggles the visibility of
     * its root view.
     */
    @NonNull
    public final IncludeGeneResultAddToRecordBinding addRecord;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final TextView center;

    @NonNull
    public final TextView left;

    @NonNull
    public final TextView right;

    /**
     * Despite its name, this is an inner LinearLayout and not the outer view that getRoot()
     * returns, which is the layout's ConstraintLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager2 viewpager2;

    protected FragmentGenePdf3Binding(Object _bindingComponent, View _root,
            int _localFieldCount, IncludeGeneResultAddToRecordBinding addRecord,
            ConstraintLayout buttonLayout, TextView center, TextView left, TextView right,
            LinearLayout root, ViewPager2 viewpager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecord = addRecord;
        // Registers the included binding as a child, so its rebind requests are carried out as
        // part of this binding's pass.
        setContainedBinding(this.addRecord);
        this.buttonLayout = buttonLayout;
        this.center = center;
        this.left = left;
        this.right = right;
        this.root = root;
        this.viewpager2 = viewpager2;
    }

    public static FragmentGenePdf3Binding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGenePdf3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGenePdf3Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentGenePdf3Binding) bind(component, view, R.layout.fragment_gene_pdf3);
    }

    @Deprecated
    @NonNull
    public static FragmentGenePdf3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGenePdf3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gene_pdf3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGenePdf3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGenePdf3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree stays detached, so layout parameters
        // on its outer view take effect only once the caller adds it to a parent.
        return (FragmentGenePdf3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gene_pdf3, null, false, component);
    }
}
