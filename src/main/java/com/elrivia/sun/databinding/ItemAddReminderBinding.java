/*
 * Abstract binding for the item_add_reminder layout that holds three bindable values: a
 * SortedListAdapter, an ItemAddReminder and a BaseViewHolder, whose setters a concrete subclass
 * must supply. The static inflate overloads build a new view tree from that layout, and bind wraps
 * a view already inflated from it. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
import com.elrivia.sun.vm.ItemAddReminder;

public abstract class ItemAddReminderBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAddReminder mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it passes straight
   * to ViewDataBinding.
   */
  protected ItemAddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemAddReminder data);

  @Nullable
  public ItemAddReminder getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_add_reminder and casts the result, so that layout must map to this
    // binding type; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemAddReminderBinding>inflateInternal(inflater, R.layout.item_add_reminder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return ViewDataBinding.<ItemAddReminderBinding>inflateInternal(inflater, R.layout.item_add_reminder, null, false, bindingComponent);
  }

  public static ItemAddReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddReminderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here tells bind which binding to build, so the view must come from
    // item_add_reminder.
    return (ItemAddReminderBinding)bind(bindingComponent, view, R.layout.item_add_reminder);
  }
}
