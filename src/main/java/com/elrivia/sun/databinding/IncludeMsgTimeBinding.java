/*
 * Declares the typed binding for the include_msg_time layout. Static inflate and bind methods
 * inflate the layout or wrap an existing view, returning this type. Three bindable inputs (view
 * holder, text message and message adapter) live in protected fields read by plain getters. Their
 * setters are abstract so the implementation can flag which input changed and schedule a rebind.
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

public abstract class IncludeMsgTimeBinding extends ViewDataBinding {
  @NonNull
  public static IncludeMsgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. With attachToRoot false, the parent only
    // provides layout params and is not given the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMsgTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so parent layout params are not applied and the inflated view stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMsgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMsgTimeBinding>inflateInternal(inflater, R.layout.include_msg_time, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeMsgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMsgTimeBinding>inflateInternal(inflater, R.layout.include_msg_time, root, attachToRoot, component);
  }

  public static IncludeMsgTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMsgTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout rather than inflating a new one, then casts the
    // result to this type.
    return (IncludeMsgTimeBinding)bind(component, view, R.layout.include_msg_time);
  }

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the base class will watch.
   */
  protected IncludeMsgTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }
}
