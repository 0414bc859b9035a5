package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

/**
 * Base binding for a doctor's order row: the record's name, the consult type, the status and the
 * time. Variables: data (the order), adapter (its list) and vh (its holder).
 */
public abstract class ItemAppointmentListDBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @Nullable
  protected AppointmentOrderList mData;

  @Nullable
  protected BaseListAdapter mAdapter;

  @Nullable
  protected BaseViewHolder mVh;

  protected ItemAppointmentListDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvStatus, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable AppointmentOrderList data);

  @Nullable
  public AppointmentOrderList getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  public abstract void setVh(@Nullable BaseViewHolder vh);
}
