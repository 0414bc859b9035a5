/*
 * Declares the bound TextView and three bindable variables for the item_text_option_display
 * layout, with static entry points that build a binding for it. Both non-deprecated inflate
 * overloads add the default component and hand off to the deprecated ones, which inflate the
 * layout through inflateInternal; bind takes the same route for an existing view. The setters are
 * abstract, and the getters return fields that stay null until they are set.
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

public abstract class ItemTextOptionDisplayBinding extends ViewDataBinding {
  /**
   * Assigned once, by the constructor, from the view the subclass mapped.
   */
  @NonNull
  public final TextView tvOption;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected ItemTextInput mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected ItemTextOptionDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 1.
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

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemTextOptionDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached: parent null, attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextOptionDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextOptionDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ItemTextOptionDisplayBinding>inflateInternal(inflater, R.layout.item_text_option_display, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextOptionDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTextOptionDisplayBinding>inflateInternal(inflater, R.layout.item_text_option_display, parent, attachToParent, component);
  }

  public static ItemTextOptionDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextOptionDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_text_option_display.
    return (ItemTextOptionDisplayBinding) ViewDataBinding.bind(component, view, R.layout.item_text_option_display);
  }
}
