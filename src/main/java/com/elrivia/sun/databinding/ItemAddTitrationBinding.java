/*
 * Abstract binding for the item_add_titration layout that holds three bindable values: a
 * SortedListAdapter, an ItemAddTitration and a BaseViewHolder, whose setters a concrete subclass
 * must supply. The static inflate overloads create a new view tree from that layout, while bind
 * wraps a view already inflated from it. Forms that take no component use DataBindingUtil's
 * default component.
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemAddTitration;

public abstract class ItemAddTitrationBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAddTitration mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected ItemAddTitrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemAddTitration data);

  @Nullable
  public ItemAddTitration getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemAddTitrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddTitrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_add_titration and casts the result, so that layout must map to this
    // binding type; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemAddTitrationBinding>inflateInternal(inflater, R.layout.item_add_titration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddTitrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddTitrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so no container layout params apply and nothing is attached.
    return ViewDataBinding.<ItemAddTitrationBinding>inflateInternal(inflater, R.layout.item_add_titration, null, false, bindingComponent);
  }

  public static ItemAddTitrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddTitrationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here tells bind which binding to build, so the view must come from
    // item_add_titration.
    return (ItemAddTitrationBinding)bind(bindingComponent, view, R.layout.item_add_titration);
  }
}
