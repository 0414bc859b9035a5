/*
 * Binds the item_single_record_choose layout to one JPatientRecord held in mData and exposes the
 * layout's CheckBox as ivSelect. Callers get an instance from the static inflate or bind
 * factories, then pass the record to setData, which a concrete subclass implements; getData
 * returns whatever was last stored. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which are the only
 * ones that name the layout resource.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.JPatientRecord;

public abstract class ItemSingleRecordChooseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivSelect;

  @Bindable
  protected JPatientRecord mData;

  protected ItemSingleRecordChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setData(@Nullable JPatientRecord data);

  @Nullable
  public JPatientRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemSingleRecordChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleRecordChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemSingleRecordChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleRecordChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleRecordChooseBinding>inflateInternal(inflater,
        R.layout.item_single_record_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSingleRecordChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ItemSingleRecordChooseBinding>inflateInternal(inflater, R.layout.item_single_record_choose, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemSingleRecordChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the general result
    // is cast to this type.
    return (ItemSingleRecordChooseBinding)bind(component, view, R.layout.item_single_record_choose);
  }
}
