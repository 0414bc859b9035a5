/*
 * Declares the typed binding for the layout_baseitem_text_row_read layout, holding four bindable
 * values: a past-envoy text, a top margin, a title text and a HealthInfo record. The values live
 * in protected fields that a concrete subclass writes through the abstract setters, and the
 * getters read them back. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this one layout id, so callers get this
 * type without naming the subclass. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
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
import com.selnotor.medicalRecord.baseItem.HealthInfo;

public abstract class LayoutBaseitemTextRowReadBinding extends ViewDataBinding {
  @Bindable
  protected String mPastEnvoyText;

  @Bindable
  protected String mMarginTop;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected HealthInfo mData;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * callbacks; the implementation shown passes 1.
   */
  protected LayoutBaseitemTextRowReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only the subclass stores the value and decides whether a rebind follows, so getPastEnvoyText
   * returns whatever that implementation last stored.
   */
  public abstract void setPastEnvoyText(@Nullable String pastEnvoyText);

  @Nullable
  public String getPastEnvoyText() {
    return mPastEnvoyText;
  }

  public abstract void setMarginTop(@Nullable String marginTop);

  @Nullable
  public String getMarginTop() {
    return mMarginTop;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setData(@Nullable HealthInfo data);

  @Nullable
  public HealthInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemTextRowReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemTextRowReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemTextRowReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding that matches this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_text_row_read, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemTextRowReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is created standalone and the caller must
    // add it to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_text_row_read, null, false, component);
  }

  public static LayoutBaseitemTextRowReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemTextRowReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for an already inflated view by layout id; the cast
    // expects the view to come from layout_baseitem_text_row_read.
    return (LayoutBaseitemTextRowReadBinding)bind(component, view, R.layout.layout_baseitem_text_row_read);
  }
}
