/*
 * Declares the views of the item_auto_reply_doctor layout, an avatar image and five text views,
 * and provides static inflate and bind helpers that create the concrete binding for that layout.
 * No binding variable or setter is declared here. Overloads that take no component pass
 * DataBindingUtil's default component. The two-argument inflate creates the views without a parent
 * and does not attach them.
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
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemAutoReplyDoctorBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView tvDoctorEmploymentHospital;

  @NonNull
  public final TextView tvDoctorJobTitle;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorProfession;

  @NonNull
  public final TextView tvSelect;

  /**
   * The subclass passes each view in already resolved, and each is stored once in a final field.
   */
  protected ItemAutoReplyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar, TextView tvDoctorEmploymentHospital, TextView tvDoctorJobTitle,
      TextView tvDoctorName, TextView tvDoctorProfession, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvDoctorEmploymentHospital = tvDoctorEmploymentHospital;
    this.tvDoctorJobTitle = tvDoctorJobTitle;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorProfession = tvDoctorProfession;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ItemAutoReplyDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemAutoReplyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAutoReplyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and attachToRoot false.
    return ViewDataBinding.<ItemAutoReplyDoctorBinding>inflateInternal(inflater, R.layout.item_auto_reply_doctor, null, false, component);
  }
  @Deprecated
  @NonNull
  public static ItemAutoReplyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoReplyDoctorBinding>inflateInternal(inflater, R.layout.item_auto_reply_doctor, root, attachToRoot, component);
  }

  public static ItemAutoReplyDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemAutoReplyDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using this layout's id, and casts the result to this
    // type.
    return (ItemAutoReplyDoctorBinding)bind(component, view, R.layout.item_auto_reply_doctor);
  }
}
