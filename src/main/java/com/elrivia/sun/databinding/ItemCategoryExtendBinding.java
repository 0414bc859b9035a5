/*
 * Gives typed access to layout item_category_extend, whose RecyclerView rvCategory is the only
 * view exposed. No data variable is declared, so callers configure the list directly. bind wraps
 * an inflated view and inflate creates one; the variants without a component pass
 * DataBindingUtil's default component to the deprecated ones, which do the work in the library.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

public abstract class ItemCategoryExtendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategory;

  /**
   * ItemCategoryExtendBindingImpl passes 0 here because nothing in this layout is observed.
   */
  protected ItemCategoryExtendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
  }

  public static ItemCategoryExtendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryExtendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's root was inflated from item_category_extend.
    return (ItemCategoryExtendBinding)bind(bindingComponent, view, R.layout.item_category_extend);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCategoryExtendBinding)inflateInternal(inflater, R.layout.item_category_extend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCategoryExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent, so the caller attaches the root.
    return (ItemCategoryExtendBinding)inflateInternal(inflater, R.layout.item_category_extend, null, false, bindingComponent);
  }
}
