/*
 * Declares the binding base for the item_auto_reply_order layout: six non-null view fields, filled
 * once by the constructor, plus static inflate and bind entry points. The short overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the component-taking overloads. Those go
 * through ViewDataBinding.inflateInternal or bind with R.layout.item_auto_reply_order, so every
 * path ends in the same layout resource.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemAutoReplyOrderBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderUserName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, supplying the views it has already found in the inflated
   * hierarchy; _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ItemAutoReplyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar, TextView tvOrderDesc, TextView tvOrderPrice, TextView tvOrderUserName,
      TextView tvSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderUserName = tvOrderUserName;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAutoReplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and defers to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoReplyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAutoReplyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoReplyOrderBinding>inflateInternal(inflater, R.layout.item_auto_reply_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ItemAutoReplyOrderBinding>inflateInternal(inflater, R.layout.item_auto_reply_order, null, false, component);
  }

  @Deprecated
  public static ItemAutoReplyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, which relies on the view having been inflated from
    // item_auto_reply_order.
    return (ItemAutoReplyOrderBinding)bind(component, view, R.layout.item_auto_reply_order);
  }
}
