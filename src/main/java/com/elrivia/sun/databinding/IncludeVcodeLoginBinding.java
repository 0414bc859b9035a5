/*
 * Declares the typed holder for the verification-code login row: three views found in the inflated
 * layout and a bindable login handler whose setter a subclass supplies. The inflate overloads
 * create the views from include_vcode_login, and the bind overloads attach to views already
 * inflated. Both routes go through ViewDataBinding, which builds the concrete binding for that
 * layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.handler.LoginHandler;

/**
 * Typed holder for R.layout.include_vcode_login, the verification-code login row of the login
 * screen (the code typed in and the button that sends it), with the login screen's handler.
 */
public abstract class IncludeVcodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVcodeLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Kept by the subclass's setHandler and read back by getHandler; it is null until a handler is
   * set.
   */
  @Bindable
  protected LoginHandler mHandler;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The three views arrive
   * already cast by the subclass constructor.
   */
  protected IncludeVcodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVcodeLogin, EditText etCode, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVcodeLogin = llVcodeLogin;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
  }

  /**
   * The subclass decides whether storing the handler marks anything dirty or schedules a rebind.
   */
  public abstract void setHandler(@Nullable LoginHandler handler);

  @Nullable
  public LoginHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IncludeVcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVcodeLoginBinding>inflateInternal(inflater, R.layout.include_vcode_login, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVcodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<IncludeVcodeLoginBinding>inflateInternal(inflater, R.layout.include_vcode_login, null, false, component);
  }

  public static IncludeVcodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVcodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from include_vcode_login instead of inflating a new one.
    return (IncludeVcodeLoginBinding)bind(component, view, R.layout.include_vcode_login);
  }
}
