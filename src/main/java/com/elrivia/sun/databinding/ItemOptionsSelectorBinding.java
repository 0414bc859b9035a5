/*
 * Binds the item_options_selector layout to one ItemTextInput2 value held in mData and exposes the
 * layout's etOthers text view. Every static bind and inflate overload ends in the base class's
 * bind or inflateInternal call with this layout's id. The overloads without a component argument
 * pass DataBindingUtil's default component. setData is abstract, so a subclass decides how a new
 * value reaches the views, while getData returns mData as stored, null until set.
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
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemOptionsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView etOthers;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * The root view and local field count go straight to ViewDataBinding; etOthers is kept in a
   * final field so callers reach it without a view lookup.
   */
  protected ItemOptionsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  /**
   * Binds a view that is already inflated from item_options_selector, using the default component.
   */
  public static ItemOptionsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOptionsSelectorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base call returns a plain ViewDataBinding, so it is cast to this layout's type.
    return (ItemOptionsSelectorBinding)bind(bindingComponent, view, R.layout.item_options_selector);
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ItemOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the two-argument overload.
   */
  @NonNull
  public static ItemOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemOptionsSelectorBinding)inflateInternal(inflater, R.layout.item_options_selector, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false are passed, so the returned view hierarchy is detached and the
    // caller must add it to a parent.
    return (ItemOptionsSelectorBinding)inflateInternal(inflater, R.layout.item_options_selector, null, false, bindingComponent);
  }
}
