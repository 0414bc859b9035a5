/*
 * Declares the holder for the post-actions dialog: four row views set once by the constructor and
 * one bindable view-model held in mVm. The subclass implements setVm to store the model and rebind
 * the rows. getVm only returns the field, which is null until a model is set. Which rows show and
 * what the pin row says are taken from the model by the subclass, not decided here.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel;

/**
 * Binding for R.layout.dialog_doctor_person_home_operation: pin, edit, delete and cancel rows. Variable vm.
 */
public abstract class DialogDoctorPersonHomeOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOperationCancel;

  @NonNull
  public final TextView tvOperationDelete;

  @NonNull
  public final TextView tvOperationEdit;

  @NonNull
  public final TextView tvOperationTop;

  @Bindable
  protected DoctorPersonHomeOperationDialogViewModel mVm;

  protected DialogDoctorPersonHomeOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOperationCancel, TextView tvOperationDelete, TextView tvOperationEdit, TextView tvOperationTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOperationCancel = tvOperationCancel;
    this.tvOperationDelete = tvOperationDelete;
    this.tvOperationEdit = tvOperationEdit;
    this.tvOperationTop = tvOperationTop;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeOperationDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeOperationDialogViewModel getVm() {
    return mVm;
  }
}
