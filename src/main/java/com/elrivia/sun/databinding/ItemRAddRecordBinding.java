/*
 * Declares the binding for the item_r_add_record layout, which exposes a single RecyclerView and
 * one bindable DiagnosisRecordList. The setter is abstract, while getData returns the stored
 * field. Factory overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that inflate or bind R.layout.item_r_add_record.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.DiagnosisRecordList;

public abstract class ItemRAddRecordBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds, and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Null until the subclass's setData stores a value; getData returns it unchanged.
   */
  @Bindable
  protected DiagnosisRecordList mData;

  protected ItemRAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setData(@Nullable DiagnosisRecordList data);

  @Nullable
  public DiagnosisRecordList getData() {
    return mData;
  }

  @NonNull
  public static ItemRAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the view is left for the
    // caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRAddRecordBinding>inflateInternal(inflater, R.layout.item_r_add_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root gets no parent layout parameters during inflation and
    // is not attached.
    return ViewDataBinding.<ItemRAddRecordBinding>inflateInternal(inflater, R.layout.item_r_add_record, null, false, component);
  }

  public static ItemRAddRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRAddRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_r_add_record instead of inflating a new one, and
    // casts the result to this type.
    return (ItemRAddRecordBinding)bind(component, view, R.layout.item_r_add_record);
  }
}
