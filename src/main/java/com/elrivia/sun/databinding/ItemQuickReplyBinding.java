/*
 * Declares the binding for the item_quick_reply layout: one ImageView, ivRemoce, and three
 * bindable values, a SortedListAdapter, an ItemTextInput2 and a BaseViewHolder. Setters are
 * abstract and getters return the protected fields, so callers read back whatever the subclass
 * stored. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that inflate or bind
 * R.layout.item_quick_reply.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoce;

  /**
   * Kept beside data so the subclass can pass it to data's up and down image lookups; null until
   * setAdapter is called.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * Held for callers of getVh; no binding expression in ItemQuickReplyBindingImpl reads it.
   */
  @Bindable
  protected BaseViewHolder mVh;

  /**
   * ivRemoce is the only view exposed as a field; the subclass keeps its other views private.
   */
  protected ItemQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoce = ivRemoce;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only gives layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickReplyBinding>inflateInternal(inflater, R.layout.item_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuickReplyBinding>inflateInternal(inflater, R.layout.item_quick_reply, null, false, component);
  }

  public static ItemQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_quick_reply rather than inflating a new one, and
    // returns the cast binding.
    return (ItemQuickReplyBinding)bind(component, view, R.layout.item_quick_reply);
  }
}
