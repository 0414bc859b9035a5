/*
 * Declares the typed binding for the dialog_doctor_person_home_auth layout. It exposes a content
 * TextView, a divider View, left and right button TextViews, and one bindable
 * DoctorPersonHomeAuthDialogViewModel. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The concrete subclass maps the views and implements
 * setVm.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel;

public abstract class DialogDoctorPersonHomeAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @Bindable
  protected DoctorPersonHomeAuthDialogViewModel mVm;

  protected DialogDoctorPersonHomeAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View horizontalLine, TextView leftButton,
      TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  /**
   * Implemented by the subclass; getVm returns the mVm it last stored, or null before any call.
   */
  public abstract void setVm(@Nullable DoctorPersonHomeAuthDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeAuthDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDoctorPersonHomeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoctorPersonHomeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDoctorPersonHomeAuthBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogDoctorPersonHomeAuthBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_auth, null, false, component);
  }

  public static DialogDoctorPersonHomeAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorPersonHomeAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic binding from ViewDataBinding.bind is cast here; the cast holds only for a view
    // inflated from this layout.
    return (DialogDoctorPersonHomeAuthBinding)bind(component, view, R.layout.dialog_doctor_person_home_auth);
  }
}
