/*
 * Pairs layout item_button_text20, made up of an ImageView ivIcon and a TextView tvContent, with a
 * ChatButton data variable. A subclass implements setData to store the value and refresh the two
 * views; getData returns the stored value or null. Callers get an instance from bind on an
 * existing view or from inflate with or without a parent. Each path without a component argument
 * forwards DataBindingUtil's default component to the deprecated overload, which calls the library
 * and casts.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.ChatButton;

public abstract class ItemButtonText20Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected ChatButton mData;

  /**
   * The views arrive already located, and this class only keeps references to them.
   */
  protected ItemButtonText20Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable ChatButton data);

  @Nullable
  public ChatButton getData() {
    return mData;
  }

  public static ItemButtonText20Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemButtonText20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonText20Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from a hierarchy inflated from item_button_text20, or the cast fails.
    return (ItemButtonText20Binding)bind(bindingComponent, view, R.layout.item_button_text20);
  }

  @Deprecated
  @NonNull
  public static ItemButtonText20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout parameters.
    return (ItemButtonText20Binding)inflateInternal(inflater, R.layout.item_button_text20, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemButtonText20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonText20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemButtonText20Binding)inflateInternal(inflater, R.layout.item_button_text20, null, false, bindingComponent);
  }
}
