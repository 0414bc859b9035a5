/*
 * Declares the binding type for the item_register_policy layout. It exposes a CheckBox cbConfirm
 * and a LinearLayout llyPolicy. It has three bindable variables: a SortedListAdapter, a ClickMenu
 * and a BaseViewHolder. Each is held in a protected field, read through a getter and set through
 * an abstract setter that subclasses implement. The static inflate overloads call
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps an already inflated view.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ClickMenu;

public abstract class ItemRegisterPolicyBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ClickMenu mData;

  @Bindable
  protected BaseViewHolder mVh;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final LinearLayout llyPolicy;

  /**
   * Both views arrive already located in the inflated layout and are stored final, so they are
   * fixed for the binding's lifetime.
   */
  protected ItemRegisterPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbConfirm, LinearLayout llyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.llyPolicy = llyPolicy;
  }

  /**
   * Subclasses store the adapter in mAdapter, where getAdapter reads it.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ClickMenu data);

  @Nullable
  public ClickMenu getData() {
    return mData;
  }

  /**
   * The view holder is a bindable variable like the others, so expressions in the layout can refer
   * to it.
   */
  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRegisterPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root during inflation.
    return ViewDataBinding.<ItemRegisterPolicyBinding>inflateInternal(inflater, R.layout.item_register_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so root layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ItemRegisterPolicyBinding>inflateInternal(inflater, R.layout.item_register_policy, null, false, component);
  }

  @Deprecated
  public static ItemRegisterPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_register_policy and casts the result to this type.
    return (ItemRegisterPolicyBinding)bind(component, view, R.layout.item_register_policy);
  }
}
