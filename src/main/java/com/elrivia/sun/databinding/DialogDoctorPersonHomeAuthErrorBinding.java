/*
 * Declares the typed binding for the dialog_doctor_person_home_auth_error layout. It holds four
 * views: a content TextView, a divider View, and left and right button TextViews. It also holds
 * one bindable DoctorPersonHomeAuthErrorDialogViewModel. Every static entry point passes this
 * layout id to ViewDataBinding's inflateInternal or bind. The concrete subclass does the view
 * mapping and implements setVm.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthErrorDialogViewModel;

public abstract class DialogDoctorPersonHomeAuthErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @Bindable
  protected DoctorPersonHomeAuthErrorDialogViewModel mVm;

  protected DialogDoctorPersonHomeAuthErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View horizontalLine, TextView leftButton,
      TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  /**
   * Implemented by the subclass; getVm returns the mVm that implementation last stored, or null
   * before any call.
   */
  public abstract void setVm(@Nullable DoctorPersonHomeAuthErrorDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeAuthErrorDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDoctorPersonHomeAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoctorPersonHomeAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding is the same
    // either way.
    return ViewDataBinding.<DialogDoctorPersonHomeAuthErrorBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_auth_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDoctorPersonHomeAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogDoctorPersonHomeAuthErrorBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_auth_error, null, false, component);
  }

  public static DialogDoctorPersonHomeAuthErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorPersonHomeAuthErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the class by layout id, so this cast holds only for a view
    // inflated from dialog_doctor_person_home_auth_error.
    return (DialogDoctorPersonHomeAuthErrorBinding)bind(component, view, R.layout.dialog_doctor_person_home_auth_error);
  }
}
