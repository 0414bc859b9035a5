/*
 * Gives typed access to eight views of activity_search_patient_records, among them a search field
 * with a separate search button, a no-result panel, and a result list inside a refresh layout. A
 * subclass fills the final fields through the protected constructor. The static inflate and bind
 * methods build or attach the binding for that layout, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class ActivitySearchPatientRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  /**
   * The one view here that the subclass writes to when its bindings execute.
   */
  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FreeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Stores the views as given, with no checks. btnSearch and emptyIndicator are both TextView, so
   * swapping them in a super call would compile yet put the wrong view in each field.
   */
  protected ActivitySearchPatientRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, TextView emptyIndicator, LinearLayout llNoResult,
      LinearLayout llSearch, RecyclerView recyclerView, FreeSwipeRefreshLayout refreshLayout,
      EditText search, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.emptyIndicator = emptyIndicator;
    this.llNoResult = llNoResult;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivitySearchPatientRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPatientRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search_patient_records through inflateInternal. The type argument
    // fixes the return type to this binding.
    return ViewDataBinding.<ActivitySearchPatientRecordsBinding>inflateInternal(inflater, R.layout.activity_search_patient_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPatientRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPatientRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the tree comes back unattached.
    return ViewDataBinding.<ActivitySearchPatientRecordsBinding>inflateInternal(inflater, R.layout.activity_search_patient_records, null, false, component);
  }

  public static ActivitySearchPatientRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPatientRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that already exists; the cast holds only when this layout id resolves to a
    // subclass of this type.
    return (ActivitySearchPatientRecordsBinding)bind(component, view, R.layout.activity_search_patient_records);
  }
}
