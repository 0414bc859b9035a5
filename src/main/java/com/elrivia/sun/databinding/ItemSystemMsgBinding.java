/*
 * Declares the abstract binding for item_system_msg with three bindable variables: an adapter, a
 * SystemMsg and a flag. A subclass sets and applies them, and static inflate and bind factories
 * use the default binding component. Getters return the stored fields unchanged.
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

/**
 * Base binding for item_system_msg (a system notice: title, text, time and a bottom line that
 * hideBottomLineStatus hides).
 */
public abstract class ItemSystemMsgBinding extends ViewDataBinding {
  @Bindable
  protected SimpleAdapter mAdapter;

  @Bindable
  protected SystemMsg mData;

  /**
   * Starts as false, and the subclass passes on its negation, so the line stays visible until this
   * is set to true.
   */
  @Bindable
  protected boolean mHideBottomLineStatus;

  protected ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SimpleAdapter adapter);

  @Nullable
  public SimpleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable SystemMsg data);

  @Nullable
  public SystemMsg getData() {
    return mData;
  }

  public abstract void setHideBottomLineStatus(boolean hideBottomLineStatus);

  public boolean getHideBottomLineStatus() {
    return mHideBottomLineStatus;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root parameter is the parent; the inflated layout is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSystemMsgBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_system_msg.
    return (ItemSystemMsgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_system_msg);
  }
}
