/*
 * Holds the views and data slot for the item_drug_spec2 layout: three TextViews exposed as public
 * fields and one ItemTextInput2 data variable. Callers get an instance through the static bind or
 * inflate methods. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload passes R.layout.item_drug_spec2 to ViewDataBinding's bind or inflateInternal and casts
 * the result. The subclass decides what setData does, and getData returns whatever mData currently
 * holds.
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

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemDrugSpec2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDrug;

  @NonNull
  public final TextView tvDrugNum;

  @NonNull
  public final TextView tvDrugPrice;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * The subclass resolves the three TextViews from the inflated tree and hands them in, so the
   * public fields are final and set once; _localFieldCount is the number of observable slots the
   * subclass reserves.
   */
  protected ItemDrugSpec2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDrug, TextView tvDrugNum, TextView tvDrugPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDrug = tvDrug;
    this.tvDrugNum = tvDrugNum;
    this.tvDrugPrice = tvDrugPrice;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  /**
   * Use this on a view already inflated from item_drug_spec2, for example an item view a list
   * holder has just created.
   */
  public static ItemDrugSpec2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugSpec2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrugSpec2Binding)bind(component, view, R.layout.item_drug_spec2);
  }

  @NonNull
  public static ItemDrugSpec2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugSpec2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugSpec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDrugSpec2Binding)inflateInternal(inflater, R.layout.item_drug_spec2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDrugSpec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view still has to be
    // added to a container by the caller.
    return (ItemDrugSpec2Binding)inflateInternal(inflater, R.layout.item_drug_spec2, null, false, component);
  }
}
