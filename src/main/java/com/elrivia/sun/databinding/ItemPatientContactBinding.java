/*
 * Binds the item_patient_contact layout to three variables: a BaseListAdapter, a JPatientRecord
 * and a BaseViewHolder. It exposes the layout's ivHead image view. The three setters are abstract,
 * so a subclass decides which of them trigger a rebind. The getters return the stored fields, each
 * null until its setter runs. Every bind and inflate overload ends in the base class with this
 * layout's id, and the default component is used when none is given.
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
import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemPatientContactBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivHead;

  /**
   * Adapter and view holder sit beside the record so that expressions in the layout can refer to
   * them.
   */
  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected JPatientRecord mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * ivHead is the mapped BezelImageView, stored final; the rest goes to ViewDataBinding.
   */
  protected ItemPatientContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  public abstract void setData(@Nullable JPatientRecord data);

  /**
   * The parameter is named Vh while the field is mVh; the getter below returns that field.
   */
  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public JPatientRecord getData() {
    return mData;
  }

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * Binds an existing item_patient_contact view using the default component.
   */
  public static ItemPatientContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPatientContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPatientContactBinding)bind(bindingComponent, view, R.layout.item_patient_contact);
  }

  /**
   * root may be null; attachToRoot chooses whether the new view is added to it.
   */
  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false, through the overload that takes a component.
   */
  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPatientContactBinding)inflateInternal(inflater, R.layout.item_patient_contact, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast narrows the base result to this layout's binding type.
    return (ItemPatientContactBinding)inflateInternal(inflater, R.layout.item_patient_contact, null, false, bindingComponent);
  }
}
