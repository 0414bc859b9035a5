/*
 * Declares a record row's binding: the itemCustom container, an AppointmentRecord and an isAdd
 * flag. Its inflate and bind factories use the default binding component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;

/**
 * Binding for R.layout.item_report_check_record: a record row (name, gender, age) or, with isAdd,
 * the row that adds a record.
 */
public abstract class ItemReportCheckRecordBinding extends ViewDataBinding {
  /**
   * The row's container, handed in by the subclass.
   */
  @NonNull
  public final LinearLayout itemCustom;

  @Bindable
  protected AppointmentRecord mData;

  /**
   * False by the Java default until setIsAdd is called.
   */
  @Bindable
  protected boolean mIsAdd;

  protected ItemReportCheckRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCustom = itemCustom;
  }

  public abstract void setData(@Nullable AppointmentRecord data);

  @Nullable
  public AppointmentRecord getData() {
    return mData;
  }

  /**
   * getIsAdd returns the value last passed here.
   */
  public abstract void setIsAdd(boolean isAdd);

  public boolean getIsAdd() {
    return mIsAdd;
  }

  @NonNull
  public static ItemReportCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the inflated row.
    return ViewDataBinding.<ItemReportCheckRecordBinding>inflateInternal(inflater, R.layout.item_report_check_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReportCheckRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_report_check_record and casts the result to this
    // type.
    return (ItemReportCheckRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_report_check_record);
  }
}
