/*
 * Base binding for the item_edit_days layout, carrying one EditDaysDescription data variable and
 * no public view fields. The static bind and inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_edit_days and cast the result.
 * setData is left to a subclass, and getData returns the stored mData.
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
import com.elrivia.sun.entity.prescription.EditDaysDescription;

public abstract class ItemEditDaysBinding extends ViewDataBinding {
  @Bindable
  protected EditDaysDescription mData;

  /**
   * No views are passed up; the subclass keeps references to whatever views it writes.
   */
  protected ItemEditDaysBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mData; whether the views refresh depends on them.
   */
  public abstract void setData(@Nullable EditDaysDescription data);

  @Nullable
  public EditDaysDescription getData() {
    return mData;
  }

  public static ItemEditDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditDaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditDaysBinding)bind(component, view, R.layout.item_edit_days);
  }

  @NonNull
  public static ItemEditDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEditDaysBinding)inflateInternal(inflater, R.layout.item_edit_days, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return (ItemEditDaysBinding)inflateInternal(inflater, R.layout.item_edit_days, null, false, component);
  }
}
