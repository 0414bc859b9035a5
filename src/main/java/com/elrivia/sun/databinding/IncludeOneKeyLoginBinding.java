/*
 * Declares the binding type for the include_one_key_login layout. It holds final references to the
 * layout's LinearLayout and two TextViews, plus a bindable LoginHandler. Static factories either
 * inflate the layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.include_one_key_login, which creates the
 * concrete subclass that fills these fields through the protected constructor. The handler setter
 * is abstract, so storing the handler and any rebind are left to the subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.handler.LoginHandler;

public abstract class IncludeOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOneKeyLogin;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvOtherLogin;

  /**
   * Backing field for the handler variable; getHandler returns it directly, and the subclass's
   * setHandler writes it.
   */
  @Bindable
  protected LoginHandler mHandler;

  /**
   * The subclass passes the views in this order: llOneKeyLogin, tvOneKeyLogin, tvOtherLogin. The
   * two TextViews share a type, so swapping them would compile but bind the wrong views.
   */
  protected IncludeOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOneKeyLogin, TextView tvOneKeyLogin, TextView tvOtherLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOneKeyLogin = llOneKeyLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvOtherLogin = tvOtherLogin;
  }

  public abstract void setHandler(@Nullable LoginHandler handler);

  @Nullable
  public LoginHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IncludeOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOneKeyLoginBinding>inflateInternal(inflater, R.layout.include_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached, and the caller
    // must add getRoot() to a parent.
    return ViewDataBinding.<IncludeOneKeyLoginBinding>inflateInternal(inflater, R.layout.include_one_key_login, null, false, component);
  }

  public static IncludeOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from include_one_key_login, because bind
    // resolves the binding by that layout id.
    return (IncludeOneKeyLoginBinding)bind(component, view, R.layout.include_one_key_login);
  }
}
