/*
 * Declares the binding for the resource history row layout. It exposes thirteen of the layout's
 * views as public final fields and has no bindable variables, so content goes into these views
 * through the fields rather than through binding expressions. Every static inflate and bind method
 * resolves to R.layout.item_resources_history, and the overloads without a component use the
 * default one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemResourcesHistoryBinding extends ViewDataBinding {

  @NonNull
  public final BezelImageView ivArticleCover;

  @NonNull
  public final ImageView ivResourceArticle;

  @NonNull
  public final ImageView ivResourceClass;

  @NonNull
  public final ImageView ivResourceLive;

  @NonNull
  public final ImageView ivResourceVideo;

  @NonNull
  public final LinearLayout llClassNum;

  @NonNull
  public final LinearLayout llItemType;

  @NonNull
  public final TextView tvArticleAuthor;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvClassResourcePrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvResourcePrice;

  /**
   * Parameters arrive in the order the concrete binding casts them out of its bindings array, so
   * reordering them without changing that call would put views into the wrong fields.
   */
  protected ItemResourcesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivArticleCover, ImageView ivResourceArticle, ImageView ivResourceClass,
      ImageView ivResourceLive, ImageView ivResourceVideo, LinearLayout llClassNum,
      LinearLayout llItemType, TextView tvArticleAuthor, TextView tvArticleTitle,
      TextView tvClassNum, TextView tvClassResourcePrice, TextView tvPayTime,
      TextView tvResourcePrice) {
    // The local field count is zero for this layout, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleCover = ivArticleCover;
    this.ivResourceArticle = ivResourceArticle;
    this.ivResourceClass = ivResourceClass;
    this.ivResourceLive = ivResourceLive;
    this.ivResourceVideo = ivResourceVideo;
    this.llClassNum = llClassNum;
    this.llItemType = llItemType;
    this.tvArticleAuthor = tvArticleAuthor;
    this.tvArticleTitle = tvArticleTitle;
    this.tvClassNum = tvClassNum;
    this.tvClassResourcePrice = tvClassResourcePrice;
    this.tvPayTime = tvPayTime;
    this.tvResourcePrice = tvResourcePrice;
  }

  @NonNull
  public static ItemResourcesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResourcesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourcesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the root view has no parent layout
    // parameters.
    return (ItemResourcesHistoryBinding)inflateInternal(inflater, R.layout.item_resources_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemResourcesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResourcesHistoryBinding)inflateInternal(inflater, R.layout.item_resources_history, root, attachToRoot, component);
  }

  public static ItemResourcesHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourcesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemResourcesHistoryBinding)bind(component, view, R.layout.item_resources_history);
  }
}
