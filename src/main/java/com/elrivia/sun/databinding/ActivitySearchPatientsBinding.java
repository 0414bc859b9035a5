/*
 * Holds typed references to five views of activity_search_patients: a search field, a toolbar, an
 * empty indicator, and a result list inside a refresh layout. A subclass passes the views to the
 * protected constructor, which stores them in final fields. The static inflate and bind methods
 * produce or attach the binding for that layout, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class ActivitySearchPatientsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FreeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Assigns each view to its field as given, with no checks. _localFieldCount goes to
   * ViewDataBinding, which tracks that many observable fields.
   */
  protected ActivitySearchPatientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyIndicator, RecyclerView recyclerView, FreeSwipeRefreshLayout refreshLayout,
      EditText search, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, which may be
    // null, only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPatientsBinding>inflateInternal(inflater, R.layout.activity_search_patients, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached tree.
    return ViewDataBinding.<ActivitySearchPatientsBinding>inflateInternal(inflater, R.layout.activity_search_patients, null, false, component);
  }

  public static ActivitySearchPatientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPatientsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that already exists; the cast holds only when the layout id resolves to a
    // subclass of this type.
    return (ActivitySearchPatientsBinding)bind(component, view, R.layout.activity_search_patients);
  }
}
