/*
 * Holds typed references to the views of the doctor search screen, so callers can reach the search
 * box, the sort, area and filter panels, the result lists and their refresh container without
 * looking views up by id. A subclass supplies the views through the protected constructor, which
 * only stores them in final fields. The static inflate methods build the view tree from
 * R.layout.activity_search_doctor and return its binding, while bind attaches a binding to a tree
 * that already exists. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.google.android.flexbox.FlexboxLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;

/**
 * Abstract, so a concrete subclass decides which entry of its view array fills which field. Every
 * field is final and marked non-null, so each view has to be found in the inflated layout before
 * the constructor runs.
 */
public abstract class ActivitySearchDoctorBinding extends ViewDataBinding {
  @NonNull
  public final TextView bg;

  /**
   * The binding code never sets the five check boxes, so their checked state is left entirely to
   * the code that holds this binding.
   */
  @NonNull
  public final CheckBox cbFaceType;

  @NonNull
  public final CheckBox cbImageTextType;

  @NonNull
  public final CheckBox cbMedicineType;

  @NonNull
  public final CheckBox cbPhoneType;

  @NonNull
  public final CheckBox cbVideoType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView confirmArea;

  /**
   * The only view in this layout that the binding code writes to: the subclass gives it a top
   * drawable each time its bindings execute.
   */
  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TextView genderFemale;

  @NonNull
  public final TextView genderMale;

  @NonNull
  public final FlexboxLayout layoutFlexBox;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSysTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewProvince;

  @NonNull
  public final FreeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView resetArea;

  /**
   * The one field typed as EditText, so it is the only view here that accepts typed input; tvInput
   * is a plain TextView.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchArea;

  @NonNull
  public final TextView searchFilter;

  @NonNull
  public final TextView searchSort;

  @NonNull
  public final LinearLayout svFilter;

  @NonNull
  public final TextView titleAssociateChiefPhysician;

  @NonNull
  public final TextView titleChiefPhysician;

  @NonNull
  public final TextView titlePhysician;

  @NonNull
  public final TextView titlePhysicianInCharge;

  @NonNull
  public final TextView titleTherapist;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAscSort;

  @NonNull
  public final TextView tvDefaultSort;

  @NonNull
  public final TextView tvDescSort;

  @NonNull
  public final TextView tvIcArea;

  @NonNull
  public final TextView tvIcFilter;

  @NonNull
  public final TextView tvIcSort;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSystemTip;

  /**
   * Stores each view in the field of the same name, with no checks. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, which uses the count as the number of observable
   * fields it tracks. Most parameters share the TextView type, so a super call with two of them
   * swapped would still compile but put the wrong views in those fields.
   */
  protected ActivitySearchDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bg, CheckBox cbFaceType, CheckBox cbImageTextType, CheckBox cbMedicineType,
      CheckBox cbPhoneType, CheckBox cbVideoType, TextView confirm, TextView confirmArea,
      TextView emptyIndicator, FrameLayout flSearch, TextView genderFemale, TextView genderMale,
      FlexboxLayout layoutFlexBox, LinearLayout llArea, LinearLayout llFilter, LinearLayout llSort,
      LinearLayout llSysTip, RecyclerView recyclerView, RecyclerView recyclerViewCity,
      RecyclerView recyclerViewProvince, FreeSwipeRefreshLayout refreshLayout, TextView reset,
      TextView resetArea, EditText search, TextView searchArea, TextView searchFilter,
      TextView searchSort, LinearLayout svFilter, TextView titleAssociateChiefPhysician,
      TextView titleChiefPhysician, TextView titlePhysician, TextView titlePhysicianInCharge,
      TextView titleTherapist, Toolbar toolBar, TextView tvAscSort, TextView tvDefaultSort,
      TextView tvDescSort, TextView tvIcArea, TextView tvIcFilter, TextView tvIcSort,
      TextView tvInput, TextView tvSystemTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cbFaceType = cbFaceType;
    this.cbImageTextType = cbImageTextType;
    this.cbMedicineType = cbMedicineType;
    this.cbPhoneType = cbPhoneType;
    this.cbVideoType = cbVideoType;
    this.confirm = confirm;
    this.confirmArea = confirmArea;
    this.emptyIndicator = emptyIndicator;
    this.flSearch = flSearch;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.layoutFlexBox = layoutFlexBox;
    this.llArea = llArea;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.llSysTip = llSysTip;
    this.recyclerView = recyclerView;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewProvince = recyclerViewProvince;
    this.refreshLayout = refreshLayout;
    this.reset = reset;
    this.resetArea = resetArea;
    this.search = search;
    this.searchArea = searchArea;
    this.searchFilter = searchFilter;
    this.searchSort = searchSort;
    this.svFilter = svFilter;
    this.titleAssociateChiefPhysician = titleAssociateChiefPhysician;
    this.titleChiefPhysician = titleChiefPhysician;
    this.titlePhysician = titlePhysician;
    this.titlePhysicianInCharge = titlePhysicianInCharge;
    this.titleTherapist = titleTherapist;
    this.toolBar = toolBar;
    this.tvAscSort = tvAscSort;
    this.tvDefaultSort = tvDefaultSort;
    this.tvDescSort = tvDescSort;
    this.tvIcArea = tvIcArea;
    this.tvIcFilter = tvIcFilter;
    this.tvIcSort = tvIcSort;
    this.tvInput = tvInput;
    this.tvSystemTip = tvSystemTip;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.inflateInternal, which inflates the layout and builds
   * the binding for its root. The type argument fixes the return type, so the layout must map to a
   * binding of this class.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDoctorBinding>inflateInternal(inflater, R.layout.activity_search_doctor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same path as the four-argument overload called
   * with null and false.
   */
  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDoctorBinding>inflateInternal(inflater, R.layout.activity_search_doctor, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, using the default component. The layout id is
   * passed along with the view so the matching binding class can be produced.
   */
  public static ActivitySearchDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type.
    return (ActivitySearchDoctorBinding)bind(component, view, R.layout.activity_search_doctor);
  }
}
