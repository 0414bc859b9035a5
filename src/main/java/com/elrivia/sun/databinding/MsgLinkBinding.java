/*
 * Exposes a typed binding for the msg_link layout. It holds three bindable variables: adapter,
 * message data and view holder. They sit in protected fields that a subclass fills through the
 * abstract setters, and the getters return them as stored. Static inflate overloads build the view
 * from R.layout.msg_link, and bind overloads attach to a view that is already inflated. The
 * overloads without a component argument delegate to the ones that take
 * DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgLinkBinding extends ViewDataBinding {
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete subclass can store the value, mark it dirty and schedule a rebind;
   * getAdapter below only reads the field.
   */
  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same contract as setAdapter: the subclass stores the message in mData and decides which views
   * it refreshes.
   */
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
  public static MsgLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the view is inflated detached (root null, attachToRoot false), so no parent
   * layout params are applied to it.
   */
  @NonNull
  public static MsgLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MsgLinkBinding>inflateInternal(inflater, R.layout.msg_link, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to msg_link; only the parent, the attach choice and the component
    // vary between overloads.
    return ViewDataBinding.<MsgLinkBinding>inflateInternal(inflater, R.layout.msg_link, root, attachToRoot, component);
  }

  public static MsgLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from msg_link, since the binding is resolved by that
    // layout id.
    return (MsgLinkBinding)bind(component, view, R.layout.msg_link);
  }
}
