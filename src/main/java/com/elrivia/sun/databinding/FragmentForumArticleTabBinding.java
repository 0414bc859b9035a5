/*
 * Binding base for fragment_forum_article_tab, a layout that exposes no named views and no
 * variables, so its use comes from the static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_forum_article_tab, and bind ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument first supply
 * DataBindingUtil's default component. The object returned is the binding the component creates
 * for that layout id, cast to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class FragmentForumArticleTabBinding extends ViewDataBinding {
  protected FragmentForumArticleTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only passes the component, root and observable slot count to the base class; there are no
    // view fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentForumArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentForumArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumArticleTabBinding>inflateInternal(inflater, R.layout.fragment_forum_article_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumArticleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentForumArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach: the root comes back unattached.
    return ViewDataBinding.<FragmentForumArticleTabBinding>inflateInternal(inflater, R.layout.fragment_forum_article_tab, null, false, component);
  }

  public static FragmentForumArticleTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentForumArticleTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForumArticleTabBinding)bind(component, view, R.layout.fragment_forum_article_tab);
  }
}
