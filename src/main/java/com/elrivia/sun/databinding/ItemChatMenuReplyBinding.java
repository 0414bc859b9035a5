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

/**
 * Binding for item_chat_menu_reply. It uses the same BaseMenu variable as ItemChatMenuBinding but
 * a different layout.
 */
public abstract class ItemChatMenuReplyBinding extends ViewDataBinding {

  /**
   * Kept here for getData(). Writes go through setData so that change registration and rebinds
   * happen.
   */
  @Bindable
  protected BaseMenu mData;

  protected ItemChatMenuReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BaseMenu data);

  @Nullable
  public BaseMenu getData() {
    return mData;
  }

  public static ItemChatMenuReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMenuReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_chat_menu_reply inflated with data binding, or this cast
    // fails.
    return (ItemChatMenuReplyBinding)bind(component, view, R.layout.item_chat_menu_reply);
  }

  @NonNull
  public static ItemChatMenuReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMenuReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatMenuReplyBinding)inflateInternal(inflater, R.layout.item_chat_menu_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMenuReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMenuReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // group.
    return (ItemChatMenuReplyBinding)inflateInternal(inflater, R.layout.item_chat_menu_reply, null, false, component);
  }
}
