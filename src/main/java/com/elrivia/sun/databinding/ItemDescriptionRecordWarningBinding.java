/*
 * Binds the item_description_record_warning layout to a Description without exposing any view
 * fields. Inflation resolves to ViewDataBinding.inflateInternal with
 * R.layout.item_description_record_warning, and attaching resolves to ViewDataBinding.bind. When
 * the caller gives no component, DataBindingUtil.getDefaultComponent() is used. setData is
 * abstract, so a subclass stores the value in mData and drives the view updates.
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

public abstract class ItemDescriptionRecordWarningBinding extends ViewDataBinding {
  /**
   * Holds the Description last stored by the subclass setter; it is null until the first setData
   * call or whenever null is passed.
   */
  @Bindable
  protected Description mData;

  /**
   * No view references are kept; the constructor only forwards the root and the field count.
   */
  protected ItemDescriptionRecordWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemDescriptionRecordWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionRecordWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<ItemDescriptionRecordWarningBinding>inflateInternal(inflater, R.layout.item_description_record_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionRecordWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionRecordWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view.
    return ViewDataBinding.<ItemDescriptionRecordWarningBinding>inflateInternal(inflater, R.layout.item_description_record_warning, null, false, component);
  }

  public static ItemDescriptionRecordWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionRecordWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than creating a new one.
    return ViewDataBinding.<ItemDescriptionRecordWarningBinding>bind(component, view, R.layout.item_description_record_warning);
  }
}
