/*
 * Declares the data binding for the item_descriptions layout, which holds a Description in mData
 * and exposes no view field. A subclass supplies setData. The static inflate overloads and bind
 * pass R.layout.item_descriptions to the ViewDataBinding helpers, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.entity.Description;

public abstract class ItemDescriptionsBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setData; getData returns null before the first call.
   */
  @Bindable
  protected Description mData;

  /**
   * The subclass passes the number of observable slots it registers through updateRegistration.
   */
  protected ItemDescriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemDescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used for layout params only and the returned view is not
    // added to it.
    return ViewDataBinding.<ItemDescriptionsBinding>inflateInternal(
        inflater, R.layout.item_descriptions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view without parent layout params.
    return ViewDataBinding.<ItemDescriptionsBinding>inflateInternal(
        inflater, R.layout.item_descriptions, null, false, component);
  }

  public static ItemDescriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the runtime creates for view before the cast.
    return (ItemDescriptionsBinding)bind(component, view, R.layout.item_descriptions);
  }
}
