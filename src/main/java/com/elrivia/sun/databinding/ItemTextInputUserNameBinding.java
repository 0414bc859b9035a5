/*
 * Declares the base type for the username text-input row. It exposes etInput and tvError plus two
 * bindable variables, an adapter and an ItemTextInput2. Every static factory ends in
 * inflateInternal or bind with R.layout.item_text_input_user_name, and subclasses supply the
 * setters.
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
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemTextInputUserNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * _localFieldCount is the number of observable slots the subclass will use; the username
   * implementation passes 1.
   */
  protected ItemTextInputUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvError = tvError;
  }

  /**
   * Abstract so that the implementation decides whether setting the adapter marks anything dirty.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemTextInputUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInputUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTextInputUserNameBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_text_input_user_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextInputUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInputUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTextInputUserNameBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_text_input_user_name, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_text_input_user_name instead of inflating a new one.
   */
  public static ItemTextInputUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextInputUserNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemTextInputUserNameBinding)bind(bindingComponent, view, R.layout.item_text_input_user_name);
  }
}
