/*
 * Exposes the llRoot container of item_forum_article and a bindable VideoForum variable, mData.
 * The variable is read through getData and written through the abstract setData that the
 * implementation fills in. The static bind and inflate overloads either use
 * DataBindingUtil.getDefaultComponent() or take an explicit component. They then cast the
 * ViewDataBinding helper's result for R.layout.item_forum_article.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.VideoForum;

public abstract class ItemForumArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Protected so the subclass can assign it in setData; it may be null, and getData returns it as
   * stored.
   */
  @Bindable
  protected VideoForum mData;

  protected ItemForumArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public static ItemForumArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public VideoForum getData() {
    return mData;
  }

  /**
   * The implementation stores the value, listens to it for change notifications and schedules a
   * rebind; null is accepted.
   */
  public abstract void setData(@Nullable VideoForum data);

  @Deprecated
  public static ItemForumArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null and is passed straight to the ViewDataBinding helper together with
    // this layout's id.
    return (ItemForumArticleBinding)bind(component, view, R.layout.item_forum_article);
  }

  @NonNull
  @Deprecated
  public static ItemForumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemForumArticleBinding)inflateInternal(inflater, R.layout.item_forum_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the other inflate overloads, returns a binding whose root is not attached to any
    // parent.
    return (ItemForumArticleBinding)inflateInternal(inflater, R.layout.item_forum_article, null, false, component);
  }
}
