/*
 * Binds the item_switch_appointment_type layout to one AppointmentTypeOpen kept in mData; a
 * concrete subclass implements setData, and getData returns the last stored value or null. No
 * child views are exposed as fields. Callers obtain instances through the static inflate and bind
 * factories: the overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which name the layout resource.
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
import com.elrivia.sun.entity.AppointmentTypeOpen;

public abstract class ItemSwitchAppointmentTypeBinding extends ViewDataBinding {
  @Bindable
  protected AppointmentTypeOpen mData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use.
   */
  protected ItemSwitchAppointmentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AppointmentTypeOpen data);

  @Nullable
  public AppointmentTypeOpen getData() {
    return mData;
  }

  @NonNull
  public static ItemSwitchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemSwitchAppointmentTypeBinding bind(@NonNull View view) {
    // The result is @Nullable and should be checked before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchAppointmentTypeBinding>inflateInternal(inflater, R.layout.item_switch_appointment_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchAppointmentTypeBinding>inflateInternal(inflater, R.layout.item_switch_appointment_type, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemSwitchAppointmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds for the view, and the result is cast to
    // this type.
    return (ItemSwitchAppointmentTypeBinding)bind(component, view, R.layout.item_switch_appointment_type);
  }
}
