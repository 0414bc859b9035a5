/*
 * Gives typed access to the item_appointment_detail layout, exposing four TextViews and holding
 * three bindable variables: a BaseListAdapter, an AppointmentWrapper and a BaseViewHolder. A
 * caller inflates or binds it, then sets the variables through the abstract setters, whose
 * subclass decides how the values reach the TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_appointment_detail layout id. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.AppointmentWrapper;

public abstract class ItemAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tvMedcialRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The three bindable fields are only read in this class; writes go through the abstract setters,
   * so a subclass controls what a change triggers.
   */
  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected AppointmentWrapper mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * All four view arguments are TextViews, so their order (money, tvMedcialRecord, tvTime, tvType)
   * must match the subclass's call exactly; a swap would compile and mix up the fields.
   */
  protected ItemAppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView money, TextView tvMedcialRecord, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.tvMedcialRecord = tvMedcialRecord;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AppointmentWrapper getData() {
    return mData;
  }

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  public abstract void setData(@Nullable AppointmentWrapper data);

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @NonNull
  public static ItemAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached, with a null parent, so the caller adds the root to a container.
   */
  @NonNull
  public static ItemAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAppointmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAppointmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Returns the binding for a view inflated from item_appointment_detail, using the default
   * component.
   */
  public static ItemAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAppointmentDetailBinding)bind(bindingComponent, view, R.layout.item_appointment_detail);
  }
}
