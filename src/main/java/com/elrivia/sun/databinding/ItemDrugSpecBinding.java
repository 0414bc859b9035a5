/*
 * Base binding for the item_drug_spec layout that carries a single ItemTextInput2 data variable
 * and no public view fields. The static bind and inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_drug_spec and cast the result.
 * setData is left to the subclass, and getData returns mData as last stored.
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
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemDrugSpecBinding extends ViewDataBinding {
  @Bindable
  protected ItemTextInput2 mData;

  /**
   * No views are passed up: the subclass keeps its own private references to the views it writes
   * to.
   */
  protected ItemDrugSpecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether the new value is observed and drawn; callers should use this
   * rather than writing mData directly.
   */
  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  public static ItemDrugSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugSpecBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrugSpecBinding)bind(component, view, R.layout.item_drug_spec);
  }

  @NonNull
  public static ItemDrugSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the new view to root; with
    // false, root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDrugSpecBinding)inflateInternal(inflater, R.layout.item_drug_spec, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDrugSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the inflated view unattached, so the caller adds it to
    // a container.
    return (ItemDrugSpecBinding)inflateInternal(inflater, R.layout.item_drug_spec, null, false, component);
  }
}
