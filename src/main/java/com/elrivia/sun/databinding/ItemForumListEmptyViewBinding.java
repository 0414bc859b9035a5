/*
 * Wraps the item_forum_list_empty_view layout, exposing its indicator image, message text and
 * reload text as final fields with no binding variables. bind works on an already inflated root,
 * and inflate creates one. Each overload lacking a component fills in
 * DataBindingUtil.getDefaultComponent() before delegating. The delegates cast what ViewDataBinding
 * returns for R.layout.item_forum_list_empty_view.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ItemForumListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIndicator;

  @NonNull
  public final TextView emptyReload;

  @NonNull
  public final TextView emptyTv;

  /**
   * The parameter order is indicator, reload, message; the implementation feeds them slots 1, 3
   * and 2, so field order and slot numbers differ.
   */
  protected ItemForumListEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyIndicator, TextView emptyReload, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.emptyReload = emptyReload;
    this.emptyTv = emptyTv;
  }

  /**
   * Expects the root view of this layout; the result gives the three views without further
   * lookups.
   */
  public static ItemForumListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForumListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForumListEmptyViewBinding)bind(component, view, R.layout.item_forum_list_empty_view);
  }

  @NonNull
  @Deprecated
  public static ItemForumListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root only supplies layout params for the new
    // view.
    return (ItemForumListEmptyViewBinding)inflateInternal(inflater, R.layout.item_forum_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // For use where no parent exists yet; without a container, the layout's root gets no layout
    // params from one.
    return (ItemForumListEmptyViewBinding)inflateInternal(inflater, R.layout.item_forum_list_empty_view, null, false, component);
  }
}
