/*
 * Holds a close icon and an address text view for a face-address dialog, plus a bindable
 * AppointmentOrderDetail. Callers get an instance through the static inflate or bind methods with
 * the dialog_face_address layout; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). setData is abstract, so a subclass decides how the detail
 * reaches the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;

public abstract class DialogFaceAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final TextView tvFaceAddress;

  /**
   * Null until setData runs, and getData returns it as it is, so callers must handle null.
   */
  @Bindable
  protected AppointmentOrderDetail mData;

  /**
   * The final view fields are set once here from views already found in the inflated layout.
   */
  protected DialogFaceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogout, TextView tvFaceAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogout = ivLogout;
    this.tvFaceAddress = tvFaceAddress;
  }

  public abstract void setData(@Nullable AppointmentOrderDetail data);

  @Nullable
  public AppointmentOrderDetail getData() {
    return mData;
  }

  @NonNull
  public static DialogFaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFaceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogFaceAddressBinding>inflateInternal(inflater, R.layout.dialog_face_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFaceAddressBinding>inflateInternal(inflater, R.layout.dialog_face_address, null, false, component);
  }

  public static DialogFaceAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaceAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_face_address.
    return (DialogFaceAddressBinding)bind(component, view, R.layout.dialog_face_address);
  }
}
