/*
 * Holds a doctor row's avatar, name, title and description views and one bindable PItemDoctor.
 * inflate and bind resolve through the default DataBindingComponent to the concrete binding for
 * p_item_my_doctor, and callers then hand it a doctor. getData returns the last doctor stored, or
 * null before any.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.widget.BezelImageView;

/**
 * Base binding for R.layout.p_item_my_doctor with one bindable PItemDoctor. The generated
 * subclass supplies setData.
 */
public abstract class PItemMyDoctorBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivAvatar;

  @NonNull
  public final RelativeLayout llDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PItemDoctor mData;

  /**
   * The views arrive already resolved; each is stored once in a final field.
   */
  protected PItemMyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivAvatar, RelativeLayout llDescription, TextView tvDescription,
      TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llDescription = llDescription;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable PItemDoctor data);

  @Nullable
  public PItemDoctor getData() {
    return mData;
  }

  @NonNull
  public static PItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself.
    return ViewDataBinding.<PItemMyDoctorBinding>inflateInternal(inflater, R.layout.p_item_my_doctor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PItemMyDoctorBinding bind(@NonNull View view) {
    // The layout id is checked against the view, so a view inflated from another layout is
    // refused.
    return (PItemMyDoctorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.p_item_my_doctor);
  }
}
