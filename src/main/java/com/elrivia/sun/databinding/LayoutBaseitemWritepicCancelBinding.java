/*
 * Declares the typed binding for the layout_baseitem_writepic_cancel layout, exposing one bindable
 * WritePic through the abstract setData and the getData getter. Every static inflate and bind
 * overload resolves to this layout id through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). It shares its data type with the writepic
 * binding but is tied to a separate layout resource.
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
import com.selnotor.medicalRecord.baseItem.WritePic;

public abstract class LayoutBaseitemWritepicCancelBinding extends ViewDataBinding {
  @Bindable
  protected WritePic mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observable
   * slots from it.
   */
  protected LayoutBaseitemWritepicCancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass decides how storing the WritePic triggers a rebind; getData only returns
   * the protected field.
   */
  public abstract void setData(@Nullable WritePic data);

  @Nullable
  public WritePic getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemWritepicCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemWritepicCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemWritepicCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_baseitem_writepic_cancel into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_writepic_cancel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemWritepicCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must attach the returned view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_writepic_cancel, null, false, component);
  }

  public static LayoutBaseitemWritepicCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemWritepicCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view; the cast expects the view to come from
    // layout_baseitem_writepic_cancel and not from the writepic layout.
    return (LayoutBaseitemWritepicCancelBinding)bind(component, view, R.layout.layout_baseitem_writepic_cancel);
  }
}
