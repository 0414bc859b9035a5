/*
 * Abstract binding for the item_system_msg_helper layout, with a SystemMsg and a SimpleAdapter as
 * its two bindable variables. The static inflate overloads inflate the layout, and the bind
 * overloads wrap a view that is already inflated. The short forms pass DataBindingUtil's default
 * component on to the deprecated forms, which give the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass implements setData and setAdapter to store
 * each value and schedule a rebind.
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
import com.elrivia.sun.entity.SystemMsg;
import com.elrivia.sun.ui.adapter.SimpleAdapter;

public abstract class ItemSystemMsgHelperBinding extends ViewDataBinding {

  @Bindable
  protected SimpleAdapter mAdapter;

  @Bindable
  protected SystemMsg mData;

  @NonNull
  public static ItemSystemMsgHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSystemMsgHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemMsgHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, with no parent layout
    // params applied.
    return ViewDataBinding.<ItemSystemMsgHelperBinding>inflateInternal(inflater, R.layout.item_system_msg_helper, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSystemMsgHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMsgHelperBinding>inflateInternal(inflater, R.layout.item_system_msg_helper, root, attachToRoot, component);
  }

  public static ItemSystemMsgHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMsgHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_system_msg_helper.
    return (ItemSystemMsgHelperBinding)bind(component, view, R.layout.item_system_msg_helper);
  }

  @Nullable
  public SystemMsg getData() {
    return this.mData;
  }

  /**
   * Left to the subclass, which stores the value in mData (read back by getData) and marks it
   * dirty for the next binding pass.
   */
  public abstract void setData(@Nullable SystemMsg Data);

  @Nullable
  public SimpleAdapter getAdapter() {
    return this.mAdapter;
  }

  public abstract void setAdapter(@Nullable SimpleAdapter Adapter);

  /**
   * _localFieldCount sizes the slots the subclass may use to observe objects for change callbacks.
   */
  protected ItemSystemMsgHelperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
