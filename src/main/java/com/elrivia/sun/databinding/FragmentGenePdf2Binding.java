/*
 * Declares the typed handle for the fragment_gene_pdf2 layout: five view references (a
 * ConstraintLayout, three TextViews and a LinearLayout) plus static factories that inflate the
 * layout or bind an existing view. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads that take one. Those call ViewDataBinding with
 * R.layout.fragment_gene_pdf2 and cast the result. The concrete subclass supplies the views
 * through the protected constructor.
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

import com.elrivia.sun.doctor.R;

public abstract class FragmentGenePdf2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * This field is the LinearLayout with id root, not the binding's root view. getRoot() returns
   * the outer view, which the subclass reads from slot 0.
   */
  @NonNull
  public final LinearLayout root;

  protected FragmentGenePdf2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonLayout, TextView center, TextView left, TextView right,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.center = center;
    this.left = left;
    this.right = right;
    this.root = root;
  }

  public static FragmentGenePdf2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root is the optional parent ViewGroup and is unrelated to the root field.
   */
  @NonNull
  public static FragmentGenePdf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenePdf2Binding bind(@NonNull View view, @Nullable Object component) {
    // Only works when view is the root of an inflated fragment_gene_pdf2 layout.
    return (FragmentGenePdf2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_gene_pdf2);
  }

  @Deprecated
  @NonNull
  public static FragmentGenePdf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGenePdf2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gene_pdf2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenePdf2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenePdf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return (FragmentGenePdf2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gene_pdf2, null, false, component);
  }
}
