/*
 * Holds the three text views of an error-prescription dialog (title, go-back and continue-save)
 * and offers static inflate and bind entry points for the dialog_error_prescription layout. It
 * declares no bindable variables, so callers work with the view fields directly. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class DialogErrorPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueSave;

  @NonNull
  public final TextView goback;

  @NonNull
  public final TextView title;

  /**
   * Only a subclass can call this, supplying the views already found in the inflated layout.
   */
  protected DialogErrorPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView continueSave, TextView goback, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueSave = continueSave;
    this.goback = goback;
    this.title = title;
  }

  @NonNull
  public static DialogErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the layout parameters come from it even when attachToRoot is false.
    return ViewDataBinding.<DialogErrorPrescriptionBinding>inflateInternal(inflater, R.layout.dialog_error_prescription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorPrescriptionBinding>inflateInternal(inflater, R.layout.dialog_error_prescription, null, false, component);
  }

  public static DialogErrorPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_error_prescription.
    return (DialogErrorPrescriptionBinding)bind(component, view, R.layout.dialog_error_prescription);
  }
}
