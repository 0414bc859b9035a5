/*
 * Abstract binding for the item_tag_list layout, with a BaseItem and a SortedListAdapter as
 * bindable variables and the tvError TextView exposed as a public field. The static inflate
 * overloads inflate the layout, and the bind overloads wrap an existing view. The short forms pass
 * DataBindingUtil's default component to the deprecated forms, which hand the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass implements setData and setAdapter and passes
 * tvError to the constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;

public abstract class ItemTagListBinding extends ViewDataBinding {

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected BaseItem mData;

  @NonNull public final TextView tvError;

  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ItemTagListBinding>inflateInternal(inflater, R.layout.item_tag_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagListBinding>inflateInternal(inflater, R.layout.item_tag_list, root, attachToRoot, component);
  }

  public static ItemTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_tag_list.
    return (ItemTagListBinding)bind(component, view, R.layout.item_tag_list);
  }

  @Nullable
  public BaseItem getData() {
    return this.mData;
  }

  /**
   * The subclass stores the item in mData, which getData returns; null is allowed.
   */
  public abstract void setData(@Nullable BaseItem Data);

  @Nullable
  public SortedListAdapter getAdapter() {
    return this.mAdapter;
  }

  /**
   * The subclass stores the adapter in mAdapter, which getAdapter returns; null is allowed.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  protected ItemTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvError) {
    // _localFieldCount sizes the slots the subclass may use to observe objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
  }
}
