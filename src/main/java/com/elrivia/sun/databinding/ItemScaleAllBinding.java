/*
 * Declares the binding for the scale item layout. It holds a list adapter and a template scale
 * entry as bindable variables, and every static bind and inflate method resolves to
 * R.layout.item_scale_all. The setters are abstract so the concrete binding can record the change
 * for rebinding, while the getters return the stored fields as last set.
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
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public abstract class ItemScaleAllBinding extends ViewDataBinding {

  @Bindable
  protected BaseListAdapter mAdapter;
  @Bindable
  protected AddTemplateScale mData;

  protected ItemScaleAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemScaleAllBinding bind(@NonNull View view) {
    // This uses the default binding component, and the view must come from this layout for the
    // cast in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  public @Nullable BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AddTemplateScale data);

  public @Nullable AddTemplateScale getData() {
    return mData;
  }

  @Deprecated
  public static ItemScaleAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScaleAllBinding)bind(component, view, R.layout.item_scale_all);
  }

  @NonNull
  public static ItemScaleAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemScaleAllBinding)inflateInternal(inflater, R.layout.item_scale_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemScaleAllBinding)inflateInternal(inflater, R.layout.item_scale_all, null, false, component);
  }
}
