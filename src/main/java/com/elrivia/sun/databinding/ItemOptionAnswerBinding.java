/*
 * Declares the binding for the item_option_answer layout. It holds the tvAnswer view and one
 * bindable ItemTextInput, and leaves setData to a subclass that decides how the data reaches the
 * view. The static inflate and bind helpers create or attach bindings, with the short forms
 * passing DataBindingUtil's default component to the deprecated forms that take one explicitly.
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
import com.elrivia.sun.vm.ItemTextInput;

public abstract class ItemOptionAnswerBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAnswer;

  @Bindable
  protected ItemTextInput mData;

  /**
   * _localFieldCount is passed through so the base class can size its table of observed fields.
   */
  protected ItemOptionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
  }

  /**
   * Abstract so the concrete binding can register the value for change notifications and mark
   * views dirty; getData only returns the stored field.
   */
  public abstract void setData(@Nullable ItemTextInput Data);

  @Nullable
  public ItemTextInput getData() {
    return mData;
  }

  @NonNull
  public static ItemOptionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOptionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option_answer, null, false, component);
  }

  /**
   * Attaches to a view already built from item_option_answer and casts the result to this type.
   */
  @Deprecated
  public static ItemOptionAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptionAnswerBinding)bind(component, view, R.layout.item_option_answer);
  }
}
