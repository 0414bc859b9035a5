/*
 * Holds typed references to the views of the fragment_material_order layout, along with two
 * bindable variables: a read-only flag and a MaterialOrderFragment. It also offers static
 * factories that inflate or bind that layout. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated full overloads, which hand the layout id
 * to ViewDataBinding. The abstract setters leave storing the variables and scheduling view updates
 * to a subclass, while the getters return the last stored values.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment;

/**
 * Field order matches the constructor parameters, and all fifteen views are declared non-null. A
 * subclass supplies each one by casting it from its slot array.
 */
public abstract class FragmentMaterialOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmApply;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llRecordMaterial;

  @NonNull
  public final RadioGroup rgQrcodeGroup;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQrcodeGroupTitle;

  /**
   * Last value stored by setOnlyRead. getOnlyRead returns it, and it is false until first set.
   */
  @Bindable
  protected boolean mOnlyRead;

  /**
   * Fragment whose observable fields the subclass reads while binding. setData accepts null, so
   * readers must check it before use.
   */
  @Bindable
  protected MaterialOrderFragment mData;

  protected FragmentMaterialOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmApply, LinearLayout llAddress, LinearLayout llRecordMaterial,
      RadioGroup rgQrcodeGroup, RelativeLayout rlUpdate, RecyclerView rvGroup,
      TextView tvAddAddress, TextView tvAddress, TextView tvApplyTime, TextView tvChange,
      TextView tvGroupName, TextView tvMark, TextView tvName, TextView tvPhone,
      TextView tvQrcodeGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmApply = confirmApply;
    this.llAddress = llAddress;
    this.llRecordMaterial = llRecordMaterial;
    this.rgQrcodeGroup = rgQrcodeGroup;
    this.rlUpdate = rlUpdate;
    this.rvGroup = rvGroup;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvApplyTime = tvApplyTime;
    this.tvChange = tvChange;
    this.tvGroupName = tvGroupName;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQrcodeGroupTitle = tvQrcodeGroupTitle;
  }

  /**
   * The subclass stores the flag, marks it dirty and schedules a rebind. Views reflect the new
   * value only after that rebind runs.
   */
  public abstract void setOnlyRead(boolean onlyRead);

  public abstract void setData(@Nullable MaterialOrderFragment data);

  @Nullable
  public MaterialOrderFragment getData() {
    return mData;
  }

  public boolean getOnlyRead() {
    return mOnlyRead;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static FragmentMaterialOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static FragmentMaterialOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialOrderBinding>inflateInternal(inflater, R.layout.fragment_material_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialOrderBinding>inflateInternal(inflater, R.layout.fragment_material_order, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast relies on the
   * view having come from fragment_material_order.
   */
  public static FragmentMaterialOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialOrderBinding)bind(component, view, R.layout.fragment_material_order);
  }
}
