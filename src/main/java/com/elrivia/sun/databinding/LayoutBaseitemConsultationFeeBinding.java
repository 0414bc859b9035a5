/*
 * Declares the typed binding for the consultation fee layout. It exposes the layout's editable fee
 * field and holds the ConsultationFee shown in it, while a concrete subclass supplies setData and
 * the view updates. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_baseitem_consultation_fee, and the bind overloads attach to a view of that
 * layout that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutBaseitemConsultationFeeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText inputEt;

  /**
   * The bound ConsultationFee, written only by the subclass in setData; getData returns null until
   * a value is set, and after null is set.
   */
  @Bindable
  protected ConsultationFee mData;

  protected LayoutBaseitemConsultationFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.EditText inputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEt = inputEt;
  }

  /**
   * The implementation stores the value, re-registers it for change events and schedules a rebind
   * of the views.
   */
  public abstract void setData(@Nullable ConsultationFee data);

  @Nullable
  public ConsultationFee getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemConsultationFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemConsultationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemConsultationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemConsultationFeeBinding>inflateInternal(inflater, R.layout.layout_baseitem_consultation_fee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemConsultationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutBaseitemConsultationFeeBinding>inflateInternal(inflater, R.layout.layout_baseitem_consultation_fee, null, false, component);
  }

  public static LayoutBaseitemConsultationFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemConsultationFeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of this layout, cast to this type; the layout id must match
    // the view's layout.
    return (LayoutBaseitemConsultationFeeBinding)bind(component, view, R.layout.layout_baseitem_consultation_fee);
  }
}
