/*
 * Declares the data binding for item_diagnbefore_switch, which holds a DiagnbeforeSwitch in mData
 * and exposes the tvCheckbox TextView. ItemDiagnbeforeSwitchBindingImpl implements setData and
 * binds the views. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, bind wraps an already inflated view, and calls that omit the component use
 * DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.entity.DiagnbeforeSwitch;

public abstract class ItemDiagnbeforeSwitchBinding extends ViewDataBinding {
  @Bindable
  protected DiagnbeforeSwitch mData;

  @NonNull
  public final TextView tvCheckbox;

  protected ItemDiagnbeforeSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckbox = tvCheckbox;
  }

  public abstract void setData(@Nullable DiagnbeforeSwitch data);

  @Nullable
  public DiagnbeforeSwitch getData() {
    return mData;
  }

  @NonNull
  public static ItemDiagnbeforeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiagnbeforeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiagnbeforeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view out of root, which only supplies layout params.
    return ViewDataBinding.<ItemDiagnbeforeSwitchBinding>inflateInternal(
        inflater, R.layout.item_diagnbefore_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiagnbeforeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<ItemDiagnbeforeSwitchBinding>inflateInternal(
        inflater, R.layout.item_diagnbefore_switch, null, false, component);
  }

  public static ItemDiagnbeforeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiagnbeforeSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id item_diagnbefore_switch decides which binding the runtime builds before the
    // cast.
    return (ItemDiagnbeforeSwitchBinding)bind(component, view, R.layout.item_diagnbefore_switch);
  }
}
