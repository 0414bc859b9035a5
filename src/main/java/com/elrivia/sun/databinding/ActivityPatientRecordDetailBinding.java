/*
 * Typed view holder for activity_patient_record_detail, exposing the follow buttons, avatar image,
 * collapsing app bar, list, swipe-refresh container and an embedded appointment-type search
 * binding. It also carries one bindable JPatientRecord in mData. setData is left to the subclass,
 * which stores the value and schedules the views to refresh, while getData returns the last value
 * stored. The static inflate and bind overloads pass this layout's id to the data binding library
 * and cast the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class ActivityPatientRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnFollow2;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarTestCtl;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  @NonNull
  public final BezelImageView ivHead;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final LinearLayout llPatientInfo2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FreeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout scrollview;

  /**
   * A nested binding object, not a plain view, so the search row's own bindings, lifecycle owner
   * and pending state are handled through it.
   */
  @NonNull
  public final ItemSearchAppointmentTypeBinding searchType;

  @Bindable
  protected JPatientRecord mData;

  /**
   * Receives views the subclass has already resolved; only searchType needs more than a plain
   * assignment.
   */
  protected ActivityPatientRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFollow, TextView btnFollow2,
      CollapsingToolbarLayout collapsingToolBarTestCtl, TextView emptyIndicator,
      AppBarLayout idAppbarlayout, BezelImageView ivHead, LinearLayout llPatientInfo,
      LinearLayout llPatientInfo2, RecyclerView recyclerView,
      FreeSwipeRefreshLayout refreshLayout, CoordinatorLayout scrollview,
      ItemSearchAppointmentTypeBinding searchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnFollow2 = btnFollow2;
    this.collapsingToolBarTestCtl = collapsingToolBarTestCtl;
    this.emptyIndicator = emptyIndicator;
    this.idAppbarlayout = idAppbarlayout;
    this.ivHead = ivHead;
    this.llPatientInfo = llPatientInfo;
    this.llPatientInfo2 = llPatientInfo2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.searchType = searchType;
    // Marks searchType as a child of this binding, so rebind requests from the nested layout are
    // routed through this one and run in its pass.
    setContainedBinding(this.searchType);
  }

  /**
   * Implementations store the record, register it for change notices and schedule a rebind; null
   * is accepted and leaves the bound views with empty values.
   */
  public abstract void setData(@Nullable JPatientRecord data);

  @Nullable
  public JPatientRecord getData() {
    return mData;
  }

  /**
   * When root is null there is no parent to attach to, and attachToRoot has nothing to act on.
   */
  @NonNull
  public static ActivityPatientRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityPatientRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPatientRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() in the hierarchy.
   */
  @NonNull
  public static ActivityPatientRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityPatientRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPatientRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_record_detail, null, false, component);
  }

  /**
   * Wraps an already inflated activity_patient_record_detail view; a view from another layout
   * fails the cast.
   */
  public static ActivityPatientRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPatientRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatientRecordDetailBinding)bind(component, view, R.layout.activity_patient_record_detail);
  }
}
