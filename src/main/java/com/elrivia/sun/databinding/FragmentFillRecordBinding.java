/*
 * Gives typed access to the fragment_fill_record layout, whose only named view is the containerLy
 * LinearLayout, along with static factories. The factories cover inflating with a parent and
 * attach flag, inflating without a parent, and binding to an existing view. Each uses
 * DataBindingUtil's default component when none is given. Each then hands off to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_fill_record.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class FragmentFillRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLy;

  protected FragmentFillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLy) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view array the subclass built; being final, it stays the same view for
    // this binding's lifetime.
    this.containerLy = containerLy;
  }

  @NonNull
  public static FragmentFillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillRecordBinding>inflateInternal(inflater, R.layout.fragment_fill_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, leaving the caller to add
    // it to a container.
    return ViewDataBinding.<FragmentFillRecordBinding>inflateInternal(inflater, R.layout.fragment_fill_record, null, false, component);
  }

  public static FragmentFillRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentFillRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for the fill_record layout id being of this type.
    return (FragmentFillRecordBinding)bind(component, view, R.layout.fragment_fill_record);
  }
}
