/*
 * Declares the typed view handles and bindable variables for the msg_time_guide layout, together
 * with static entry points that inflate or bind it. A TextMsg, a MessageAdapter and a
 * BaseViewHolder live in protected fields whose setters a concrete subclass supplies. The avatar
 * and the name are themselves nested bindings.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class MsgTimeGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final IncludeYourNameBinding tvName;

  /**
   * These bindable backing fields are written by the subclass setters, which also mark dirty bits;
   * the getters below simply return them.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. Registering both included
   * bindings through setContainedBinding makes this binding their containing parent.
   */
  protected MsgTimeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, CheckBox checkbox, TextView contentMsg,
      IncludeYourAvatarBinding ivAvatar, IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
  }

  /**
   * The setter is abstract so the subclass can mark its own dirty bit and request a rebind.
   */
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

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * Inflates without a parent and without attaching, using the default DataBindingComponent.
   */
  @NonNull
  public static MsgTimeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgTimeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MsgTimeGuideBinding)inflateInternal(inflater, R.layout.msg_time_guide, null, false, component);
  }

  /**
   * When a parent is given, attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static MsgTimeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgTimeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MsgTimeGuideBinding)inflateInternal(inflater, R.layout.msg_time_guide, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes that view was inflated from msg_time_guide.
   */
  public static MsgTimeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgTimeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgTimeGuideBinding)bind(component, view, R.layout.msg_time_guide);
  }
}
