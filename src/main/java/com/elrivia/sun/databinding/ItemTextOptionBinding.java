/*
 * Declares the base type for a text option row holding a single TextView, tvOption. It carries
 * three bindable variables: a BaseListAdapter, an ItemTextInput and a BaseViewHolder. Subclasses
 * implement the setters, and every static factory resolves through inflateInternal or bind using
 * R.layout.item_text_option.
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.ItemTextInput;

public abstract class ItemTextOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected ItemTextInput mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass will register.
   */
  protected ItemTextOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput data);

  @Nullable
  public ItemTextInput getData() {
    return mData;
  }

  /**
   * The view holder is bound like the other variables, so the layout can refer to the row's holder
   * as well as its data.
   */
  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTextOptionBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_text_option, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTextOptionBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_text_option, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated item_text_option view instead of inflating a new one.
   */
  public static ItemTextOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTextOptionBinding)bind(bindingComponent, view, R.layout.item_text_option);
  }
}
