/*
 * Declares the binding base for the item_auto_reply_doctor_customer_service layout: one non-null
 * LinearLayout field, set once by the constructor, plus static inflate and bind entry points. The
 * short overloads fetch DataBindingUtil.getDefaultComponent() and forward it to the
 * component-taking overloads. Those call ViewDataBinding.inflateInternal or bind with the same
 * layout resource, so every path builds the same binding type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ItemAutoReplyDoctorCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTipSelect;

  /**
   * Only a subclass calls this, passing in llTipSelect already found in the inflated hierarchy;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemAutoReplyDoctorCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTipSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTipSelect = llTipSelect;
  }

  @NonNull
  public static ItemAutoReplyDoctorCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and defers to the four-argument overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoReplyDoctorCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAutoReplyDoctorCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyDoctorCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutoReplyDoctorCustomerServiceBinding>inflateInternal(inflater, R.layout.item_auto_reply_doctor_customer_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyDoctorCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ItemAutoReplyDoctorCustomerServiceBinding>inflateInternal(inflater, R.layout.item_auto_reply_doctor_customer_service, null, false, component);
  }

  @Deprecated
  public static ItemAutoReplyDoctorCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library bind call is cast to this type, so this relies on the view having
    // been inflated from the layout id passed here.
    return (ItemAutoReplyDoctorCustomerServiceBinding)bind(component, view, R.layout.item_auto_reply_doctor_customer_service);
  }
}
