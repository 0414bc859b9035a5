/*
 * Declares the holder for the appointment-type dialog, which nests the binding of an included row
 * layout next to its confirm and close views. setContainedBinding registers that nested binding
 * with this one, so a rebind it requests is passed up to this binding.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_choose_appointment_type: the visit types to send a link of, close and confirm. */
public abstract class DialogChooseAppointmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final ItemChooseAppointmentTypeBinding appointmentType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView ivClose;

  protected DialogChooseAppointmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemChooseAppointmentTypeBinding appointmentType, TextView confirm, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentType = appointmentType;
    setContainedBinding(this.appointmentType);
    this.confirm = confirm;
    this.ivClose = ivClose;
  }
}
