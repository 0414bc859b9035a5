/*
 * Declares the binding base for an auto-search input row: a LastInputEditText etInput plus two
 * bindable variables, a SortedListAdapter and an ItemAutoInputSearchFill model. The getters return
 * the stored fields, but the setters are abstract, so the subclass decides how a new value is
 * registered and whether it triggers a rebind. The static inflate and bind overloads resolve the
 * default component and all lead to item_auto_search_fill.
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
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.vm.ItemAutoInputSearchFill;

public abstract class ItemAutoSearchFillBinding extends ViewDataBinding {
  @NonNull
  public final LastInputEditText etInput;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAutoInputSearchFill mData;

  /**
   * Only a subclass calls this, passing in etInput already found in the hierarchy;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemAutoSearchFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LastInputEditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  @NonNull
  public static ItemAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAutoSearchFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoSearchFillBinding>inflateInternal(inflater, R.layout.item_auto_search_fill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutoSearchFillBinding>inflateInternal(inflater, R.layout.item_auto_search_fill, null, false, component);
  }

  @Deprecated
  public static ItemAutoSearchFillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutoSearchFillBinding)bind(component, view, R.layout.item_auto_search_fill);
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * An implementation must store the value in mAdapter, or getAdapter will not see it.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public ItemAutoInputSearchFill getData() {
    return mData;
  }

  /**
   * An implementation must store the value in mData for getData to return it.
   */
  public abstract void setData(@Nullable ItemAutoInputSearchFill data);
}
