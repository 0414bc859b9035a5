/*
 * Declares the binding type for the item_area layout. Static inflate and bind methods create it or
 * attach it to a view, and the one Area value is held in mData, written by the abstract setData
 * and read back by getData.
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
import com.elrivia.sun.entity.Area;

public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with item_area as the layout.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  public static ItemAreaBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_area.
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }

  @Bindable
  protected Area mData;

  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the concrete class registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Area data);

  @Nullable
  public Area getData() {
    return mData;
  }
}
