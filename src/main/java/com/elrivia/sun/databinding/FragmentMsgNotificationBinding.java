/*
 * Exposes the views of the fragment_msg_notification layout: an included switch row held as its
 * own binding (pushSwitch), a SwitchButton and a title TextView, plus one bindable SettingHandler
 * variable. The constructor links the included binding to this one, so both are managed together.
 * The static factories create instances through ViewDataBinding, using either the default
 * component or one the caller supplies.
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
import com.elrivia.sun.ui.handler.SettingHandler;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class FragmentMsgNotificationBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding rather than a View, so the row's inner views are reached
   * through this object.
   */
  @NonNull
  public final ItemSwitchWhiteBinding pushSwitch;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SettingHandler mHandler;

  protected FragmentMsgNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSwitchWhiteBinding pushSwitch, SwitchButton switchButton,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushSwitch = pushSwitch;
    // Registers the included binding as a child of this one, so it is tied to this parent rather
    // than standing alone.
    setContainedBinding(this.pushSwitch);
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable SettingHandler handler);

  @Nullable
  public SettingHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_msg_notification; the deprecated overload casts the
   * bound result to this type.
   */
  public static FragmentMsgNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgNotificationBinding>inflateInternal(inflater, R.layout.fragment_msg_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentMsgNotificationBinding>inflateInternal(inflater, R.layout.fragment_msg_notification, null, false, component);
  }

  @Deprecated
  public static FragmentMsgNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMsgNotificationBinding)bind(component, view, R.layout.fragment_msg_notification);
  }
}
