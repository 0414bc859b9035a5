/*
 * Holds typed references to the views of the fragment_create_new_record layout, plus one nullable
 * PItemDoctor value, so callers reach each view through a final field instead of looking it up by
 * id. Callers get an instance from the static inflate overloads, which inflate the layout first,
 * or from bind, which wraps a root that is already inflated. Every one of those paths passes
 * R.layout.fragment_create_new_record to the data binding library, which builds the concrete
 * subclass. The class is abstract: setData has no body here, so storing the value and refreshing
 * views is left to that subclass, while getData reads the shared mData field.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.selnotor.medicalRecord.NewPatientSignView;

/**
 * Every view field is final and marked non-null, so a subclass must supply every view once, at
 * construction, and none can be replaced later.
 */
public abstract class FragmentCreateNewRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout artificialLayout;

  @NonNull
  public final TextView artificialText;

  @NonNull
  public final ConstraintLayout clDoctorTopRemindTip;

  @NonNull
  public final ConstraintLayout clOtherTipLayout;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView doctorLevelIcon;

  @NonNull
  public final NewPatientSignView editSignView;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final TextView etBirthday2;

  @NonNull
  public final EditText etEmergencyContactName;

  @NonNull
  public final EditText etEmergencyContactPhone;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final TextView etGender2;

  @NonNull
  public final EditText etRecordName;

  @NonNull
  public final TextView etRecordName2;

  @NonNull
  public final EditText etRelation;

  @NonNull
  public final EditText etTvPatientIdentityType;

  @NonNull
  public final EditText evWeight;

  @NonNull
  public final LinearLayout llCheckRelation;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final TextView llChooseDateRedPoint;

  @NonNull
  public final LinearLayout llDoctorTopInfo;

  @NonNull
  public final LinearLayout llEmergencyContact;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView llGenderRedPoint;

  @NonNull
  public final LinearLayout llOtherContact;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final LinearLayout llPatientIdentityTypeLayout;

  @NonNull
  public final LinearLayout llRecordInfo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llUserBaseInfo;

  @NonNull
  public final LinearLayout llUserPhotoUpload;

  @NonNull
  public final TextView noIdCard;

  @NonNull
  public final ImageView patientIdCardRightIcon;

  @NonNull
  public final ImageView patientUploadIdentityCameraIcon;

  @NonNull
  public final EditText patientUploadIdentityInput;

  @NonNull
  public final LinearLayout patientUploadIdentityLayout;

  @NonNull
  public final LinearLayout questionChoose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportRequired;

  @NonNull
  public final TextView textReportState;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDoctorTip;

  @NonNull
  public final TextView tvEnterBaseInfoTip;

  @NonNull
  public final TextView tvEnterBaseInfoTitle;

  @NonNull
  public final TextView tvIdcardRedPoint;

  @NonNull
  public final TextView tvPatientIdentityTypeTitle;

  @NonNull
  public final ImageView tvPatientToAssistantHelper;

  @NonNull
  public final TextView tvPhoneUploadTip;

  @NonNull
  public final TextView tvRelation2;

  @NonNull
  public final TextView tvReportModelOtherTip;

  @NonNull
  public final TextView tvShowHidenOtherTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView underAgeTips;

  @Bindable
  protected PItemDoctor mData;

  /**
   * A subclass passes the views positionally in exactly this parameter order. Many neighbouring
   * parameters share a type, such as TextView or LinearLayout, so swapping two of them would still
   * compile but would attach each field to the other's view.
   */
  protected FragmentCreateNewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout artificialLayout, TextView artificialText,
      ConstraintLayout clDoctorTopRemindTip, ConstraintLayout clOtherTipLayout, TextView clear,
      ImageView doctorLevelIcon, NewPatientSignView editSignView, EditText etBirthday,
      TextView etBirthday2, EditText etEmergencyContactName, EditText etEmergencyContactPhone,
      EditText etGender, TextView etGender2, EditText etRecordName, TextView etRecordName2,
      EditText etRelation, EditText etTvPatientIdentityType, EditText evWeight,
      LinearLayout llCheckRelation, LinearLayout llChooseDate, TextView llChooseDateRedPoint,
      LinearLayout llDoctorTopInfo, LinearLayout llEmergencyContact, LinearLayout llGender,
      TextView llGenderRedPoint, LinearLayout llOtherContact, LinearLayout llOtherInfo,
      LinearLayout llPatientIdentityTypeLayout, LinearLayout llRecordInfo, LinearLayout llRoot,
      LinearLayout llUserBaseInfo, LinearLayout llUserPhotoUpload, TextView noIdCard,
      ImageView patientIdCardRightIcon, ImageView patientUploadIdentityCameraIcon,
      EditText patientUploadIdentityInput, LinearLayout patientUploadIdentityLayout,
      LinearLayout questionChoose, RecyclerView recyclerView, TextView reportRequired,
      TextView textReportState, TextView title, TextView tvBack, TextView tvConfirm,
      TextView tvDoctorTip, TextView tvEnterBaseInfoTip, TextView tvEnterBaseInfoTitle,
      TextView tvIdcardRedPoint, TextView tvPatientIdentityTypeTitle,
      ImageView tvPatientToAssistantHelper, TextView tvPhoneUploadTip, TextView tvRelation2,
      TextView tvReportModelOtherTip, TextView tvShowHidenOtherTip, TextView tvTip,
      TextView tvWeightTitle, TextView underAgeTips) {
    // The base class receives the component and the local field count unchanged; it uses the count
    // to size its storage for listeners on observable fields. The view fields are assigned only
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.artificialLayout = artificialLayout;
    this.artificialText = artificialText;
    this.clDoctorTopRemindTip = clDoctorTopRemindTip;
    this.clOtherTipLayout = clOtherTipLayout;
    this.clear = clear;
    this.doctorLevelIcon = doctorLevelIcon;
    this.editSignView = editSignView;
    this.etBirthday = etBirthday;
    this.etBirthday2 = etBirthday2;
    this.etEmergencyContactName = etEmergencyContactName;
    this.etEmergencyContactPhone = etEmergencyContactPhone;
    this.etGender = etGender;
    this.etGender2 = etGender2;
    this.etRecordName = etRecordName;
    this.etRecordName2 = etRecordName2;
    this.etRelation = etRelation;
    this.etTvPatientIdentityType = etTvPatientIdentityType;
    this.evWeight = evWeight;
    this.llCheckRelation = llCheckRelation;
    this.llChooseDate = llChooseDate;
    this.llChooseDateRedPoint = llChooseDateRedPoint;
    this.llDoctorTopInfo = llDoctorTopInfo;
    this.llEmergencyContact = llEmergencyContact;
    this.llGender = llGender;
    this.llGenderRedPoint = llGenderRedPoint;
    this.llOtherContact = llOtherContact;
    this.llOtherInfo = llOtherInfo;
    this.llPatientIdentityTypeLayout = llPatientIdentityTypeLayout;
    this.llRecordInfo = llRecordInfo;
    this.llRoot = llRoot;
    this.llUserBaseInfo = llUserBaseInfo;
    this.llUserPhotoUpload = llUserPhotoUpload;
    this.noIdCard = noIdCard;
    this.patientIdCardRightIcon = patientIdCardRightIcon;
    this.patientUploadIdentityCameraIcon = patientUploadIdentityCameraIcon;
    this.patientUploadIdentityInput = patientUploadIdentityInput;
    this.patientUploadIdentityLayout = patientUploadIdentityLayout;
    this.questionChoose = questionChoose;
    this.recyclerView = recyclerView;
    this.reportRequired = reportRequired;
    this.textReportState = textReportState;
    this.title = title;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvDoctorTip = tvDoctorTip;
    this.tvEnterBaseInfoTip = tvEnterBaseInfoTip;
    this.tvEnterBaseInfoTitle = tvEnterBaseInfoTitle;
    this.tvIdcardRedPoint = tvIdcardRedPoint;
    this.tvPatientIdentityTypeTitle = tvPatientIdentityTypeTitle;
    this.tvPatientToAssistantHelper = tvPatientToAssistantHelper;
    this.tvPhoneUploadTip = tvPhoneUploadTip;
    this.tvRelation2 = tvRelation2;
    this.tvReportModelOtherTip = tvReportModelOtherTip;
    this.tvShowHidenOtherTip = tvShowHidenOtherTip;
    this.tvTip = tvTip;
    this.tvWeightTitle = tvWeightTitle;
    this.underAgeTips = underAgeTips;
  }

  /**
   * Has no body at this level; the concrete binding decides how the value is stored in mData and
   * which views it refreshes. A null argument is allowed.
   */
  public abstract void setData(@Nullable PItemDoctor data);

  @Nullable
  public PItemDoctor getData() {
    // Returns whatever setData last stored, or null if nothing has been set. It performs no lookup
    // of its own.
    return mData;
  }

  @NonNull
  public static FragmentCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // installed. With attachToRoot true the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so any layout parameters on the layout's root element are not applied
    // until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, and passes the explicit component
    // in place of the default.
    return ViewDataBinding.<FragmentCreateNewRecordBinding>inflateInternal(inflater, R.layout.fragment_create_new_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here. The cast-free generic call returns the binding type
    // the library creates for this layout id.
    return ViewDataBinding.<FragmentCreateNewRecordBinding>inflateInternal(inflater, R.layout.fragment_create_new_record, root, attachToRoot, component);
  }

  public static FragmentCreateNewRecordBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated. The view is expected to be the root of
    // fragment_create_new_record, because the layout id passed below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast holds only because that id
    // is this class's own layout.
    return (FragmentCreateNewRecordBinding)bind(component, view, R.layout.fragment_create_new_record);
  }
}
