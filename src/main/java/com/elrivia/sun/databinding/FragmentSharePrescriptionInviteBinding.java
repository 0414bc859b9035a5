/*
 * Gives typed access to the views of the fragment_share_prescription_invite layout, so callers use
 * final fields instead of looking views up by id. A subclass supplies every view through the
 * protected constructor. The static bind and inflate methods hand the work to ViewDataBinding,
 * which builds the concrete binding registered for this layout id; the result is cast to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so each path ends in either bind, for an existing view tree, or
 * inflateInternal, for a new one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class FragmentSharePrescriptionInviteBinding extends ViewDataBinding {
  @NonNull
  public final View bgInviteType;

  @NonNull
  public final View bgMyPatient;

  @NonNull
  public final NestedScrollView contentLayout;

  /**
   * evName and evPhone are the only fields of an editable type, so they are where typed input can
   * be read from.
   */
  @NonNull
  public final EditText evName;

  @NonNull
  public final EditText evPhone;

  @NonNull
  public final ConstraintLayout inviteHeadLayout;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final LinearLayoutCompat tipsLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvChooseBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGenderTag;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvInviteDes;

  @NonNull
  public final TextView tvInviteType;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMyPatientEntry;

  @NonNull
  public final TextView tvMyPatientTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameTitleTag;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneTitleTag;

  @NonNull
  public final TextView tvReChoose;

  @NonNull
  public final TextView tvShareHistoryEntry;

  @NonNull
  public final TextView tvSmsInvite;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatInvite;

  /**
   * The view parameters follow the same alphabetical order as the fields. Most of them are
   * TextView, so two swapped arguments would still compile but would bind the wrong views; a
   * subclass must pass them in exactly this order. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  protected FragmentSharePrescriptionInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgInviteType, View bgMyPatient, NestedScrollView contentLayout,
      EditText evName, EditText evPhone, ConstraintLayout inviteHeadLayout, View nameDivider,
      View phoneDivider, LinearLayoutCompat tipsLayout, TextView tvBirthday,
      TextView tvBirthdayTitle, TextView tvChooseBirthday, TextView tvFemale, TextView tvGenderTag,
      TextView tvGenderTitle, TextView tvInviteDes, TextView tvInviteType, TextView tvMale,
      TextView tvMyPatientEntry, TextView tvMyPatientTitle, TextView tvNameTitle,
      TextView tvNameTitleTag, TextView tvNext, TextView tvPhoneTitle, TextView tvPhoneTitleTag,
      TextView tvReChoose, TextView tvShareHistoryEntry, TextView tvSmsInvite, TextView tvTipsContent,
      TextView tvTitle, TextView tvWechatInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgInviteType = bgInviteType;
    this.bgMyPatient = bgMyPatient;
    this.contentLayout = contentLayout;
    this.evName = evName;
    this.evPhone = evPhone;
    this.inviteHeadLayout = inviteHeadLayout;
    this.nameDivider = nameDivider;
    this.phoneDivider = phoneDivider;
    this.tipsLayout = tipsLayout;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvChooseBirthday = tvChooseBirthday;
    this.tvFemale = tvFemale;
    this.tvGenderTag = tvGenderTag;
    this.tvGenderTitle = tvGenderTitle;
    this.tvInviteDes = tvInviteDes;
    this.tvInviteType = tvInviteType;
    this.tvMale = tvMale;
    this.tvMyPatientEntry = tvMyPatientEntry;
    this.tvMyPatientTitle = tvMyPatientTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNameTitleTag = tvNameTitleTag;
    this.tvNext = tvNext;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneTitleTag = tvPhoneTitleTag;
    this.tvReChoose = tvReChoose;
    this.tvShareHistoryEntry = tvShareHistoryEntry;
    this.tvSmsInvite = tvSmsInvite;
    this.tvTipsContent = tvTipsContent;
    this.tvTitle = tvTitle;
    this.tvWechatInvite = tvWechatInvite;
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentSharePrescriptionInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSharePrescriptionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: a non-null root supplies layout parameters, and
    // attachToRoot=true also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSharePrescriptionInviteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // R.layout.fragment_share_prescription_invite.
    return (FragmentSharePrescriptionInviteBinding)bind(bindingComponent, view, R.layout.fragment_share_prescription_invite);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSharePrescriptionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and binds it in one call, so the returned binding
    // already holds every view field.
    return (FragmentSharePrescriptionInviteBinding)inflateInternal(inflater, R.layout.fragment_share_prescription_invite, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSharePrescriptionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from one, and the caller must attach
    // it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSharePrescriptionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot=false means the returned root view belongs to no parent yet.
    return (FragmentSharePrescriptionInviteBinding)inflateInternal(inflater, R.layout.fragment_share_prescription_invite, null, false, bindingComponent);
  }
}
