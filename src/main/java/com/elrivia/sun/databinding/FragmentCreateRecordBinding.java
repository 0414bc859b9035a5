/*
 * Holds typed references to the views of the fragment_create_record layout, letting callers reach
 * each view through a final field instead of a lookup by id. It declares no bindable variable, so
 * there is no setter or getter for data and the views are filled from code elsewhere. Instances
 * come from the static inflate overloads or from bind; every path passes
 * R.layout.fragment_create_record to the data binding library, which constructs the concrete
 * subclass, FragmentCreateRecordBindingImpl.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * All view fields are final and non-null, so the subclass must hand every view over in its
 * constructor, and none can be replaced afterwards.
 */
public abstract class FragmentCreateRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView completeBirthday;

  @NonNull
  public final ImageView completeChoose;

  @NonNull
  public final ImageView completeGander;

  @NonNull
  public final ImageView completeIdCard;

  @NonNull
  public final ImageView completeRecordName;

  @NonNull
  public final ImageView completeRelation;

  @NonNull
  public final ImageView completeUserName;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etIcCard;

  @NonNull
  public final EditText etRecordName;

  @NonNull
  public final EditText etRelation;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView icCardName;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCheckRelation;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHasSelf;

  @NonNull
  public final LinearLayout llIcCard;

  @NonNull
  public final LinearLayout llOtherRecord;

  @NonNull
  public final LinearLayout llRecordInfo;

  @NonNull
  public final LinearLayout llRecordName;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout questionChoose;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbSelf;

  @NonNull
  public final RadioGroup rgNoSelf;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelation2;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments are matched to fields by position. FragmentCreateRecordBindingImpl passes entries of
   * its bindings array in exactly this order. Inserting or swapping a same-typed parameter, for
   * example among the seven leading ImageViews, would still compile but would point fields at the
   * wrong views.
   */
  protected FragmentCreateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView completeBirthday, ImageView completeChoose, ImageView completeGander,
      ImageView completeIdCard, ImageView completeRecordName, ImageView completeRelation,
      ImageView completeUserName, EditText etBirthday, EditText etIcCard, EditText etRecordName,
      EditText etRelation, EditText etUserName, TextView icCardName, LinearLayout llBirthday,
      LinearLayout llCheckRelation, LinearLayout llChoose, LinearLayout llChooseDate,
      LinearLayout llGender, LinearLayout llHasSelf, LinearLayout llIcCard,
      LinearLayout llOtherRecord, LinearLayout llRecordInfo, LinearLayout llRecordName,
      LinearLayout llRelation, LinearLayout llUserName, LinearLayout questionChoose,
      RadioButton rbOther, RadioButton rbSelf, RadioGroup rgNoSelf, TextView title, TextView tvBack,
      TextView tvBirthday, TextView tvConfirm, TextView tvFemale, TextView tvGender, TextView tvMale,
      TextView tvMessage, TextView tvRecordName, TextView tvRelation, TextView tvRelation2,
      TextView tvTip) {
    // Component and local field count go to ViewDataBinding unchanged; the base class sizes its
    // listener storage from the count. Fields are assigned only once the base is initialised.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBirthday = completeBirthday;
    this.completeChoose = completeChoose;
    this.completeGander = completeGander;
    this.completeIdCard = completeIdCard;
    this.completeRecordName = completeRecordName;
    this.completeRelation = completeRelation;
    this.completeUserName = completeUserName;
    this.etBirthday = etBirthday;
    this.etIcCard = etIcCard;
    this.etRecordName = etRecordName;
    this.etRelation = etRelation;
    this.etUserName = etUserName;
    this.icCardName = icCardName;
    this.llBirthday = llBirthday;
    this.llCheckRelation = llCheckRelation;
    this.llChoose = llChoose;
    this.llChooseDate = llChooseDate;
    this.llGender = llGender;
    this.llHasSelf = llHasSelf;
    this.llIcCard = llIcCard;
    this.llOtherRecord = llOtherRecord;
    this.llRecordInfo = llRecordInfo;
    this.llRecordName = llRecordName;
    this.llRelation = llRelation;
    this.llUserName = llUserName;
    this.questionChoose = questionChoose;
    this.rbOther = rbOther;
    this.rbSelf = rbSelf;
    this.rgNoSelf = rgNoSelf;
    this.title = title;
    this.tvBack = tvBack;
    this.tvBirthday = tvBirthday;
    this.tvConfirm = tvConfirm;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvMale = tvMale;
    this.tvMessage = tvMessage;
    this.tvRecordName = tvRecordName;
    this.tvRelation = tvRelation;
    this.tvRelation2 = tvRelation2;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    // When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters stay unapplied until the caller
    // attaches the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and attachToRoot false, with the explicit component in place of
    // the default one.
    return ViewDataBinding.<FragmentCreateRecordBinding>inflateInternal(inflater, R.layout.fragment_create_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate arrives here. The library picks the binding class that belongs to
    // this layout id.
    return ViewDataBinding.<FragmentCreateRecordBinding>inflateInternal(inflater, R.layout.fragment_create_record, root, attachToRoot, component);
  }

  public static FragmentCreateRecordBinding bind(@NonNull View view) {
    // The view should be the root of fragment_create_record, since the layout id used below is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this exact layout id.
    return (FragmentCreateRecordBinding)bind(component, view, R.layout.fragment_create_record);
  }
}
