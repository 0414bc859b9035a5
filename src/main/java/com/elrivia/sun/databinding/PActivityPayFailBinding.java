/*
 * Declares the pay-failure screen binding: public fields for its views and an included header
 * binding, plus static factories that inflate or bind p_activity_pay_fail. The short overloads
 * pass the default binding component to the deprecated ones, which do the work through
 * ViewDataBinding. It declares no bindable variables, so after inflation callers work with the
 * view fields directly.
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
import com.elrivia.sun.ui.activity.patient.pay.PayAdbannerListView;

public abstract class PActivityPayFailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final PayAdbannerListView payAdList;

  @NonNull
  public final TextView tvFailIcon;

  @NonNull
  public final TextView tvFailText;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvRetry;

  /**
   * The views arrive already found and cast by a subclass; _localFieldCount sets how many
   * observable slots that subclass may register.
   */
  protected PActivityPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHeaderBinding header, PayAdbannerListView payAdList, TextView tvFailIcon,
      TextView tvFailText, TextView tvMain, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Registers the included header binding as contained in this one, so the library treats it as
    // part of this binding rather than as a standalone one.
    setContainedBinding(this.header);
    this.payAdList = payAdList;
    this.tvFailIcon = tvFailIcon;
    this.tvFailText = tvFailText;
    this.tvMain = tvMain;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static PActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from p_activity_pay_fail, because the deprecated bind casts its result to
   * this type.
   */
  public static PActivityPayFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<PActivityPayFailBinding>inflateInternal(inflater, R.layout.p_activity_pay_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PActivityPayFailBinding>inflateInternal(inflater, R.layout.p_activity_pay_fail, null, false, component);
  }

  @Deprecated
  public static PActivityPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PActivityPayFailBinding)bind(component, view, R.layout.p_activity_pay_fail);
  }
}
