/*
 * Declares the view references and bindable variables of the received auto-reply message layout: a
 * selection checkbox, avatar and name includes and a content text view. The adapter, data and
 * view-holder fields are filled through the abstract setters. Static inflate and bind methods
 * resolve the msg_receive_auto_reply layout and return this type; the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class MsgReceiveAutoReplyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final IncludeYourNameBinding tvName;

  /**
   * The getters return these fields directly; the subclass assigns them through its setters.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgReceiveAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, TextView tvContent,
      IncludeYourNameBinding tvName) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    // Both includes are registered as child bindings right after assignment; the checkbox and text
    // view are plain views and need no registration.
    setContainedBinding(this.ivAvatar);
    this.tvContent = tvContent;
    this.tvName = tvName;
    setContainedBinding(this.tvName);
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
  public static MsgReceiveAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MsgReceiveAutoReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for the layout parameters of the
    // inflated view.
    return ViewDataBinding.<MsgReceiveAutoReplyBinding>inflateInternal(inflater, R.layout.msg_receive_auto_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveAutoReplyBinding>inflateInternal(inflater, R.layout.msg_receive_auto_reply, null, false, component);
  }

  @Deprecated
  public static MsgReceiveAutoReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for this layout id to this type.
    return (MsgReceiveAutoReplyBinding)bind(component, view, R.layout.msg_receive_auto_reply);
  }
}
