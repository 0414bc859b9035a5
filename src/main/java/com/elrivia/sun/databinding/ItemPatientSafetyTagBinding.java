/*
 * Binds the item_patient_safety_tag layout to one Phrase held in mData and exposes its tvTag text
 * view. setData is abstract, so a subclass decides how a new phrase reaches the view, while
 * getData returns the stored field, null until set. Every bind and inflate overload funnels into
 * the base class with this layout's id, using DataBindingUtil's default component when none is
 * given.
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
import com.elrivia.sun.entity.Phrase;

public abstract class ItemPatientSafetyTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected Phrase mData;

  /**
   * tvTag is kept final so callers can reach the tag text view without a lookup.
   */
  protected ItemPatientSafetyTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public abstract void setData(@Nullable Phrase data);

  @Nullable
  public Phrase getData() {
    return mData;
  }

  /**
   * Binds an existing item_patient_safety_tag view using the default component.
   */
  public static ItemPatientSafetyTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPatientSafetyTagBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPatientSafetyTagBinding)bind(bindingComponent, view, R.layout.item_patient_safety_tag);
  }

  /**
   * root may be null; attachToRoot chooses whether the inflated view is added to it.
   */
  @NonNull
  public static ItemPatientSafetyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, by delegating to the overload that takes a component.
   */
  @NonNull
  public static ItemPatientSafetyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPatientSafetyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The base result is cast to this layout's binding type.
    return (ItemPatientSafetyTagBinding)inflateInternal(inflater, R.layout.item_patient_safety_tag, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPatientSafetyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false are passed, so the caller must attach the returned root itself.
    return (ItemPatientSafetyTagBinding)inflateInternal(inflater, R.layout.item_patient_safety_tag, null, false, bindingComponent);
  }
}
