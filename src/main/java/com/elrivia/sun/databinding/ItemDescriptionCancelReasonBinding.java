/*
 * Binds the item_description_cancel_reason layout to a Description and exposes its divider and
 * option text as public fields. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_description_cancel_reason. The bind overloads reach ViewDataBinding.bind with the
 * same id. Where no component is given, DataBindingUtil.getDefaultComponent() is used.
 * ItemDescriptionCancelReasonBindingImpl supplies setData, stores the value in mData and schedules
 * the view update.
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

public abstract class ItemDescriptionCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvOption;

  /**
   * Holds the value last stored by setData; getData returns it unchanged, and it may be null.
   */
  @Bindable
  protected Description mData;

  /**
   * divider and tvOption are passed in already found in the inflated tree and are kept as final
   * references.
   */
  protected ItemDescriptionCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvOption = tvOption;
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemDescriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view becomes a child of root; otherwise root only
    // shapes its layout parameters.
    return ViewDataBinding.<ItemDescriptionCancelReasonBinding>inflateInternal(inflater, R.layout.item_description_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, leaving the caller to place the view.
    return ViewDataBinding.<ItemDescriptionCancelReasonBinding>inflateInternal(inflater, R.layout.item_description_cancel_reason, null, false, component);
  }

  public static ItemDescriptionCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionCancelReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view of this layout rather than inflating a new one.
    return ViewDataBinding.<ItemDescriptionCancelReasonBinding>bind(component, view, R.layout.item_description_cancel_reason);
  }
}
