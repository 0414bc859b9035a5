/*
 * Declares the binding for the item_option_select layout. It exposes etAnswer and tvSelect and one
 * bindable ItemTextInput whose setter a subclass implements. Instances come from the static
 * helpers: inflate builds a new view tree from the layout, while bind attaches to a view already
 * inflated from it. The shorter forms supply DataBindingUtil's default component.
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
import com.elrivia.sun.vm.ItemTextInput;

public abstract class ItemOptionSelectBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView tvSelect;

  @Bindable
  protected ItemTextInput mData;

  /**
   * Receives the two views already located by the subclass and stores them in the final fields
   * that callers use to reach them.
   */
  protected ItemOptionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.tvSelect = tvSelect;
  }

  public abstract void setData(@Nullable ItemTextInput Data);

  @Nullable
  public ItemTextInput getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option_select, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the new view has no parent until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ItemOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option_select, null, false, component);
  }

  @Deprecated
  public static ItemOptionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptionSelectBinding)bind(component, view, R.layout.item_option_select);
  }
}
