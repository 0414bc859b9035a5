/*
 * Declares the binding type for the item_char layout, whose only bound value is a String held in
 * mData; a concrete subclass supplies setData. Every bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with R.layout.item_char. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCharBinding extends ViewDataBinding {

  @Bindable
  protected String mData;

  protected ItemCharBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public static ItemCharBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCharBinding)bind(component, view, R.layout.item_char);
  }

  @NonNull
  public static ItemCharBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCharBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCharBinding)inflateInternal(inflater, R.layout.item_char, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the row stays detached, so the caller adds getRoot() to
    // its container.
    return (ItemCharBinding)inflateInternal(inflater, R.layout.item_char, null, false, component);
  }
}
