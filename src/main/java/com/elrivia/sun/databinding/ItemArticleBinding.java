/*
 * Declares the binding type for the item_article layout, which exposes no views by id. The static
 * methods inflate item_article or bind an existing view to it, and one Article is held in mData,
 * written through the abstract setData and read with getData.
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
import com.elrivia.sun.entity.Article;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload lands here, with item_article as the layout.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_article.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }

  @Bindable
  protected Article mData;

  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide how a new article, or null, reaches the views.
   */
  public abstract void setData(@Nullable Article data);

  @Nullable
  public Article getData() {
    return mData;
  }
}
