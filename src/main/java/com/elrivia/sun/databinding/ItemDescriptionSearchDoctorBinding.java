/*
 * Declares the data binding for the item_description_search_doctor layout. It holds a Description
 * in mData and exposes the layout's tvContent TextView, and a subclass supplies setData. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * attaches to a view that is already inflated. The overloads without a component argument pass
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
import com.elrivia.sun.entity.Description;

public abstract class ItemDescriptionSearchDoctorBinding extends ViewDataBinding {
  @Bindable
  protected Description mData;

  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is handed in by the subclass constructor, which takes it from the views it found in
   * the inflated tree.
   */
  protected ItemDescriptionSearchDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemDescriptionSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDescriptionSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemDescriptionSearchDoctorBinding>inflateInternal(
        inflater, R.layout.item_description_search_doctor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent layout params and
    // stays detached.
    return ViewDataBinding.<ItemDescriptionSearchDoctorBinding>inflateInternal(
        inflater, R.layout.item_description_search_doctor, null, false, component);
  }

  public static ItemDescriptionSearchDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionSearchDoctorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding runtime which binding to build for view, and the result
    // is cast to this type.
    return (ItemDescriptionSearchDoctorBinding)bind(component, view, R.layout.item_description_search_doctor);
  }
}
