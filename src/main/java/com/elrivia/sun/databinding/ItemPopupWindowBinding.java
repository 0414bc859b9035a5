/*
 * Declares the typed binding for the item_popup_window layout. It exposes eight LinearLayout views
 * as public fields and holds two bindable variables, a BaseListAdapter and an
 * AppointmentOrderList, whose setters are left to the implementing class. The static inflate and
 * bind factories route to ViewDataBinding.inflateInternal or bind with this layout's id, and
 * supply DataBindingUtil's default component when none is passed.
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

public abstract class ItemPopupWindowBinding extends ViewDataBinding {
  /**
   * These final references are filled by the constructor from the implementing class's bindings
   * array. Rebinds replace the click listeners on every one except llExpand, so a listener set on
   * those views from outside can be overwritten.
   */
  @NonNull
  public final android.widget.LinearLayout llExpand;
  @NonNull
  public final android.widget.LinearLayout tvCancel;
  @NonNull
  public final android.widget.LinearLayout tvFillRecord;
  @NonNull
  public final android.widget.LinearLayout tvFree;
  @NonNull
  public final android.widget.LinearLayout tvLogistics;
  @NonNull
  public final android.widget.LinearLayout tvQuestionnaire;
  @NonNull
  public final android.widget.LinearLayout tvScale;
  @NonNull
  public final android.widget.LinearLayout tvVisitTime;
  /**
   * Both variables start null; the implementing setters store them and request a rebind, and the
   * getters return the last value set.
   */
  @Bindable
  protected com.elrivia.sun.ui.adapter.core.BaseListAdapter mAdapter;
  @Bindable
  protected com.elrivia.sun.entity.AppointmentOrderList mData;

  protected ItemPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llExpand, android.widget.LinearLayout tvCancel, android.widget.LinearLayout tvFillRecord, android.widget.LinearLayout tvFree, android.widget.LinearLayout tvLogistics, android.widget.LinearLayout tvQuestionnaire, android.widget.LinearLayout tvScale, android.widget.LinearLayout tvVisitTime) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.llExpand = llExpand;
    this.tvCancel = tvCancel;
    this.tvFillRecord = tvFillRecord;
    this.tvFree = tvFree;
    this.tvLogistics = tvLogistics;
    this.tvQuestionnaire = tvQuestionnaire;
    this.tvScale = tvScale;
    this.tvVisitTime = tvVisitTime;
  }
  public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter);
  public abstract void setData(@Nullable com.elrivia.sun.entity.AppointmentOrderList data);
  @Nullable
  public com.elrivia.sun.ui.adapter.core.BaseListAdapter getAdapter() {
    return mAdapter;
  }
  @Nullable
  public com.elrivia.sun.entity.AppointmentOrderList getData() {
    return mData;
  }
  @NonNull
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemPopupWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_popup_window, null, false, bindingComponent);
  }
  @NonNull
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPopupWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_popup_window, root, attachToRoot, bindingComponent);
  }
  public static ItemPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPopupWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_popup_window.
    return (ItemPopupWindowBinding)bind(bindingComponent, view, R.layout.item_popup_window);
  }
}
