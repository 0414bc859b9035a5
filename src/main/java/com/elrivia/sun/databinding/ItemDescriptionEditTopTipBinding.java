/*
 * Binds the item_description_edit_top_tip layout to a Description and exposes the parent box and
 * the content text as public fields. All inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.item_description_edit_top_tip. The bind overloads call ViewDataBinding.bind with
 * that id. Calls without a component substitute DataBindingUtil.getDefaultComponent(). A subclass
 * implements setData and keeps the value in mData for getData.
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

public abstract class ItemDescriptionEditTopTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentBox;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the Description last stored by the subclass setter; it may be null before the first
   * setData call.
   */
  @Bindable
  protected Description mData;

  /**
   * parentBox and tvContent arrive already found in the inflated tree and are stored as final
   * references.
   */
  protected ItemDescriptionEditTopTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parentBox, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentBox = parentBox;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemDescriptionEditTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionEditTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the new view to root and using root only for layout
    // parameters.
    return ViewDataBinding.<ItemDescriptionEditTopTipBinding>inflateInternal(inflater, R.layout.item_description_edit_top_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionEditTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionEditTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so placing the view is left to the caller.
    return ViewDataBinding.<ItemDescriptionEditTopTipBinding>inflateInternal(inflater, R.layout.item_description_edit_top_tip, null, false, component);
  }

  public static ItemDescriptionEditTopTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionEditTopTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout rather than inflating again.
    return ViewDataBinding.<ItemDescriptionEditTopTipBinding>bind(component, view, R.layout.item_description_edit_top_tip);
  }
}
