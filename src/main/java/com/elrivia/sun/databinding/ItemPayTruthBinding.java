/*
 * Binds the item_pay_truth layout to one ItemTextInput2 held in mData. It exposes no view fields,
 * so callers use the data variable or the root view. setData is abstract, while getData returns
 * the stored field, null until set. All bind and inflate overloads end in the base class with this
 * layout's id, and the overloads without a component argument fill in the default one.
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
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemPayTruthBinding extends ViewDataBinding {
  @Bindable
  protected ItemTextInput2 mData;

  /**
   * No views are exposed, so only the root view and the local field count go to ViewDataBinding.
   */
  protected ItemPayTruthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  /**
   * Binds an existing item_pay_truth view using the default component.
   */
  public static ItemPayTruthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPayTruthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPayTruthBinding)bind(bindingComponent, view, R.layout.item_pay_truth);
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ItemPayTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, by delegating to the two-argument overload.
   */
  @NonNull
  public static ItemPayTruthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPayTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPayTruthBinding)inflateInternal(inflater, R.layout.item_pay_truth, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPayTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is cast to this layout's binding type; null and false leave the view unattached.
    return (ItemPayTruthBinding)inflateInternal(inflater, R.layout.item_pay_truth, null, false, bindingComponent);
  }
}
