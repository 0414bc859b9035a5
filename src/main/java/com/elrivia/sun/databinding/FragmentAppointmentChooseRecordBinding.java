/*
 * Wraps the fragment_appointment_choose_record layout in a binding that only holds view
 * references. It declares no bindable variables and no setters, so screen code fills these views
 * itself. One field, inlandCellphone, is the binding of an included layout and is registered as a
 * child of this one. The static factories follow the usual chain: short forms pass
 * DataBindingUtil's default component, and the deprecated forms hand the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

public abstract class FragmentAppointmentChooseRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView completeChoose;

  @NonNull
  public final ImageView completeChooseTime;

  @NonNull
  public final LinearLayout faceAdressLy;

  @NonNull
  public final TextView imageTextTip;

  /**
   * Binding of an included layout rather than a single view; its views are reached through this
   * object.
   */
  @NonNull
  public final ItemAddInlandCellphoneBinding inlandCellphone;

  @NonNull
  public final LinearLayout llRuleTitle;

  @NonNull
  public final LinearLayout llSelectExpectTime;

  @NonNull
  public final LinearLayout questionChoose;

  @NonNull
  public final LinearLayout questionChooseTime;

  /**
   * Three separate RecyclerViews live in this layout, each needing its own adapter and layout
   * manager from the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewReferral;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final RelativeLayout rlRecyclerRecord;

  @NonNull
  public final RelativeLayout rlRecyclerReferral;

  @NonNull
  public final RelativeLayout rlRecyclerTime;

  @NonNull
  public final TextView tvAddRecord;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFaceAddressName;

  @NonNull
  public final TextView tvFaceAddressTimeName;

  @NonNull
  public final TextView tvFaceAddressTimeValue;

  @NonNull
  public final TextView tvFaceAddressValue;

  @NonNull
  public final TextView tvFreeChatEnter;

  /**
   * Declared as a LinearLayout despite its prefix, so it can hold children but has no setText.
   */
  @NonNull
  public final LinearLayout tvHelper;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPersonalDoctorTips;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionTitle1;

  @NonNull
  public final TextView tvReferralDoctor;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSelectExpectTime;

  @NonNull
  public final TextView tvSelectExpectTimeTitle;

  @NonNull
  public final TextView tvVisitFee;

  /**
   * Many parameters share a type, so a subclass that swaps two TextView or LinearLayout arguments
   * still compiles but wires the wrong views; the call order must follow this list exactly.
   */
  protected FragmentAppointmentChooseRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView completeChoose, ImageView completeChooseTime,
      LinearLayout faceAdressLy, TextView imageTextTip,
      ItemAddInlandCellphoneBinding inlandCellphone, LinearLayout llRuleTitle,
      LinearLayout llSelectExpectTime, LinearLayout questionChoose, LinearLayout questionChooseTime,
      RecyclerView recyclerView, RecyclerView recyclerViewReferral,
      RecyclerView recyclerViewTime, RelativeLayout rlRecyclerRecord,
      RelativeLayout rlRecyclerReferral, RelativeLayout rlRecyclerTime, TextView tvAddRecord,
      TextView tvConfirm, TextView tvFaceAddressName, TextView tvFaceAddressTimeName,
      TextView tvFaceAddressTimeValue, TextView tvFaceAddressValue, TextView tvFreeChatEnter,
      LinearLayout tvHelper, TextView tvOrder, TextView tvPersonalDoctorTips,
      TextView tvQuestionTitle, TextView tvQuestionTitle1, TextView tvReferralDoctor,
      TextView tvRuleContent, TextView tvRuleTitle, TextView tvSelectExpectTime,
      TextView tvSelectExpectTimeTitle, TextView tvVisitFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeChoose = completeChoose;
    this.completeChooseTime = completeChooseTime;
    this.faceAdressLy = faceAdressLy;
    this.imageTextTip = imageTextTip;
    this.inlandCellphone = inlandCellphone;
    // Registers the included binding as a child, so rebind requests it makes are routed through
    // this binding.
    setContainedBinding(this.inlandCellphone);
    this.llRuleTitle = llRuleTitle;
    this.llSelectExpectTime = llSelectExpectTime;
    this.questionChoose = questionChoose;
    this.questionChooseTime = questionChooseTime;
    this.recyclerView = recyclerView;
    this.recyclerViewReferral = recyclerViewReferral;
    this.recyclerViewTime = recyclerViewTime;
    this.rlRecyclerRecord = rlRecyclerRecord;
    this.rlRecyclerReferral = rlRecyclerReferral;
    this.rlRecyclerTime = rlRecyclerTime;
    this.tvAddRecord = tvAddRecord;
    this.tvConfirm = tvConfirm;
    this.tvFaceAddressName = tvFaceAddressName;
    this.tvFaceAddressTimeName = tvFaceAddressTimeName;
    this.tvFaceAddressTimeValue = tvFaceAddressTimeValue;
    this.tvFaceAddressValue = tvFaceAddressValue;
    this.tvFreeChatEnter = tvFreeChatEnter;
    this.tvHelper = tvHelper;
    this.tvOrder = tvOrder;
    this.tvPersonalDoctorTips = tvPersonalDoctorTips;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTitle1 = tvQuestionTitle1;
    this.tvReferralDoctor = tvReferralDoctor;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSelectExpectTime = tvSelectExpectTime;
    this.tvSelectExpectTimeTitle = tvSelectExpectTimeTitle;
    // All fields are final and set once here, so the references stay valid for the binding's
    // lifetime.
    this.tvVisitFee = tvVisitFee;
  }

  public static FragmentAppointmentChooseRecordBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentChooseRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type depends on the layout id resolving to a binding for
    // fragment_appointment_choose_record.
    return (FragmentAppointmentChooseRecordBinding)bind(component, view, R.layout.fragment_appointment_choose_record);
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless form below, both keyed on the same
    // layout id.
    return (FragmentAppointmentChooseRecordBinding)inflateInternal(inflater, R.layout.fragment_appointment_choose_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root view detached, so the
    // caller must add it to a container.
    return (FragmentAppointmentChooseRecordBinding)inflateInternal(inflater, R.layout.fragment_appointment_choose_record, null, false, component);
  }
}
