/*
 * Declares the typed binding for the item_pick_title_specification layout. It holds the bound
 * ItemRadioDialog in mData, leaves setData to the implementing class, and offers static inflate
 * and bind factories. Each factory overload funnels into ViewDataBinding.inflateInternal or bind
 * with this layout's id, and uses DataBindingUtil's default component when none is given.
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

public abstract class ItemPickTitleSpecificationBinding extends ViewDataBinding {
  /**
   * Filled through setData, which in the implementing class also schedules a rebind; getData
   * returns whatever was last set, possibly null.
   */
  @Bindable
  protected com.elrivia.sun.vm.ItemRadioDialog mData;

  protected ItemPickTitleSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
  public abstract void setData(@Nullable com.elrivia.sun.vm.ItemRadioDialog data);
  @Nullable
  public com.elrivia.sun.vm.ItemRadioDialog getData() {
    return mData;
  }
  @NonNull
  public static ItemPickTitleSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemPickTitleSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemPickTitleSpecificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_title_specification, null, false, bindingComponent);
  }
  @NonNull
  public static ItemPickTitleSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemPickTitleSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPickTitleSpecificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_title_specification, root, attachToRoot, bindingComponent);
  }
  public static ItemPickTitleSpecificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPickTitleSpecificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // item_pick_title_specification.
    return (ItemPickTitleSpecificationBinding)bind(bindingComponent, view, R.layout.item_pick_title_specification);
  }
}
