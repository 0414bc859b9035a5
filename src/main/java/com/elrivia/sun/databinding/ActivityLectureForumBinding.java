/*
 * Declares six id-tagged views of the lecture forum layout and a CollectionList as its one
 * bindable value. The constructor stores the views once. setData is left to the subclass, which
 * also rewrites the name and introduction texts from the stored value.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.CollectionList;

/** Binding for the activity_lecture_forum layout: a lecturer's name and introduction over the pager of their videos and articles. */
public abstract class ActivityLectureForumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivExpand;
  @NonNull
  public final android.widget.ImageView ivTakeUp;
  @NonNull
  public final com.elrivia.sun.ui.widget.SlidingTabLayout pagerTabs;
  @NonNull
  public final android.widget.TextView tvExpand;
  @NonNull
  public final android.widget.TextView tvTakeUp;
  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  /**
   * Written by the subclass's setData. It is null until then, which leaves both bound texts empty.
   */
  @Bindable
  protected CollectionList mData;

  protected ActivityLectureForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivExpand, android.widget.ImageView ivTakeUp,
      com.elrivia.sun.ui.widget.SlidingTabLayout pagerTabs, android.widget.TextView tvExpand,
      android.widget.TextView tvTakeUp, androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.ivTakeUp = ivTakeUp;
    this.pagerTabs = pagerTabs;
    this.tvExpand = tvExpand;
    this.tvTakeUp = tvTakeUp;
    this.vp = vp;
  }

  /**
   * The subclass stores the value, marks it dirty and notifies property 24 before it schedules a
   * rebind.
   */
  public abstract void setData(@Nullable CollectionList data);
}
