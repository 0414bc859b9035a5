/*
 * Declares the typed holder for the material-apply dialog: twelve view fields filled once by the
 * subclass constructor, plus one bindable DoctorBase held in mData. setData is left abstract, so
 * the subclass decides how a new value is stored and announced. getData only reads the field back
 * and returns null until setData has run.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.entity.doctor.DoctorBase;

/**
 * Binding for R.layout.dialog_apply_material: the material applied for, its size, the count with its
 * add and decrease buttons, close and confirm. Variable data: the doctor applying.
 */
public abstract class DialogApplyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView decrease;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberCustom;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected DoctorBase mData;

  protected DialogApplyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView decrease, ImageView ivLogout, LinearLayout llNumber, TextView number, TextView tvAdd,
      TextView tvConfirm, TextView tvCustom, TextView tvNumber, TextView tvNumberCustom,
      TextView tvNumberTip, TextView tvSize, TextView tvType) {
    // The views arrive already cast by the subclass, in the order of its bindings slots 1 to 12.
    // Each is stored as passed, after the base constructor has set up the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.ivLogout = ivLogout;
    this.llNumber = llNumber;
    this.number = number;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvCustom = tvCustom;
    this.tvNumber = tvNumber;
    this.tvNumberCustom = tvNumberCustom;
    this.tvNumberTip = tvNumberTip;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable DoctorBase data);

  @Nullable
  public DoctorBase getData() {
    return mData;
  }
}
