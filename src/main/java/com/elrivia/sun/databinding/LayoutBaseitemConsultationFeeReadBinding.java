/*
 * Declares the typed binding for the read-only consultation fee layout. It holds the
 * ConsultationFee to display and exposes no view fields, so callers reach the views only through
 * the root. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.layout_baseitem_consultation_fee_read, and the bind overloads wrap an existing view of
 * that layout. Overloads that take no component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setData and the view updates.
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
import com.selnotor.medicalRecord.baseItem.ConsultationFee;

public abstract class LayoutBaseitemConsultationFeeReadBinding extends ViewDataBinding {
  /**
   * The displayed ConsultationFee, written by the subclass in setData; null until a value is set.
   */
  @Bindable
  protected ConsultationFee mData;

  protected LayoutBaseitemConsultationFeeReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up, since this layout exposes no view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ConsultationFee data);

  @Nullable
  public ConsultationFee getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemConsultationFeeReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemConsultationFeeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemConsultationFeeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemConsultationFeeReadBinding>inflateInternal(inflater, R.layout.layout_baseitem_consultation_fee_read, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemConsultationFeeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<LayoutBaseitemConsultationFeeReadBinding>inflateInternal(inflater, R.layout.layout_baseitem_consultation_fee_read, null, false, component);
  }

  public static LayoutBaseitemConsultationFeeReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemConsultationFeeReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_baseitem_consultation_fee_read for the cast to this type to
    // hold.
    return (LayoutBaseitemConsultationFeeReadBinding)bind(component, view, R.layout.layout_baseitem_consultation_fee_read);
  }
}
