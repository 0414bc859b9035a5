/*
 * Declares typed handles to the views of the dialog_patient_id_card_photo_error layout and a
 * bindable view-model slot. It also provides static factories that inflate that layout or bind a
 * view that is already inflated. View lookup, the setVm body and all rebinding are done in
 * DialogPatientIdCardPhotoErrorBindingImpl. Callers obtain an instance through inflate or bind and
 * then pass a model to setVm.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel;

public abstract class DialogPatientIdCardPhotoErrorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout artificialLayout;

  @NonNull
  public final android.widget.TextView artificialText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout background;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.view.View horizontalLine;

  @NonNull
  public final android.widget.TextView icCardText;

  @NonNull
  public final android.widget.TextView idCardErrorText;

  @NonNull
  public final android.widget.TextView noIdCard;

  @NonNull
  public final android.widget.ImageView patientIdCardRightIcon;

  @NonNull
  public final android.widget.TextView reload;

  @NonNull
  public final android.view.View verticalLine;

  @Bindable
  protected PatientIdCardPhotoErrorDialogViewModel mVm;

  protected DialogPatientIdCardPhotoErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout artificialLayout,
      android.widget.TextView artificialText,
      androidx.constraintlayout.widget.ConstraintLayout background, android.widget.TextView cancel,
      android.view.View horizontalLine, android.widget.TextView icCardText,
      android.widget.TextView idCardErrorText, android.widget.TextView noIdCard,
      android.widget.ImageView patientIdCardRightIcon, android.widget.TextView reload,
      android.view.View verticalLine) {
    // _localFieldCount sizes the base class's table of observable registrations. The shown
    // subclass passes 0 because it follows no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.artificialLayout = artificialLayout;
    this.artificialText = artificialText;
    this.background = background;
    this.cancel = cancel;
    this.horizontalLine = horizontalLine;
    this.icCardText = icCardText;
    this.idCardErrorText = idCardErrorText;
    this.noIdCard = noIdCard;
    this.patientIdCardRightIcon = patientIdCardRightIcon;
    this.reload = reload;
    this.verticalLine = verticalLine;
  }

  /**
   * The implementation stores the model in mVm, marks it dirty and requests a rebind, so the click
   * handlers follow the new model on the next frame.
   */
  public abstract void setVm(@Nullable PatientIdCardPhotoErrorDialogViewModel vm);

  @Nullable
  public PatientIdCardPhotoErrorDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogPatientIdCardPhotoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root
    // only supplies layout parameters, and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPatientIdCardPhotoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller receives a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientIdCardPhotoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogPatientIdCardPhotoErrorBinding)inflateInternal(inflater, R.layout.dialog_patient_id_card_photo_error, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogPatientIdCardPhotoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here. inflateInternal inflates the layout and returns the
    // binding instance that the data binding mapper creates for that layout id.
    return (DialogPatientIdCardPhotoErrorBinding)inflateInternal(inflater, R.layout.dialog_patient_id_card_photo_error, root, attachToRoot, bindingComponent);
  }

  public static DialogPatientIdCardPhotoErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPatientIdCardPhotoErrorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated dialog_patient_id_card_photo_error layout. The layout
    // id is passed so the matching binding class is chosen.
    return (DialogPatientIdCardPhotoErrorBinding)bind(bindingComponent, view, R.layout.dialog_patient_id_card_photo_error);
  }
}
