/*
 * Gives typed access to the item_answer_control layout. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into an instance of this binding, and its one bindable
 * ItemSwitch value is read through getData and written through the subclass's setData. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.vm.ItemSwitch;

public abstract class ItemAnswerControlBinding extends ViewDataBinding {
  /**
   * Held here so getData can return it, while setData is left to a subclass, which decides how a
   * new value reaches the views.
   */
  @Bindable
  protected ItemSwitch mData;

  protected ItemAnswerControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ItemSwitch getData() {
    return mData;
  }

  public abstract void setData(@Nullable ItemSwitch data);

  @NonNull
  public static ItemAnswerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a parent itself.
   */
  @NonNull
  public static ItemAnswerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAnswerControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_control, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAnswerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAnswerControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_control, root, attachToRoot, bindingComponent);
  }

  /**
   * Looks up the binding for a view already inflated from item_answer_control, using the default
   * component.
   */
  public static ItemAnswerControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemAnswerControlBinding)bind(bindingComponent, view, R.layout.item_answer_control);
  }
}
