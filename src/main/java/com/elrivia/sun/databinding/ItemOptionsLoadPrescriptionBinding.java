/*
 * Declares the binding for the item_options_load_prescription layout. It exposes no view fields,
 * only two bindable variables: an Options object and a SortedListAdapter. A subclass implements
 * both setters. The static inflate and bind helpers create or attach bindings, with the short
 * forms delegating to the deprecated forms along with DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class ItemOptionsLoadPrescriptionBinding extends ViewDataBinding {

  /**
   * Held here so the concrete binding can hand it to the data object when the row is clicked.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Options mData;

  /**
   * No views are passed up because callers reach none by name; only the observed-field count goes
   * to the base class.
   */
  protected ItemOptionsLoadPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so the concrete binding can observe the new Options and mark its views dirty.
   */
  public abstract void setData(@Nullable Options Data);

  @Nullable
  public Options getData() {
    return mData;
  }

  @NonNull
  public static ItemOptionsLoadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionsLoadPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptionsLoadPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionsLoadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_options_load_prescription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOptionsLoadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_options_load_prescription, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, cast to this type.
   */
  @Deprecated
  public static ItemOptionsLoadPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOptionsLoadPrescriptionBinding)bind(component, view, R.layout.item_options_load_prescription);
  }
}
