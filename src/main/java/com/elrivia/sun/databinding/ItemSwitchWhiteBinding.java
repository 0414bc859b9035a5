/*
 * Declares the switch row's one named view and its ItemSwitch variable, and provides factories to
 * build the row. The inflate overloads create the views from item_switch_white, and bind attaches
 * to a view inflated from that layout. Each overload without a component supplies the default one
 * and forwards to the overload that takes it. getData returns whatever a subclass's setData stored
 * in mData.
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
import com.elrivia.sun.vm.ItemSwitch;

/**
 * Binding for R.layout.item_switch_white with an ItemSwitch data variable. switchButton is a plain
 * TextView, and the implementation shows on/off through its selected state.
 */
public abstract class ItemSwitchWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView switchButton;

  @Bindable
  protected ItemSwitch mData;

  /**
   * _localFieldCount tells the base how many observable slots a subclass will register, and
   * switchButton arrives already looked up from the inflated layout.
   */
  protected ItemSwitchWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  public abstract void setData(@Nullable ItemSwitch data);

  @Nullable
  public ItemSwitch getData() {
    return mData;
  }

  @NonNull
  public static ItemSwitchWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is marked nullable, so a caller should check it before use.
   */
  @Nullable
  public static ItemSwitchWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchWhiteBinding>inflateInternal(inflater, R.layout.item_switch_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchWhiteBinding>inflateInternal(inflater, R.layout.item_switch_white, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemSwitchWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_switch_white.
    return (ItemSwitchWhiteBinding)bind(component, view, R.layout.item_switch_white);
  }
}
