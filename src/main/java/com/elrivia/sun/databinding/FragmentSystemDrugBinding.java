/*
 * Gives typed access to the views of the fragment_system_drug layout, plus a bindable ItemSearch
 * variable and the binding of an included search layout. The protected constructor stores the
 * views and registers layoutSearch as a contained binding. Setting the variable is left to a
 * subclass, while getItemSearch returns the mItemSearch field, which stays null unless a subclass
 * has assigned it. The static bind and inflate overloads go through ViewDataBinding for this
 * layout id, and pass the default component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemSearch;

public abstract class FragmentSystemDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyIndicator;

  @Bindable
  protected ItemSearch mItemSearch;

  /**
   * This field is a nested binding, not a view; its own view fields are reached through it.
   */
  @NonNull
  public final ItemSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRemark;

  /**
   * Views and the nested binding must arrive in this exact order; the two RecyclerView and two
   * TextView parameters would compile if swapped.
   */
  protected FragmentSystemDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyIndicator, ItemSearchBinding layoutSearch, RecyclerView recyclerView,
      RecyclerView recyclerViewClass, SwipeRefreshLayout refreshLayout, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.layoutSearch = layoutSearch;
    // Registering the child lets its pending bindings run when this binding executes its own.
    setContainedBinding(this.layoutSearch);
    this.recyclerView = recyclerView;
    this.recyclerViewClass = recyclerViewClass;
    this.refreshLayout = refreshLayout;
    this.tvRemark = tvRemark;
  }

  public static FragmentSystemDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Left abstract, so the concrete binding decides how a new value reaches mItemSearch and the
   * views.
   */
  public abstract void setItemSearch(@Nullable ItemSearch itemSearch);

  @Nullable
  public ItemSearch getItemSearch() {
    // Returns null before any value is set.
    return mItemSearch;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSystemDrugBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding class registered for R.layout.fragment_system_drug.
    return (FragmentSystemDrugBinding)bind(bindingComponent, view, R.layout.fragment_system_drug);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSystemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates and binds in one call, so layoutSearch and the view fields are set on the result.
    return (FragmentSystemDrugBinding)inflateInternal(inflater, R.layout.fragment_system_drug, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSystemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSystemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot=false returns an unattached tree with no parent layout
    // parameters.
    return (FragmentSystemDrugBinding)inflateInternal(inflater, R.layout.fragment_system_drug, null, false, bindingComponent);
  }
}
