/*
 * Declares the binding surface for the item_number_input layout: two view references, etInput and
 * tvError, and three bindable variables (an adapter, an ItemTitrationTextInput and a removed flag)
 * whose setters a subclass implements. Static inflate and bind helpers build instances either from
 * the layout or from an existing view. The short forms pass DataBindingUtil's default component to
 * the deprecated long forms.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTitrationTextInput;

public abstract class ItemNumberInputBinding extends ViewDataBinding {

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTitrationTextInput mData;

  @Bindable
  protected boolean mRemoved;

  /**
   * The subclass supplies the views it has already located, and _localFieldCount tells the base
   * class how many observable fields it will register for change tracking.
   */
  protected ItemNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvError = tvError;
  }

  /**
   * The setters are abstract so the concrete binding decides which changes mark views dirty; the
   * getters below only return the stored field.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTitrationTextInput Data);

  @Nullable
  public ItemTitrationTextInput getData() {
    return mData;
  }

  public abstract void setRemoved(boolean Removed);

  public boolean getRemoved() {
    return mRemoved;
  }

  /**
   * Inflates item_number_input into root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from item_number_input instead of inflating a new one.
   */
  public static ItemNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the shorter overloads above route here with the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_number_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_number_input, null, false, component);
  }

  @Deprecated
  public static ItemNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNumberInputBinding)bind(component, view, R.layout.item_number_input);
  }
}
