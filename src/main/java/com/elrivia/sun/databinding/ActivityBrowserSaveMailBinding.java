/*
 * Declares the typed binding for the save-mail browser layout, which exposes a single web view.
 * Its static entry points either inflate that layout or bind a view that is already inflated.
 * Every inflate overload funnels into inflateInternal with the same layout resource, and the
 * overloads without a component argument fall back to the default binding component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ActivityBrowserSaveMailBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvContent;

  /**
   * The concrete subclass supplies the web view it located, and the local field count is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActivityBrowserSaveMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityBrowserSaveMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserSaveMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserSaveMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets the caller decide whether the inflated view is
    // attached to a parent.
    return ViewDataBinding.<ActivityBrowserSaveMailBinding>inflateInternal(inflater, R.layout.activity_browser_save_mail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserSaveMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserSaveMailBinding>inflateInternal(inflater, R.layout.activity_browser_save_mail, null, false, component);
  }

  public static ActivityBrowserSaveMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserSaveMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using this layout id and casts it to this type.
    return (ActivityBrowserSaveMailBinding)bind(component, view, R.layout.activity_browser_save_mail);
  }
}
