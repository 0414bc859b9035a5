/*
 * Declares the appointment-type filter row's binding: nine text views handed in by the subclass,
 * and two variables whose setters the subclass implements.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the appointment-type filter row of the order list. Variables: selectId (the
 * selected type tab) and isRecordDetail (whether the row sits on a record's page).
 */
public abstract class ItemSearchAppointmentTypeBinding extends ViewDataBinding {
  /**
   * Public, so outside code can reach each tab directly.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGene;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvVideo;

  @Nullable
  protected Integer mSelectId;

  /**
   * False by the Java default until setIsRecordDetail is called.
   */
  protected boolean mIsRecordDetail;

  protected ItemSearchAppointmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAll, TextView tvFace, TextView tvFollow, TextView tvGene, TextView tvImageText, TextView tvMedicine, TextView tvPhone, TextView tvScale, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvFace = tvFace;
    this.tvFollow = tvFollow;
    this.tvGene = tvGene;
    this.tvImageText = tvImageText;
    this.tvMedicine = tvMedicine;
    this.tvPhone = tvPhone;
    this.tvScale = tvScale;
    this.tvVideo = tvVideo;
  }

  /**
   * Accepts null; getSelectId returns whatever was last passed.
   */
  public abstract void setSelectId(@Nullable Integer selectId);

  @Nullable
  public Integer getSelectId() {
    return mSelectId;
  }

  /**
   * getIsRecordDetail returns the value last passed here.
   */
  public abstract void setIsRecordDetail(boolean isRecordDetail);

  public boolean getIsRecordDetail() {
    return mIsRecordDetail;
  }
}
