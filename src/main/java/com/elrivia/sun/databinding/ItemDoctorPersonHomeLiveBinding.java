/*
 * Holds the name, operation, tag and time TextViews of a live row together with the view model
 * that fills them, and leaves setVm to a subclass. The constructor keeps the views passed in, in
 * that order, and getVm returns mVm as last written.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel;

/**
 * Binding for R.layout.item_doctor_person_home_live: a live's state tag, name, time and its
 * operation button. Variable vm.
 */
public abstract class ItemDoctorPersonHomeLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveOperation;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvLiveTime;

  @Bindable
  protected DoctorPersonHomeLiveItemViewModel mVm;

  protected ItemDoctorPersonHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLiveName, TextView tvLiveOperation, TextView tvLiveTag, TextView tvLiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLiveName = tvLiveName;
    this.tvLiveOperation = tvLiveOperation;
    this.tvLiveTag = tvLiveTag;
    this.tvLiveTime = tvLiveTime;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeLiveItemViewModel vm);

  @Nullable
  public DoctorPersonHomeLiveItemViewModel getVm() {
    return mVm;
  }
}
