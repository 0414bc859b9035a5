/*
 * Declares the typed binding for the appointment cancellation layout: a tip text, a reason input,
 * and a radio group with four radio buttons. The constructor stores the views that the concrete
 * subclass located. The static inflate and bind methods all resolve against the same layout
 * resource, and the shorter overloads supply the default binding component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ActivityCancelAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancleTip;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * Views arrive in the order cancleTip, etReason, radioGroup, rbFour, rbOne, rbThree, rbTwo, so
   * the subclass must pass its slots in exactly this sequence; a swapped pair of RadioButtons
   * would still compile.
   */
  protected ActivityCancelAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancleTip, EditText etReason, RadioGroup radioGroup,
      RadioButton rbFour, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleTip = cancleTip;
    this.etReason = etReason;
    this.radioGroup = radioGroup;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }

  @NonNull
  public static ActivityCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload so both paths share one inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAppointmentBinding>inflateInternal(inflater, R.layout.activity_cancel_appointment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityCancelAppointmentBinding>inflateInternal(inflater, R.layout.activity_cancel_appointment, null, false, component);
  }

  public static ActivityCancelAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an already inflated view using this layout id and casts it to this
    // type.
    return (ActivityCancelAppointmentBinding)bind(component, view, R.layout.activity_cancel_appointment);
  }
}
