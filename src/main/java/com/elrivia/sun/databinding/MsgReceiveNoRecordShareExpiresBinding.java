/*
 * Declares the binding for the msg_receive_no_record_share_expires row: a body frame, a selection
 * checkbox, avatar and name includes, and bindable view holder, message and adapter fields.
 * Subclasses implement the three setters, while the getters just return the fields. Every static
 * inflate and bind factory targets that same layout, and bind casts whatever binding the library
 * creates for it.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveNoRecordShareExpiresBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * Stores the views the subclass found and registers both includes as child bindings, so they are
   * driven through this binding. _localFieldCount sizes the observer slots the subclass uses.
   */
  protected MsgReceiveNoRecordShareExpiresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar,
      IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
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

  @NonNull
  public static MsgReceiveNoRecordShareExpiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
    // take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveNoRecordShareExpiresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveNoRecordShareExpiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveNoRecordShareExpiresBinding>inflateInternal(inflater, R.layout.msg_receive_no_record_share_expires, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgReceiveNoRecordShareExpiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<MsgReceiveNoRecordShareExpiresBinding>inflateInternal(inflater, R.layout.msg_receive_no_record_share_expires, null, false, component);
  }

  public static MsgReceiveNoRecordShareExpiresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveNoRecordShareExpiresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and expects it to come from this layout.
    return (MsgReceiveNoRecordShareExpiresBinding)bind(component, view, R.layout.msg_receive_no_record_share_expires);
  }
}
