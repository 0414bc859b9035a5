/*
 * Declares the typed view holder for the dialog_doctor_info layout: a logout ImageView, the
 * included doctor-info binding, a RecyclerView and a title TextView, plus one bindable
 * PItemDoctor. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The concrete subclass fills the fields and implements setData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PItemDoctor;

public abstract class DialogDoctorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final PItemDoctorInfoBinding layoutDoctor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PItemDoctor mData;

  protected DialogDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogout, PItemDoctorInfoBinding layoutDoctor, RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogout = ivLogout;
    this.layoutDoctor = layoutDoctor;
    // Marks the included binding as owned by this one, so its rebind requests are forwarded here
    // instead of being scheduled on their own.
    setContainedBinding(this.layoutDoctor);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; getData only returns whatever that implementation last stored in
   * mData, or null before any call.
   */
  public abstract void setData(@Nullable PItemDoctor data);

  @Nullable
  public PItemDoctor getData() {
    return mData;
  }

  @NonNull
  public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding wraps the
    // layout either way.
    return ViewDataBinding.<DialogDoctorInfoBinding>inflateInternal(inflater, R.layout.dialog_doctor_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDoctorInfoBinding>inflateInternal(inflater, R.layout.dialog_doctor_info, null, false, component);
  }

  public static DialogDoctorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so this cast holds only for
    // a view inflated from dialog_doctor_info.
    return (DialogDoctorInfoBinding)bind(component, view, R.layout.dialog_doctor_info);
  }
}
