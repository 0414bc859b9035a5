/*
 * Declares the views of a dialog with add and reduce controls around a text input, a tip line and
 * cancel and confirm buttons, plus two bindable variables: an AppUpdateEntity and a boolean. The
 * static inflate and bind methods reach ViewDataBinding.inflateInternal or bind with the
 * dialog_edit_rescription_day layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how a new value is applied.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.selnotor.update.AppUpdateEntity;

public abstract class DialogEditRescriptionDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLy;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout reduceLy;

  @NonNull
  public final TextView tipsTv;

  /**
   * Written by the subclass setters and read back through the getters below; mData may be null.
   */
  @Bindable
  protected AppUpdateEntity mData;

  @Bindable
  protected boolean mAuto;

  /**
   * The view arguments arrive already cast from the layout map, and because the fields are final
   * they stay fixed for the life of the binding.
   */
  protected DialogEditRescriptionDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLy, TextView cancel, TextView confirm, EditText inputEt,
      LinearLayout reduceLy, TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLy = addLy;
    this.cancel = cancel;
    this.confirm = confirm;
    this.inputEt = inputEt;
    this.reduceLy = reduceLy;
    this.tipsTv = tipsTv;
  }

  public abstract void setData(@Nullable AppUpdateEntity data);

  @Nullable
  public AppUpdateEntity getData() {
    return mData;
  }

  public abstract void setAuto(boolean auto);

  public boolean getAuto() {
    return mAuto;
  }

  @NonNull
  public static DialogEditRescriptionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditRescriptionDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditRescriptionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditRescriptionDayBinding>inflateInternal(inflater, R.layout.dialog_edit_rescription_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditRescriptionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditRescriptionDayBinding>inflateInternal(inflater, R.layout.dialog_edit_rescription_day, null, false, component);
  }

  /**
   * The deprecated overload casts the result, so the view is expected to come from
   * dialog_edit_rescription_day.
   */
  public static DialogEditRescriptionDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditRescriptionDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditRescriptionDayBinding)bind(component, view, R.layout.dialog_edit_rescription_day);
  }
}
