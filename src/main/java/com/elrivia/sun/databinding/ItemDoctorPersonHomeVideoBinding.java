/*
 * Holds the name, operation, tag and time TextViews of a video row plus the view model that fills
 * them, and leaves setVm to a subclass. The constructor keeps each view passed in, and getVm
 * returns mVm as last written.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel;

/**
 * Binding for R.layout.item_doctor_person_home_video: a video's tag, name, publish time and its
 * operation button. Variable vm.
 */
public abstract class ItemDoctorPersonHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoOperation;

  @NonNull
  public final TextView tvVideoTag;

  @NonNull
  public final TextView tvVideoTime;

  @Bindable
  protected DoctorPersonHomeVideoItemViewModel mVm;

  protected ItemDoctorPersonHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVideoName, TextView tvVideoOperation, TextView tvVideoTag, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoName = tvVideoName;
    this.tvVideoOperation = tvVideoOperation;
    this.tvVideoTag = tvVideoTag;
    this.tvVideoTime = tvVideoTime;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeVideoItemViewModel vm);

  @Nullable
  public DoctorPersonHomeVideoItemViewModel getVm() {
    return mVm;
  }
}
