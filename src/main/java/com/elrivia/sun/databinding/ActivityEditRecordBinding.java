/*
 * Declares the record editor's view handles and its three bindable values, and gives two ways to
 * get an instance: inflate builds the view tree from R.layout.activity_edit_record, and bind wraps
 * a tree that already exists. Both use the library's default binding component. The setters are
 * abstract, so ActivityEditRecordBindingImpl decides which setter schedules a view update. The
 * getters return the protected fields that those setters write.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;

/**
 * Binding for R.layout.activity_edit_record: the record editor's views, the record shown (data),
 * whether the fields can be edited (enable) and whether the ID-card row shows (verify).
 */
public abstract class ActivityEditRecordBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once by the constructor. The subclass casts each one from
   * the array its layout scan returns, so a view type changed in the layout must also be changed
   * here.
   */
  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final EditText etUrgentContactsName;

  @NonNull
  public final EditText etUrgentContactsPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flRelation;

  @NonNull
  public final LinearLayout llAskService;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView underAgeTips;

  /**
   * Stays null until setData is called with a record.
   */
  @Bindable
  protected AppointmentRecord mData;

  /**
   * False until setEnable(true) is called, so the first binding pass shows the read-only state.
   */
  @Bindable
  protected boolean mEnable;

  /**
   * In the subclass only llUpload's visibility reads this value; false leaves that row GONE.
   */
  @Bindable
  protected boolean mVerify;

  /**
   * _localFieldCount is the number of observable values the binding watches; the subclass passes
   * 0.
   */
  protected ActivityEditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPatientName, EditText etUrgentContactsName, EditText etUrgentContactsPhone,
      EditText etUserName, FrameLayout flRelation, LinearLayout llAskService, LinearLayout llBirthday,
      LinearLayout llUpload, TextView tvBack, TextView tvBirthday, TextView tvFemale, TextView tvGender,
      TextView tvHistory, TextView tvLogin, TextView tvMale, TextView tvPatientName, TextView tvRelation,
      TextView tvUserName, TextView underAgeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPatientName = etPatientName;
    this.etUrgentContactsName = etUrgentContactsName;
    this.etUrgentContactsPhone = etUrgentContactsPhone;
    this.etUserName = etUserName;
    this.flRelation = flRelation;
    this.llAskService = llAskService;
    this.llBirthday = llBirthday;
    this.llUpload = llUpload;
    this.tvBack = tvBack;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvHistory = tvHistory;
    this.tvLogin = tvLogin;
    this.tvMale = tvMale;
    this.tvPatientName = tvPatientName;
    this.tvRelation = tvRelation;
    this.tvUserName = tvUserName;
    this.underAgeTips = underAgeTips;
  }

  /**
   * Implemented by the subclass, which only stores the record and does not mark any view for
   * rebinding.
   */
  public abstract void setData(@Nullable AppointmentRecord data);

  @Nullable
  public AppointmentRecord getData() {
    return mData;
  }

  public abstract void setEnable(boolean enable);

  /**
   * Returns the stored value even before a binding pass has applied it to the views.
   */
  public boolean getEnable() {
    return mEnable;
  }

  public abstract void setVerify(boolean verify);

  public boolean getVerify() {
    return mVerify;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditRecordBinding>inflateInternal(inflater, R.layout.activity_edit_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an inflated activity_edit_record layout.
   */
  public static ActivityEditRecordBinding bind(@NonNull View view) {
    return (ActivityEditRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_record);
  }
}
