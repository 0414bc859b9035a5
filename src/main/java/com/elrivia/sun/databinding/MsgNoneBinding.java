/*
 * Typed binding for msg_none, with no variables and no exposed views; it only inflates
 * R.layout.msg_none or binds an existing view to it. Overloads without a component delegate to
 * those taking DataBindingUtil.getDefaultComponent(), and the single-argument inflate creates the
 * view without a parent.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class MsgNoneBinding extends ViewDataBinding {
  protected MsgNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MsgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view has no parent and no parent
    // layout params.
    return ViewDataBinding.<MsgNoneBinding>inflateInternal(inflater, R.layout.msg_none, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgNoneBinding>inflateInternal(inflater, R.layout.msg_none, root, attachToRoot, component);
  }

  public static MsgNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from msg_none, since the binding is resolved by that
    // layout id.
    return (MsgNoneBinding)bind(component, view, R.layout.msg_none);
  }
}
