/*
 * Declares the binding type for the msg_send_agent_post_list layout. It exposes the layout's named
 * views, including the nested time binding, and holds the adapter, message and view holder that a
 * subclass turns into view state. Callers obtain an instance through the inflate or bind
 * factories, then call the three setters; the subclass records what changed and applies it on the
 * next binding pass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public abstract class MsgSendAgentPostListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout lladd;

  /**
   * This is the binding of the included time layout rather than a plain view, so its variables are
   * set through it, not through view methods.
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

  protected MsgSendAgentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, CheckBox checkbox, LinearLayout lladd, IncludeMsgTimeBinding tvMsgTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.lladd = lladd;
    this.tvMsgTime = tvMsgTime;
    // Links the included binding to this one so that rebind requests it raises are handled with
    // this layout's pass; the field must be assigned first.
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
  public static MsgSendAgentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component; when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSendAgentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgSendAgentPostListBinding>inflateInternal(inflater, R.layout.msg_send_agent_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static MsgSendAgentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSendAgentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<MsgSendAgentPostListBinding>inflateInternal(inflater, R.layout.msg_send_agent_post_list, null, false, component);
  }

  public static MsgSendAgentPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSendAgentPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from msg_send_agent_post_list, because the cast
    // expects this layout's binding type.
    return (MsgSendAgentPostListBinding)bind(component, view, R.layout.msg_send_agent_post_list);
  }
}
