/*
 * Binds the item_description layout to a Description. Public fields expose the divider, the parent
 * box and the content text. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_description, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). setData is
 * left to a subclass, which keeps the value in mData for getData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.Description;

public abstract class ItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout parentBox;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the last Description stored by the subclass setter; it is null before any setData call
   * or after null is passed.
   */
  @Bindable
  protected Description mData;

  /**
   * The three views arrive already located under _root and are stored exactly as given.
   */
  protected ItemDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout parentBox, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.parentBox = parentBox;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDescriptionBinding>inflateInternal(inflater, R.layout.item_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemDescriptionBinding>inflateInternal(inflater, R.layout.item_description, null, false, component);
  }

  public static ItemDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_description instead of inflating a new one.
    return ViewDataBinding.<ItemDescriptionBinding>bind(component, view, R.layout.item_description);
  }
}
