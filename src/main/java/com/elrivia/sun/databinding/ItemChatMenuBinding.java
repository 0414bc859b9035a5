/*
 * Declares the binding type for the item_chat_menu layout, bound to a BaseMenu kept in mData, and
 * leaves setData and the view refresh to a concrete subclass. The static bind and inflate
 * overloads all end in ViewDataBinding.bind or inflateInternal with R.layout.item_chat_menu. Those
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.vm.BaseMenu;

public abstract class ItemChatMenuBinding extends ViewDataBinding {

  @Bindable
  protected BaseMenu mData;

  protected ItemChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BaseMenu data);

  @Nullable
  public BaseMenu getData() {
    return mData;
  }

  public static ItemChatMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMenuBinding)bind(component, view, R.layout.item_chat_menu);
  }

  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root
    // immediately.
    return (ItemChatMenuBinding)inflateInternal(inflater, R.layout.item_chat_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller attaches getRoot().
    return (ItemChatMenuBinding)inflateInternal(inflater, R.layout.item_chat_menu, null, false, component);
  }
}
