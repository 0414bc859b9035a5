/*
 * Declares the holder for the certificate-source picker: a background container, a divider above
 * cancel and four text rows, all set once by the constructor, plus one bindable view-model in mVm.
 * setVm is abstract, so storing the model and binding the rows to it are left to a subclass. getVm
 * only returns the field and yields null before any model is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel;

/**
 * Binding for R.layout.dialog_doctor_upload_cert_select: camera, photo library, full photo and
 * cancel rows. Variable vm.
 */
public abstract class DialogDoctorUploadCertSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  /**
   * Held as a plain View, so only View methods such as setVisibility can be called on it without a
   * cast.
   */
  @NonNull
  public final View cancelLine;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView showPhotoText;

  @NonNull
  public final TextView topText;

  @Bindable
  protected DoctorUploadCertSelectDialogViewModel mVm;

  protected DialogDoctorUploadCertSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, View cancelLine, TextView cancelText,
      TextView secondText, TextView showPhotoText, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cancelLine = cancelLine;
    this.cancelText = cancelText;
    this.secondText = secondText;
    this.showPhotoText = showPhotoText;
    this.topText = topText;
  }

  public abstract void setVm(@Nullable DoctorUploadCertSelectDialogViewModel vm);

  @Nullable
  public DoctorUploadCertSelectDialogViewModel getVm() {
    return mVm;
  }
}
