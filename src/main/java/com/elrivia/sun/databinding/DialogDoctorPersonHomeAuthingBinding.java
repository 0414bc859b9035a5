/*
 * Declares the typed view handles and the view-model slot for the
 * dialog_doctor_person_home_authing layout, along with static factories that either inflate that
 * layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The subclass stores the
 * model in mVm from setVm, and getVm reads it back.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel;

public abstract class DialogDoctorPersonHomeAuthingBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView leftButton;

  /**
   * Null until a model is set. The subclass writes it in setVm and reads it during each rebind.
   */
  @Bindable
  protected DoctorPersonHomeAuthingDialogViewModel mVm;

  /**
   * Receives views the subclass has already located in the inflated tree. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogDoctorPersonHomeAuthingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View horizontalLine, TextView leftButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.leftButton = leftButton;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views update on
   * the next binding pass rather than immediately.
   */
  public abstract void setVm(@Nullable DoctorPersonHomeAuthingDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeAuthingDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDoctorPersonHomeAuthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoctorPersonHomeAuthingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeAuthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a window or container.
    return (DialogDoctorPersonHomeAuthingBinding)ViewDataBinding.<DialogDoctorPersonHomeAuthingBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_authing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeAuthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here or on the line above, each with the same layout id.
    return (DialogDoctorPersonHomeAuthingBinding)ViewDataBinding.<DialogDoctorPersonHomeAuthingBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_authing, root, attachToRoot, component);
  }

  public static DialogDoctorPersonHomeAuthingBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorPersonHomeAuthingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated elsewhere. The layout id passed tells the library which binding to
    // build for it.
    return (DialogDoctorPersonHomeAuthingBinding)ViewDataBinding.<DialogDoctorPersonHomeAuthingBinding>bind(component, view, R.layout.dialog_doctor_person_home_authing);
  }
}
