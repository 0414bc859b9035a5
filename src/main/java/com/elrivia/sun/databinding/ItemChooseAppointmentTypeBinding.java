/*
 * Abstract base that holds the five row views handed in by the subclass constructor and the bound
 * state: mData plus one boolean per visit type. Getters return the stored fields. Each setter is
 * abstract, so the subclass decides whether a change schedules a rebind. Nothing here ties the
 * booleans together, so more than one row can be marked chosen at the same time.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentTypeOpenData;

/**
 * Binding for R.layout.item_choose_appointment_type: one row per visit type (image-text, phone, video, medicine,
 * face), the chosen one selected; data holds the doctor's visit types.
 */
public abstract class ItemChooseAppointmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAppointmentFace;

  @NonNull
  public final RelativeLayout rlAppointmentImageText;

  @NonNull
  public final RelativeLayout rlAppointmentMedicine;

  @NonNull
  public final RelativeLayout rlAppointmentPhone;

  @NonNull
  public final RelativeLayout rlAppointmentVideo;

  @Bindable
  protected AppointmentTypeOpenData mData;

  /**
   * Each select flag starts as false, so no row is chosen until a setter is called.
   */
  @Bindable
  protected boolean mSelectImageText;

  @Bindable
  protected boolean mSelectPhone;

  @Bindable
  protected boolean mSelectVideo;

  @Bindable
  protected boolean mSelectMedicine;

  @Bindable
  protected boolean mSelectFace;

  /**
   * Rows arrive in the order face, image-text, medicine, phone, video, matching slots 1 to 5 of
   * the subclass's id table. Swapping two arguments would bind the wrong row.
   */
  protected ItemChooseAppointmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAppointmentFace, RelativeLayout rlAppointmentImageText, RelativeLayout rlAppointmentMedicine,
      RelativeLayout rlAppointmentPhone, RelativeLayout rlAppointmentVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAppointmentFace = rlAppointmentFace;
    this.rlAppointmentImageText = rlAppointmentImageText;
    this.rlAppointmentMedicine = rlAppointmentMedicine;
    this.rlAppointmentPhone = rlAppointmentPhone;
    this.rlAppointmentVideo = rlAppointmentVideo;
  }

  public abstract void setData(@Nullable AppointmentTypeOpenData data);

  @Nullable
  public AppointmentTypeOpenData getData() {
    return mData;
  }

  public abstract void setSelectImageText(boolean selectImageText);

  public boolean getSelectImageText() {
    return mSelectImageText;
  }

  public abstract void setSelectPhone(boolean selectPhone);

  public boolean getSelectPhone() {
    return mSelectPhone;
  }

  public abstract void setSelectVideo(boolean selectVideo);

  public boolean getSelectVideo() {
    return mSelectVideo;
  }

  public abstract void setSelectMedicine(boolean selectMedicine);

  public boolean getSelectMedicine() {
    return mSelectMedicine;
  }

  public abstract void setSelectFace(boolean selectFace);

  public boolean getSelectFace() {
    return mSelectFace;
  }
}
