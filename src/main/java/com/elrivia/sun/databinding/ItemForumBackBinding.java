/*
 * Gives typed access to the single tvBackCircle text view of item_forum_back and declares no
 * binding variables. Callers get an instance either by binding an already inflated root or by
 * inflating the layout. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the @Deprecated ones that take an explicit component. Those cast the ViewDataBinding
 * helper's result for R.layout.item_forum_back.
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

public abstract class ItemForumBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBackCircle;

  /**
   * Takes the text view already found in the inflated layout; only a subclass can call it.
   */
  protected ItemForumBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBackCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackCircle = tvBackCircle;
  }

  public static ItemForumBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForumBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; it is passed straight to ViewDataBinding.bind together with the
    // layout id that picks the binding type.
    return (ItemForumBackBinding)bind(component, view, R.layout.item_forum_back);
  }

  @NonNull
  @Deprecated
  public static ItemForumBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is held inside the returned binding; with attachToRoot false, adding it to root
    // is left to the caller.
    return (ItemForumBackBinding)inflateInternal(inflater, R.layout.item_forum_back, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemForumBackBinding)inflateInternal(inflater, R.layout.item_forum_back, null, false, component);
  }
}
