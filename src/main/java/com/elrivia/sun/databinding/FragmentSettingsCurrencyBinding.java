/*
 * Holds typed references to the views of the fragment_settings_currency layout, plus a bindable
 * SettingHandler variable. Two of the references are nested ItemChangePhoneEditInfoBinding objects
 * for included layouts rather than plain views. The protected constructor stores the references
 * and registers both nested bindings as contained bindings of this one. The handler is read
 * through getHandler and written through the abstract setHandler that the subclass implements. The
 * static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal with this
 * layout, using the default component when none is given.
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
import com.elrivia.sun.ui.handler.SettingHandler;

public abstract class FragmentSettingsCurrencyBinding extends ViewDataBinding {

  @NonNull
  public final View dividerInland;

  @NonNull
  public final TextView dividerWechat;

  /**
   * A whole binding for an included layout, not a view; its own fields give access to the included
   * views.
   */
  @NonNull
  public final ItemChangePhoneEditInfoBinding llPhone;

  @NonNull
  public final ItemChangePhoneEditInfoBinding llPhoneInland;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llyPasswd;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPsw;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatTip;

  @Bindable
  protected SettingHandler mHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 2, one for each
   * nested binding.
   */
  protected FragmentSettingsCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerInland, TextView dividerWechat,
      ItemChangePhoneEditInfoBinding llPhone, ItemChangePhoneEditInfoBinding llPhoneInland,
      LinearLayout llWechat, LinearLayout llyPasswd, TextView tvLogout, TextView tvPassword,
      TextView tvPsw, TextView tvWechat, TextView tvWechatTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerInland = dividerInland;
    this.dividerWechat = dividerWechat;
    this.llPhone = llPhone;
    // Registers the nested binding with this one so it is treated as a child binding; the same is
    // done for llPhoneInland below.
    setContainedBinding(this.llPhone);
    this.llPhoneInland = llPhoneInland;
    setContainedBinding(this.llPhoneInland);
    this.llWechat = llWechat;
    this.llyPasswd = llyPasswd;
    this.tvLogout = tvLogout;
    this.tvPassword = tvPassword;
    this.tvPsw = tvPsw;
    this.tvWechat = tvWechat;
    this.tvWechatTip = tvWechatTip;
  }

  /**
   * Abstract so that the subclass decides what storing the handler involves.
   */
  public abstract void setHandler(@Nullable SettingHandler handler);

  @Nullable
  public SettingHandler getHandler() {
    // Returns the stored handler, which is null until one is set.
    return mHandler;
  }

  public static FragmentSettingsCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsCurrencyBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentSettingsCurrencyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_settings_currency);
  }

  @NonNull
  public static FragmentSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return (FragmentSettingsCurrencyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_currency, null, false, component);
  }

  @NonNull
  public static FragmentSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only supplies layout params.
    return (FragmentSettingsCurrencyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_currency, root, attachToRoot, component);
  }
}
