/*
 * Declares the typed view handles for the dialog_doctor_person_home_delete layout, covering
 * content, horizontalLine and the two buttons, along with a DoctorPersonHomeDeleteDialogViewModel
 * slot. Static factories either inflate that layout or attach to an existing view, and every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass writes
 * the model into mVm from setVm, and getVm returns it.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel;

public abstract class DialogDoctorPersonHomeDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  /**
   * Null until setVm is called. The subclass reads it when rebuilding the button listeners.
   */
  @Bindable
  protected DoctorPersonHomeDeleteDialogViewModel mVm;

  /**
   * Receives views already located by the subclass, in the order content, horizontalLine,
   * leftButton, rightButton.
   */
  protected DialogDoctorPersonHomeDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View horizontalLine, TextView leftButton,
      TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so listeners
   * change on the next pass rather than immediately.
   */
  public abstract void setVm(@Nullable DoctorPersonHomeDeleteDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeDeleteDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDoctorPersonHomeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoctorPersonHomeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must add it somewhere.
    return (DialogDoctorPersonHomeDeleteBinding)ViewDataBinding.<DialogDoctorPersonHomeDeleteBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_delete, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or on the line above, each with the same layout id.
    return (DialogDoctorPersonHomeDeleteBinding)ViewDataBinding.<DialogDoctorPersonHomeDeleteBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_delete, root, attachToRoot, component);
  }

  public static DialogDoctorPersonHomeDeleteBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorPersonHomeDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated elsewhere. The layout id tells the library which binding to create.
    return (DialogDoctorPersonHomeDeleteBinding)ViewDataBinding.<DialogDoctorPersonHomeDeleteBinding>bind(component, view, R.layout.dialog_doctor_person_home_delete);
  }
}
