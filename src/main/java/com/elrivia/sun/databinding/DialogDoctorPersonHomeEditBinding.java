/*
 * Declares the typed view handles for the dialog_doctor_person_home_edit layout, covering content,
 * horizontalLine, leftButton and rightButton, along with a DoctorPersonHomeEditDialogViewModel
 * slot. Static factories inflate that layout or attach to an existing view, and each path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass writes the model into mVm from
 * setVm, and getVm returns it.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel;

public abstract class DialogDoctorPersonHomeEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  /**
   * Null until setVm is called. The subclass reads it when rebuilding listeners.
   */
  @Bindable
  protected DoctorPersonHomeEditDialogViewModel mVm;

  /**
   * Takes views the subclass has already located, in the order content, horizontalLine,
   * leftButton, rightButton.
   */
  protected DialogDoctorPersonHomeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View horizontalLine, TextView leftButton,
      TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind, so listeners
   * update on the next pass.
   */
  public abstract void setVm(@Nullable DoctorPersonHomeEditDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeEditDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDoctorPersonHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoctorPersonHomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place.
    return (DialogDoctorPersonHomeEditBinding)ViewDataBinding.<DialogDoctorPersonHomeEditBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or on the line above, each with the same layout id.
    return (DialogDoctorPersonHomeEditBinding)ViewDataBinding.<DialogDoctorPersonHomeEditBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_edit, root, attachToRoot, component);
  }

  public static DialogDoctorPersonHomeEditBinding bind(@NonNull View view) {
    // Supplies the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorPersonHomeEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated elsewhere, using the layout id to pick the binding to build.
    return (DialogDoctorPersonHomeEditBinding)ViewDataBinding.<DialogDoctorPersonHomeEditBinding>bind(component, view, R.layout.dialog_doctor_person_home_edit);
  }
}
