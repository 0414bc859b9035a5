/*
 * Typed binding for msg_notification. It exposes two TextViews, body and revokeMsgEdit, as public
 * final fields and keeps the adapter, message data and view holder variables in protected bindable
 * fields. The abstract setters leave storing and rebinding to a subclass, while the getters only
 * return the stored fields. Inflate overloads build the view from R.layout.msg_notification, with
 * or without a parent, and bind overloads attach to an existing view. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView revokeMsgEdit;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView revokeMsgEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    // Both views come from the subclass constructor; the fields are final, so they stay fixed for
    // the binding's lifetime.
    this.revokeMsgEdit = revokeMsgEdit;
  }

  /**
   * Abstract so the subclass can store the adapter and choose which views rebind; getAdapter only
   * returns the field.
   */
  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is created detached: root is null and attachToRoot is false.
    return ViewDataBinding.<MsgNotificationBinding>inflateInternal(inflater, R.layout.msg_notification, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgNotificationBinding>inflateInternal(inflater, R.layout.msg_notification, root, attachToRoot, component);
  }

  public static MsgNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from msg_notification, since the binding is
    // looked up by that layout id.
    return (MsgNotificationBinding)bind(component, view, R.layout.msg_notification);
  }
}
