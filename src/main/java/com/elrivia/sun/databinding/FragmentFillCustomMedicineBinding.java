/*
 * Declares typed handles for the fragment_fill_custom_medicine layout, including a nested
 * ItemFillCustomSpecBinding for an included section, and static factories that inflate the layout
 * or bind an existing view. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id and cast the result. No bindable variables are
 * declared, so this binding exposes only views and the child binding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.selnotor.main.home.HomeFloatHelperView;

public abstract class FragmentFillCustomMedicineBinding extends ViewDataBinding {
  @NonNull
  public final HomeFloatHelperView authedHelperView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LastInputEditText etDrugFactory;

  @NonNull
  public final LastInputEditText etDrugName;

  @NonNull
  public final LastInputEditText etTradeName;

  /**
   * This field is a child binding rather than a view; the included section's own views are reached
   * through it.
   */
  @NonNull
  public final ItemFillCustomSpecBinding fillCustomSpec;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvService;

  protected FragmentFillCustomMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeFloatHelperView authedHelperView, CheckBox checkbox,
      LastInputEditText etDrugFactory, LastInputEditText etDrugName, LastInputEditText etTradeName,
      ItemFillCustomSpecBinding fillCustomSpec, RecyclerView recyclerView, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authedHelperView = authedHelperView;
    this.checkbox = checkbox;
    this.etDrugFactory = etDrugFactory;
    this.etDrugName = etDrugName;
    this.etTradeName = etTradeName;
    this.fillCustomSpec = fillCustomSpec;
    // Registers the child as contained by this binding, so its rebind requests are routed through
    // this parent instead of being scheduled on their own.
    setContainedBinding(this.fillCustomSpec);
    this.recyclerView = recyclerView;
    this.tvService = tvService;
  }

  @NonNull
  public static FragmentFillCustomMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null root with attachToRoot false is allowed and yields a
    // detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFillCustomMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillCustomMedicineBinding>inflateInternal(inflater, R.layout.fragment_fill_custom_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillCustomMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFillCustomMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return the root unattached, leaving the caller to place
    // it in a container.
    return ViewDataBinding.<FragmentFillCustomMedicineBinding>inflateInternal(inflater, R.layout.fragment_fill_custom_medicine, null, false, component);
  }

  public static FragmentFillCustomMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentFillCustomMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base lookup creates for the fill_custom_medicine layout id.
    return (FragmentFillCustomMedicineBinding)bind(component, view, R.layout.fragment_fill_custom_medicine);
  }
}
