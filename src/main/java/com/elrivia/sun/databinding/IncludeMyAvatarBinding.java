/*
 * Declares the typed binding for include_my_avatar, whose root is the BezelImageView exposed as
 * avatar. Static inflate and bind methods produce an instance through the library's
 * inflateInternal and bind. Three bindable inputs (a message handler, a message adapter and a
 * String) feed the implementation, which loads the image from the string and sends clicks to the
 * handler. Setters are abstract; getters return the stored fields.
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
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class IncludeMyAvatarBinding extends ViewDataBinding {
  @NonNull
  public static IncludeMyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the root only lends layout
    // params and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the avatar comes back detached and without parent layout
    // params.
    return ViewDataBinding.<IncludeMyAvatarBinding>inflateInternal(inflater, R.layout.include_my_avatar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeMyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMyAvatarBinding>inflateInternal(inflater, R.layout.include_my_avatar, root, attachToRoot, component);
  }

  public static IncludeMyAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an avatar view that already exists instead of inflating, and casts the result to this
    // type.
    return (IncludeMyAvatarBinding)bind(component, view, R.layout.include_my_avatar);
  }

  /**
   * Set once in the constructor from the mapped views; it is the layout's root view.
   */
  @NonNull
  public final BezelImageView avatar;

  @Bindable
  protected MsgHandler mHandler;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * The image source that the implementation hands to loadImage.
   */
  @Bindable
  protected String mData;

  protected IncludeMyAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setHandler(@Nullable MsgHandler handler);

  @Nullable
  public MsgHandler getHandler() {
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
}
