/*
 * Binds the item_pay_method layout to one ItemButton held in mData. It exposes no view fields, so
 * callers work only through the data variable or the root view. setData is abstract, while getData
 * returns the stored field, null until set. The bind and inflate overloads all pass this layout's
 * id to the base class, and they fill in the default component when none is given.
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
import com.elrivia.sun.vm.ItemButton;

public abstract class ItemPayMethodBinding extends ViewDataBinding {
  @Bindable
  protected ItemButton mData;

  /**
   * No views are passed, since this layout has none to expose; only the root view and the local
   * field count reach ViewDataBinding.
   */
  protected ItemPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemButton data);

  @Nullable
  public ItemButton getData() {
    return mData;
  }

  /**
   * Binds an existing item_pay_method view using the default component.
   */
  public static ItemPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPayMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPayMethodBinding)bind(bindingComponent, view, R.layout.item_pay_method);
  }

  /**
   * root may be null; attachToRoot chooses whether the inflated view joins it.
   */
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPayMethodBinding)inflateInternal(inflater, R.layout.item_pay_method, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false are passed, so the returned view is detached.
    return (ItemPayMethodBinding)inflateInternal(inflater, R.layout.item_pay_method, null, false, bindingComponent);
  }
}
