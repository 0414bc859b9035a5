/*
 * Abstract binding for the item_tag_label_item layout, with one DepartmentTag as its bindable
 * variable and the textTag TextView exposed as a public field. The static inflate overloads
 * inflate the layout, and the bind overloads wrap a view that is already inflated. The short forms
 * supply DataBindingUtil's default component and delegate to the deprecated forms, which pass the
 * layout id to ViewDataBinding.inflateInternal or bind. A subclass implements setData and passes
 * textTag to the constructor.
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
import com.elrivia.sun.entity.DepartmentTag;

public abstract class ItemTagLabelItemBinding extends ViewDataBinding {

  @Bindable
  protected DepartmentTag mData;

  @NonNull public final TextView textTag;

  @NonNull
  public static ItemTagLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached from any parent.
    return ViewDataBinding.<ItemTagLabelItemBinding>inflateInternal(inflater, R.layout.item_tag_label_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTagLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagLabelItemBinding>inflateInternal(inflater, R.layout.item_tag_label_item, root, attachToRoot, component);
  }

  public static ItemTagLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_tag_label_item.
    return (ItemTagLabelItemBinding)bind(component, view, R.layout.item_tag_label_item);
  }

  @Nullable
  public DepartmentTag getData() {
    return this.mData;
  }

  /**
   * Left to the subclass, which stores the tag in mData, the field that getData reads.
   */
  public abstract void setData(@Nullable DepartmentTag Data);

  protected ItemTagLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTag) {
    // _localFieldCount sizes the slots the subclass may use to observe objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.textTag = textTag;
  }
}
