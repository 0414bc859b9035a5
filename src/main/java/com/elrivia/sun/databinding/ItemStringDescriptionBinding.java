/*
 * Binds the item_string_description layout to a single String kept in mData, which a concrete
 * subclass stores through setData and getData returns. No child views are exposed as fields.
 * Callers create instances through the static inflate and bind factories; the overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which name the layout resource.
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

public abstract class ItemStringDescriptionBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  protected ItemStringDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemStringDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStringDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemStringDescriptionBinding bind(@NonNull View view) {
    // The result is @Nullable, so it must be checked before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStringDescriptionBinding>inflateInternal(inflater, R.layout.item_string_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStringDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<ItemStringDescriptionBinding>inflateInternal(inflater, R.layout.item_string_description, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemStringDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the matching binding, which is then cast to
    // this type.
    return (ItemStringDescriptionBinding)bind(component, view, R.layout.item_string_description);
  }
}
