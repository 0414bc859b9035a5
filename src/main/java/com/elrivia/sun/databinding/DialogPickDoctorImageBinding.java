/*
 * Declares typed handles to the views of the dialog_pick_doctor_image layout: a FrameLayout, two
 * ImageViews and three TextViews. It also provides static factories that inflate that layout or
 * bind a root view that is already inflated. The concrete binding passes the located views to the
 * constructor, which stores them in final fields. No variable or view model is declared.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class DialogPickDoctorImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView srcIv;

  @NonNull
  public final ImageView tipIv;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  protected DialogPickDoctorImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImg, ImageView srcIv, ImageView tipIv, TextView tvCamera,
      TextView tvCancel, TextView tvGallery) {
    // _localFieldCount sizes the base class's table of observable registrations before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flImg = flImg;
    this.srcIv = srcIv;
    this.tipIv = tipIv;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @NonNull
  public static DialogPickDoctorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root
    // only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPickDoctorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickDoctorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogPickDoctorImageBinding)inflateInternal(inflater, R.layout.dialog_pick_doctor_image, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogPickDoctorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, passing the dialog_pick_doctor_image layout id so the
    // matching binding class is created.
    return (DialogPickDoctorImageBinding)inflateInternal(inflater, R.layout.dialog_pick_doctor_image, root, attachToRoot, bindingComponent);
  }

  public static DialogPickDoctorImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickDoctorImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated dialog_pick_doctor_image layout. The layout id selects
    // which binding class wraps it.
    return (DialogPickDoctorImageBinding)bind(bindingComponent, view, R.layout.dialog_pick_doctor_image);
  }
}
