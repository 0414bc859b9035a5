/*
 * Declares the row's four bindable variables, the forum item plus three flags, and leaves every
 * setter abstract for the implementation to store and rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.VideoForum;

/** Binding for the item_forum_video_all layout: one forum article or video row (its name; a tap opens it). */
public abstract class ItemForumVideoAllBinding extends ViewDataBinding {
  @Bindable
  protected VideoForum mData;
  /**
   * Only forwarded to the article-detail call.
   */
  @Bindable
  protected boolean mIsFromLive;
  /**
   * Chooses on tap between the article page and the video player.
   */
  @Bindable
  protected boolean mIsArticle;
  @Bindable
  protected boolean mIsCollection;

  protected ItemForumVideoAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable VideoForum data);

  public abstract void setIsFromLive(boolean isFromLive);

  public abstract void setIsArticle(boolean isArticle);

  public abstract void setIsCollection(boolean isCollection);
}
