/*
 * Gives typed access to the item_answer_input layout, exposing its EditText as etInput and holding
 * three bindable variables: a BaseListAdapter, an ItemTextInput2 and a BaseViewHolder. Callers
 * create it through inflate, which funnels into ViewDataBinding.inflateInternal, or attach it to
 * an existing view through bind. The overloads of both that take no component pass
 * DataBindingUtil.getDefaultComponent(). The getters return the stored fields, while the abstract
 * setters leave to a subclass how each value is stored and whether the views rebind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemAnswerInputBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the view the subclass passes in; being final, it cannot be
   * swapped later.
   */
  @NonNull
  public final EditText etInput;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Subclasses pass the EditText they located in the inflated tree, and _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected ItemAnswerInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  public abstract void setData(@Nullable ItemTextInput2 data);

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @NonNull
  public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached, with a null parent and attachToRoot false, so the caller adds the root
   * view to a container.
   */
  @NonNull
  public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAnswerInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_input, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAnswerInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_input, root, attachToRoot, bindingComponent);
  }

  public static ItemAnswerInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemAnswerInputBinding)bind(bindingComponent, view, R.layout.item_answer_input);
  }
}
