/*
 * Abstract binding for the item_tag_label_flow layout, with an ItemLabel as its one bindable
 * variable and a RecyclerView plus three TextViews exposed as public fields. The static inflate
 * overloads inflate the layout, and the bind overloads wrap a view that is already inflated. The
 * short forms pass DataBindingUtil's default component to the deprecated forms, which give the
 * layout id to ViewDataBinding.inflateInternal or bind. A subclass supplies setData and hands the
 * four views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemLabel;

public abstract class ItemTagLabelFlowBinding extends ViewDataBinding {

  @Bindable
  protected ItemLabel mData;

  /**
   * Each view field is final and set once by the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull public final RecyclerView recyclerTag;

  @NonNull public final TextView textAdd;

  @NonNull public final TextView textEidt;

  @NonNull public final TextView textTitleLabel;

  @NonNull
  public static ItemTagLabelFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagLabelFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagLabelFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ItemTagLabelFlowBinding>inflateInternal(inflater, R.layout.item_tag_label_flow, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTagLabelFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagLabelFlowBinding>inflateInternal(inflater, R.layout.item_tag_label_flow, root, attachToRoot, component);
  }

  public static ItemTagLabelFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagLabelFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_tag_label_flow.
    return (ItemTagLabelFlowBinding)bind(component, view, R.layout.item_tag_label_flow);
  }

  @Nullable
  public ItemLabel getData() {
    return this.mData;
  }

  /**
   * The subclass stores the ItemLabel in mData, which getData returns, and schedules a rebind;
   * null is accepted.
   */
  public abstract void setData(@Nullable ItemLabel Data);

  /**
   * The views arrive in this order from the subclass, which takes them from the array that
   * mapBindings fills.
   */
  protected ItemTagLabelFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerTag, TextView textAdd, TextView textEidt, TextView textTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTag = recyclerTag;
    this.textAdd = textAdd;
    this.textEidt = textEidt;
    this.textTitleLabel = textTitleLabel;
  }
}
