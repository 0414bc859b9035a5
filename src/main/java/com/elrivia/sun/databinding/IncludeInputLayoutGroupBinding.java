/*
 * Declares the binding type for the include_input_layout_group layout. It exposes btnCustomAction,
 * btnSend and inputText, and keeps the InputLayoutViewGroupModel in a bindable field whose setter
 * is left to the concrete subclass. The static inflate and bind helpers fall back to the default
 * binding component when none is given, and return this type for that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.vm.InputLayoutViewGroupModel;

public abstract class IncludeInputLayoutGroupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnCustomAction;
  @NonNull
  public final Button btnSend;
  @NonNull
  public final ExtendedEditText inputText;
  @Bindable
  protected InputLayoutViewGroupModel mData;
  /**
   * _localFieldCount is the number of observed model slots the subclass uses, and the three views
   * are the ones found while mapping the layout.
   */
  protected IncludeInputLayoutGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCustomAction, Button btnSend, ExtendedEditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomAction = btnCustomAction;
    this.btnSend = btnSend;
    this.inputText = inputText;
  }
  public abstract void setData(@Nullable InputLayoutViewGroupModel Data);
  @Nullable
  public InputLayoutViewGroupModel getData() {
    return mData;
  }
  @NonNull
  public static IncludeInputLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the view tree is inflated detached: root is null and attachToRoot is false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeInputLayoutGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IncludeInputLayoutGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the four-argument version, always with the layout id
    // include_input_layout_group.
    return (IncludeInputLayoutGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_input_layout_group, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static IncludeInputLayoutGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IncludeInputLayoutGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_input_layout_group, root, attachToRoot, bindingComponent);
  }
  public static IncludeInputLayoutGroupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static IncludeInputLayoutGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from include_input_layout_group instead of inflating a new
    // one.
    return (IncludeInputLayoutGroupBinding)bind(bindingComponent, view, R.layout.include_input_layout_group);
  }
}
