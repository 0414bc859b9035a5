/*
 * Declares the views and variables that a concrete binding for msg_receive_text fills and updates,
 * plus the calls that inflate or bind one. Only the time is an included binding, registered as
 * contained, while the avatar and name are plain views. The setters are abstract, so the subclass
 * decides how data, adapter and vh reach the views, and the getters return what it stored.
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
import android.widget.TextView;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.widget.BezelImageView;

/**
 * Base binding for msg_receive_text (a text from the other side): its time, the sender's avatar and name, and the text.
 */
public abstract class MsgReceiveTextBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final IncludeMsgTimeBinding time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Null until the subclass's setter stores a message.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgReceiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount, BezelImageView avatar, IncludeMsgTimeBinding time, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.time = time;
    setContainedBinding(this.time);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable TextMsg Data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgReceiveTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root or only
    // takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal takes the place of an explicit cast.
    return ViewDataBinding.<MsgReceiveTextBinding>inflateInternal(inflater, R.layout.msg_receive_text, root, attachToRoot, component);
  }

  public static MsgReceiveTextBinding bind(@NonNull View view) {
    // This class has no bind overload that takes a component, so binding here always uses the
    // default.
    return (MsgReceiveTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.msg_receive_text);
  }
}
