/*
 * Declares the typed view fields and bindable variables for the msg_receive_file layout: a body, a
 * checkbox, an icon and two included bindings (avatar and name). Concrete subclasses implement the
 * three abstract setters. Static inflate and bind factories create instances through
 * DataBindingUtil.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveFileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Registers both includes as contained bindings so the base class tracks them along with this
   * binding.
   */
  protected MsgReceiveFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, ImageView ivIcon,
      IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    setContainedBinding(this.tvName);
  }

  /**
   * The three setters are abstract; the getters below return the field as last stored and stay
   * null until it is set.
   */
  public abstract void setData(@Nullable TextMsg Data);

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates msg_receive_file into root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<MsgReceiveFileBinding>inflateInternal(inflater, R.layout.msg_receive_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without layout params from a
    // parent.
    return ViewDataBinding.<MsgReceiveFileBinding>inflateInternal(inflater, R.layout.msg_receive_file, null, false, component);
  }

  public static MsgReceiveFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a msg_receive_file layout.
    return (MsgReceiveFileBinding)bind(component, view, R.layout.msg_receive_file);
  }
}
