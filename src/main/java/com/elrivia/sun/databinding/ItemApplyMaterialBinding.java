/*
 * Gives typed access to the item_apply_material layout, exposing seven of its views as final
 * fields: six TextViews and the llNumber LinearLayout. It declares no bindable variables, so a
 * caller inflates or binds it and then works with the views directly. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the item_apply_material layout id. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ItemApplyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView decrease;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCustomTip;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments arrive in a fixed order (decrease, llNumber, number, tvAdd, tvCustomTip,
   * tvNumberTip, tvTitle) that a subclass must match exactly, because several share the TextView
   * type and a swap would still compile.
   */
  protected ItemApplyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView decrease, LinearLayout llNumber, TextView number, TextView tvAdd,
      TextView tvCustomTip, TextView tvNumberTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.llNumber = llNumber;
    this.number = number;
    this.tvAdd = tvAdd;
    this.tvCustomTip = tvCustomTip;
    this.tvNumberTip = tvNumberTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemApplyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemApplyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemApplyMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_apply_material, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemApplyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemApplyMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_apply_material, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_apply_material, using the default component.
   */
  public static ItemApplyMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyMaterialBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemApplyMaterialBinding)bind(bindingComponent, view, R.layout.item_apply_material);
  }
}
