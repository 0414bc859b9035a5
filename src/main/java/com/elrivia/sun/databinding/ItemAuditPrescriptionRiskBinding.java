/*
 * Declares the binding type for the item_audit_prescription_risk layout. It exposes two text
 * views, tvDescription and tvRiskDegree, by id and holds one DrugRisk in mData. The static methods
 * inflate the layout or bind an existing view, and the abstract setData changes the value that
 * getData returns.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.DrugRisk;

public abstract class ItemAuditPrescriptionRiskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRiskDegree;

  @NonNull
  public static ItemAuditPrescriptionRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuditPrescriptionRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAuditPrescriptionRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with item_audit_prescription_risk as the layout.
    return ViewDataBinding.<ItemAuditPrescriptionRiskBinding>inflateInternal(inflater, R.layout.item_audit_prescription_risk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAuditPrescriptionRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditPrescriptionRiskBinding>inflateInternal(inflater, R.layout.item_audit_prescription_risk, null, false, component);
  }

  public static ItemAuditPrescriptionRiskBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemAuditPrescriptionRiskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_audit_prescription_risk.
    return (ItemAuditPrescriptionRiskBinding)bind(component, view, R.layout.item_audit_prescription_risk);
  }

  @Bindable
  protected DrugRisk mData;

  protected ItemAuditPrescriptionRiskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription, TextView tvRiskDegree) {
    // The subclass passes in the two views it located, so neither field is null afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvRiskDegree = tvRiskDegree;
  }

  /**
   * Concrete bindings decide how a new DrugRisk, or null, reaches the two text views.
   */
  public abstract void setData(@Nullable DrugRisk data);

  @Nullable
  public DrugRisk getData() {
    return mData;
  }
}
