/*
 * Holds typed references to the eleven views of the fragment_search_tab layout, so callers reach
 * them as fields instead of looking them up by id. A subclass finds the views and passes them to
 * the protected constructor. The constructor stores them in final fields, so the references stay
 * fixed for the life of the binding. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout resource, and the shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.SlidingTabLayout;

/**
 * Declares no bindable variables, so the view fields below are all a caller gets from this
 * binding.
 */
public abstract class FragmentSearchTabBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchBody;

  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final FrameLayout pagerTabsContainer;

  @NonNull
  public final TextView searchHint;

  /**
   * Typed as a plain View, so only View methods can be reached without a cast.
   */
  @NonNull
  public final View showcase;

  @NonNull
  public final ViewPager vp;

  /**
   * Arguments must arrive in this order, because the subclass passes each one from its slot in the
   * mapped bindings array. Swapping two arguments of the same type would put a view in the wrong
   * field without any error.
   */
  protected FragmentSearchTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flContainer, ImageView ivClear,
      LinearLayout llBack, LinearLayout llSearch, LinearLayout llSearchBody,
      SlidingTabLayout pagerTabs, FrameLayout pagerTabsContainer, TextView searchHint,
      View showcase, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivClear = ivClear;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.llSearchBody = llSearchBody;
    this.pagerTabs = pagerTabs;
    this.pagerTabsContainer = pagerTabsContainer;
    this.searchHint = searchHint;
    this.showcase = showcase;
    this.vp = vp;
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentSearchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view is of this type, which holds for
    // views inflated from fragment_search_tab.
    return (FragmentSearchTabBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_tab);
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so the caller must add
    // it to a hierarchy itself.
    return (FragmentSearchTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_tab, null, false, component);
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated tree is added to root only when attachToRoot is true;
    // otherwise root only supplies layout params.
    return (FragmentSearchTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_tab, root, attachToRoot, component);
  }
}
