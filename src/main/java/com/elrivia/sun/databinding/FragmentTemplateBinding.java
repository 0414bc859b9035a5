/*
 * Holds final references to the eight named views of the fragment_template layout and offers
 * static factories that inflate or bind that layout. It declares no bindable variables, so a
 * binding of this type only gives typed access to views, which the concrete subclass supplies
 * through the constructor. Overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component. Each path ends in an inflateInternal or bind call keyed on
 * R.layout.fragment_template.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

public abstract class FragmentTemplateBinding extends ViewDataBinding {
    @NonNull
  public final TextView confirmDelete;
    @NonNull
  public final TextView goback;
    @NonNull
  public final LinearLayout inquiryTemplate;
    @NonNull
  public final LinearLayout llDelete;
    @NonNull
  public final RecyclerView recyclerView;
    @NonNull
  public final LinearLayout refreshHead;
    @NonNull
  public final TextView tvAdd;
    @NonNull
  public final TextView tvDelete;

  /**
   * Each view is assigned once; the parameters are positional, so they must line up with the casts
   * the subclass makes from its mapped array.
   */
  protected FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmDelete, TextView goback, LinearLayout inquiryTemplate,
      LinearLayout llDelete, RecyclerView recyclerView, LinearLayout refreshHead, TextView tvAdd,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDelete = confirmDelete;
    this.goback = goback;
    this.inquiryTemplate = inquiryTemplate;
    this.llDelete = llDelete;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is not attached anywhere; the caller adds getRoot() to its own parent.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, null, false, component);
  }

  public static FragmentTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root; the cast expects that view to come from the
    // fragment_template layout.
    return (FragmentTemplateBinding)bind(component, view, R.layout.fragment_template);
  }
}
