/*
 * Abstract view binding for the item_forum_video_lecturer layout. It holds the bindable VideoForum
 * in mData and leaves setData to a concrete subclass. Each static bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal with this layout id, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.VideoForum;

public abstract class ItemForumVideoLecturerBinding extends ViewDataBinding {
  /**
   * Item the layout shows. In this document only the subclass's setData writes it, and getData
   * returns it as is, possibly null.
   */
  @Bindable
  protected VideoForum mData;

  protected ItemForumVideoLecturerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable VideoForum data);

  @Nullable
  public VideoForum getData() {
    return mData;
  }

  public static ItemForumVideoLecturerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumVideoLecturerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemForumVideoLecturerBinding)bind(component, view, R.layout.item_forum_video_lecturer);
  }

  @NonNull
  public static ItemForumVideoLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForumVideoLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // is not added to it.
    return (ItemForumVideoLecturerBinding)inflateInternal(inflater, R.layout.item_forum_video_lecturer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumVideoLecturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForumVideoLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params until a
    // container adds it.
    return (ItemForumVideoLecturerBinding)inflateInternal(inflater, R.layout.item_forum_video_lecturer, null, false, component);
  }
}
