/*
 * Declares the binding type for the item_audit_prescription layout, which exposes no views by id.
 * Static inflate and bind methods produce an instance, and a single DrugRiskList is held in mData.
 * The abstract setData is how callers change that value, and getData returns whatever was last
 * stored.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.DrugRiskList;

public abstract class ItemAuditPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public static ItemAuditPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuditPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAuditPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call, with item_audit_prescription fixed as the layout.
    return ViewDataBinding.<ItemAuditPrescriptionBinding>inflateInternal(inflater, R.layout.item_audit_prescription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAuditPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditPrescriptionBinding>inflateInternal(inflater, R.layout.item_audit_prescription, null, false, component);
  }

  public static ItemAuditPrescriptionBinding bind(@NonNull View view) {
    // Attaches to an existing view rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemAuditPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_audit_prescription.
    return (ItemAuditPrescriptionBinding)bind(component, view, R.layout.item_audit_prescription);
  }

  @Bindable
  protected DrugRiskList mData;

  protected ItemAuditPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sets how many observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding; null is an accepted value.
   */
  public abstract void setData(@Nullable DrugRiskList data);

  @Nullable
  public DrugRiskList getData() {
    return mData;
  }
}
