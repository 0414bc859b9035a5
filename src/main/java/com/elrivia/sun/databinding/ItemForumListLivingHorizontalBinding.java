/*
 * Holds ten view references from item_forum_list_living_horizontal, a mix of image views, text
 * views and one plain View. Callers fill these in directly, since the layout declares no binding
 * variables. Instances come from bind on an existing root or from inflate. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones.
 * Those cast the ViewDataBinding helper's result for R.layout.item_forum_list_living_horizontal.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ItemForumListLivingHorizontalBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers can set its background or visibility but reach no
   * widget-specific method without a cast.
   */
  @NonNull
  public final View bgLiveStatus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final TextView tvLiveCreateTime;

  @NonNull
  public final TextView tvLiveDes;

  /**
   * Typed as ImageView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvLiveIcon;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Also an ImageView, like tvLiveIcon.
   */
  @NonNull
  public final ImageView tvPayIcon;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass its
   * found views in that same order.
   */
  protected ItemForumListLivingHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgLiveStatus, ImageView ivCover, ImageView ivLiveStatus,
      TextView tvLiveCreateTime, TextView tvLiveDes, ImageView tvLiveIcon, TextView tvLiveStatus,
      TextView tvLiveTitle, ImageView tvPayIcon, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLiveStatus = bgLiveStatus;
    this.ivCover = ivCover;
    this.ivLiveStatus = ivLiveStatus;
    this.tvLiveCreateTime = tvLiveCreateTime;
    this.tvLiveDes = tvLiveDes;
    this.tvLiveIcon = tvLiveIcon;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPayIcon = tvPayIcon;
    this.tvPrice = tvPrice;
  }

  /**
   * Works on a root inflated from this layout, since the two-argument overload fixes the layout id
   * passed to ViewDataBinding.bind.
   */
  public static ItemForumListLivingHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForumListLivingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumListLivingHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null; it goes first to the shared helper, the reverse of this method's
    // own parameter order.
    return (ItemForumListLivingHorizontalBinding)bind(component, view, R.layout.item_forum_list_living_horizontal);
  }

  @NonNull
  @Deprecated
  public static ItemForumListLivingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the shared helper's result; the layout id passed in decides which binding type comes
    // back.
    return (ItemForumListLivingHorizontalBinding)inflateInternal(inflater, R.layout.item_forum_list_living_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumListLivingHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListLivingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply to the
    // root.
    return (ItemForumListLivingHorizontalBinding)inflateInternal(inflater, R.layout.item_forum_list_living_horizontal, null, false, component);
  }
}
