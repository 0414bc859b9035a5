/*
 * Declares the binding for the item_r_add_reminder layout, which exposes no view as a field. It
 * holds only three bindable values: a SortedListAdapter, an ItemAddReminder and a BaseViewHolder.
 * Each setter is abstract and each getter returns its protected field. The inflate and bind
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to those
 * that use R.layout.item_r_add_reminder.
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

public abstract class ItemRAddReminderBinding extends ViewDataBinding {
  /**
   * Each of these three fields is null until its setter runs, and the getters return them as
   * stored.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAddReminder mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Takes no view parameters, because no view is exposed as a field; the subclass looks up its own
   * root view.
   */
  protected ItemRAddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemRAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters while attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRAddReminderBinding>inflateInternal(inflater, R.layout.item_r_add_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemRAddReminderBinding>inflateInternal(inflater, R.layout.item_r_add_reminder, null, false, component);
  }

  public static ItemRAddReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRAddReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_r_add_reminder view instead of inflating, and casts the result to
    // this type.
    return (ItemRAddReminderBinding)bind(component, view, R.layout.item_r_add_reminder);
  }
}
