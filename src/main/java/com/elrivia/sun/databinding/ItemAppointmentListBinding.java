/*
 * Declares the holder for a patient's order row. It holds seven views found in the inflated layout
 * plus three stored values: the order, its list adapter and its view holder. The subclass supplies
 * each setter and decides which of them mark the binding dirty and request a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Base binding for a patient's order row: doctor, record, status, time, money, the cancel and
 * comment buttons. Variables: data (the order), adapter (its list) and vh (its holder).
 */
public abstract class ItemAppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView expand;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flRemind;

  @NonNull
  public final FlexboxLayout layoutFlexBox;

  @NonNull
  public final LinearLayout llyBtn;

  @NonNull
  public final TextView tvMoney;

  @Nullable
  protected AppointmentOrderList mData;

  @Nullable
  protected BaseListAdapter mAdapter;

  @Nullable
  protected BaseViewHolder mVh;

  /**
   * The subclass passes each view from its bindings array already cast. The fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected ItemAppointmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, TextView expand, FrameLayout flCancel, FrameLayout flRemind, FlexboxLayout layoutFlexBox,
      LinearLayout llyBtn, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.expand = expand;
    this.flCancel = flCancel;
    this.flRemind = flRemind;
    this.layoutFlexBox = layoutFlexBox;
    this.llyBtn = llyBtn;
    this.tvMoney = tvMoney;
  }

  /**
   * Abstract, so what a new order triggers is left to the subclass.
   */
  public abstract void setData(@Nullable AppointmentOrderList data);

  @Nullable
  public AppointmentOrderList getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }
}
