/*
 * Typed binding for msg_new_give_message. It exposes the body TextView as a public final field and
 * holds the adapter, message data and view holder variables in protected fields. Subclasses
 * implement the abstract setters to store a value and schedule a rebind, while the getters return
 * each field as last stored. Inflate overloads build the view from R.layout.msg_new_give_message,
 * optionally under a parent, and bind overloads wrap a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class MsgNewGiveMessageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in, so it never changes for
   * the life of the binding.
   */
  @NonNull
  public final TextView body;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgNewGiveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    // This class stores whatever TextView the subclass found in the layout without checking it.
    this.body = body;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass decides which views refresh when the message changes.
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
  public static MsgNewGiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgNewGiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgNewGiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is created detached: root is null and attachToRoot is false.
    return ViewDataBinding.<MsgNewGiveMessageBinding>inflateInternal(inflater, R.layout.msg_new_give_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgNewGiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgNewGiveMessageBinding>inflateInternal(inflater, R.layout.msg_new_give_message, root, attachToRoot, component);
  }

  public static MsgNewGiveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNewGiveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from msg_new_give_message, since the
    // binding is looked up by that layout id.
    return (MsgNewGiveMessageBinding)bind(component, view, R.layout.msg_new_give_message);
  }
}
