/*
 * Declares the holder for the avatar include of a received message row, whose root is a
 * BezelImageView. Four values can be stored: a TextMsg handler, a MessageAdapter, a data string
 * and a MsgHandler. The subclass supplies each setter and decides which of them reach the view.
 * inflate creates the view from include_your_avatar, and bind wraps one already inflated; both use
 * the default component.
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
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;

/**
 * Base binding for include_your_avatar (a received row's include): the other side's avatar image is the root view; data is the image's address.
 */
public abstract class IncludeYourAvatarBinding extends ViewDataBinding {
  @NonNull
  public static IncludeYourAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeYourAvatarBinding>inflateInternal(inflater, R.layout.include_your_avatar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeYourAvatarBinding bind(@NonNull View view) {
    return (IncludeYourAvatarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_your_avatar);
  }

  @NonNull
  public final BezelImageView avatar;

  @Bindable
  protected TextMsg mHandler;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected String mData;

  protected MsgHandler mMsgHandler;

  /**
   * The avatar view is the root itself, passed in by the subclass from slot 0 of its bindings.
   */
  protected IncludeYourAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setHandler(@Nullable TextMsg handler);

  @Nullable
  public TextMsg getHandler() {
    return mHandler;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setMsgHandler(@Nullable MsgHandler msgHandler);

  @Nullable
  public MsgHandler getMsgHandler() {
    return mMsgHandler;
  }
}
