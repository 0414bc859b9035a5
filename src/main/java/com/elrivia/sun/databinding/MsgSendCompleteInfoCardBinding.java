/*
 * Declares the binding type for the msg_send_complete_info_card layout. It exposes the body frame,
 * the selection checkbox, the nested time binding and the name text, and holds adapter, message
 * and view-holder variables behind abstract setters. A subclass implements those setters and turns
 * the values into view state, while callers obtain instances through the inflate or bind factories
 * below.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public abstract class MsgSendCompleteInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  /**
   * This field holds the included time layout's binding rather than a view; the constructor
   * registers it as contained right after assigning it.
   */
  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgSendCompleteInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeMsgTimeBinding tvMsgTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.tvMsgTime = tvMsgTime;
    // Must follow the field assignment so that rebinds requested by the time include are handled
    // with this layout's pass.
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
  }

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
  public static MsgSendCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSendCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgSendCompleteInfoCardBinding>inflateInternal(inflater, R.layout.msg_send_complete_info_card, root, attachToRoot, component);
  }

  @NonNull
  public static MsgSendCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSendCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached until a container adds it.
    return ViewDataBinding.<MsgSendCompleteInfoCardBinding>inflateInternal(inflater, R.layout.msg_send_complete_info_card, null, false, component);
  }

  public static MsgSendCompleteInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSendCompleteInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from msg_send_complete_info_card, since the cast expects this layout's
    // binding type.
    return (MsgSendCompleteInfoCardBinding)bind(component, view, R.layout.msg_send_complete_info_card);
  }
}
