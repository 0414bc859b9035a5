/*
 * Holds the three bindable variables of a lecturer's video or article row. Getters read the fields
 * here, while the setters are left to the implementation, which stores the value and rebinds.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.VideoForum;

/** Binding for the item_home_forum_article layout: one row of a lecturer's videos or articles (its name; a tap opens it). */
public abstract class ItemHomeForumArticleBinding extends ViewDataBinding {
  @Bindable
  protected VideoForum mData;
  /**
   * Decides on tap whether the article page or the video player opens.
   */
  @Bindable
  protected boolean mIsArticle;
  /**
   * Handed to the article page only.
   */
  @Bindable
  protected boolean mIsCollection;

  protected ItemHomeForumArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public VideoForum getData() {
    return mData;
  }

  public abstract void setData(@Nullable VideoForum data);

  public boolean getIsArticle() {
    return mIsArticle;
  }

  public abstract void setIsArticle(boolean isArticle);

  public boolean getIsCollection() {
    return mIsCollection;
  }

  public abstract void setIsCollection(boolean isCollection);
}
