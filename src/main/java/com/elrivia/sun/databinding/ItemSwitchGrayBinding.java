/*
 * Binds the item_switch_gray layout to an ItemSwitch kept in mData and exposes the layout's
 * SwitchButton view as switchButton. A concrete subclass implements setData, and getData returns
 * the last stored item or null. Callers create instances through the static inflate and bind
 * factories; the overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which name the layout resource.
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
import com.elrivia.sun.vm.ItemSwitch;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ItemSwitchGrayBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @Bindable
  protected ItemSwitch mData;

  protected ItemSwitchGrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is fixed at construction from the view found in the inflated layout.
    this.switchButton = switchButton;
  }

  public abstract void setData(@Nullable ItemSwitch data);

  @Nullable
  public ItemSwitch getData() {
    return mData;
  }

  @NonNull
  public static ItemSwitchGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the root view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemSwitchGrayBinding bind(@NonNull View view) {
    // The result is @Nullable and should be checked before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchGrayBinding>inflateInternal(inflater, R.layout.item_switch_gray, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ItemSwitchGrayBinding>inflateInternal(inflater, R.layout.item_switch_gray, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemSwitchGrayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view, and the result is cast to
    // this type.
    return (ItemSwitchGrayBinding)bind(component, view, R.layout.item_switch_gray);
  }
}
