/*
 * Declares the typed handle for the fragment_forum layout: four public final view references plus
 * static factories that either inflate the layout or bind a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those overloads call into ViewDataBinding with R.layout.fragment_forum
 * and cast the result. The concrete subclass supplies the view instances through the protected
 * constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ForumViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentForumBinding extends ViewDataBinding {
  @NonNull
  public final ForumViewPager forumTopViewPager;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topTitleBar;

  /**
   * The subclass resolves each view from the layout and passes it in here. _localFieldCount is the
   * number of observable fields that subclass tracks, and it is forwarded unchanged.
   */
  protected FragmentForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForumViewPager forumTopViewPager, ImageView ivSearch, TabLayout tabLayout, View topTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forumTopViewPager = forumTopViewPager;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.topTitleBar = topTitleBar;
  }

  public static FragmentForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated fragment_forum layout, and the cast relies on the
    // lookup for that layout returning a FragmentForumBinding.
    return (FragmentForumBinding)ViewDataBinding.bind(component, view, R.layout.fragment_forum);
  }

  @Deprecated
  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentForumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root carries no parent layout
    // params and the caller must add it to a container.
    return (FragmentForumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forum, null, false, component);
  }
}
