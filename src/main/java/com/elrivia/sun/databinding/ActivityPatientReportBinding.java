/*
 * Gives typed access to the activity_patient_report layout: a RecyclerView, a title, and several
 * text views for back, confirm and tip texts. It also carries one bindable AppointmentRecord,
 * which callers set through setData (implemented by the concrete subclass) and read back with
 * getData. The inflate overloads pass this layout's id and an optional parent to the data binding
 * library, and bind wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;

public abstract class ActivityPatientReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImgTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUploadRemindTip;

  /**
   * The record last passed to setData; getData returns it as stored, and it is null until set.
   */
  @Bindable
  protected AppointmentRecord mData;

  /**
   * Receives views the subclass has already resolved; there is no nested binding here, so the
   * fields are only stored.
   */
  protected ActivityPatientReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView title, TextView tvBack,
      TextView tvConfirm, TextView tvImgTip, TextView tvTip, TextView tvUploadRemindTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvImgTip = tvImgTip;
    this.tvTip = tvTip;
    this.tvUploadRemindTip = tvUploadRemindTip;
  }

  /**
   * Implementations store the record and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable AppointmentRecord data);

  @Nullable
  public AppointmentRecord getData() {
    return mData;
  }

  /**
   * When root is null there is no parent to attach to, and attachToRoot has nothing to act on.
   */
  @NonNull
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPatientReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not resolved against any
    // container and the caller attaches the root itself.
    return (ActivityPatientReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_report, null, false, component);
  }

  public static ActivityPatientReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPatientReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view; a view not inflated from
    // activity_patient_report fails the cast.
    return (ActivityPatientReportBinding)bind(component, view, R.layout.activity_patient_report);
  }
}
