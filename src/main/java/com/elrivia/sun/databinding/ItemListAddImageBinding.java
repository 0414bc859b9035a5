/*
 * Declares the image-list binding: the list view is a public field for callers, and the
 * ItemPickImageList is held for the subclass to bind. inflate builds a new item_list_add_image
 * view, and bind wraps one that already exists. Both go through the default binding component, so
 * the concrete binding comes from the data binding library's lookup for that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemPickImageList;

/**
 * Holds the item_list_add_image views: a titled grid of picked images, bound to an
 * ItemPickImageList (variable data).
 */
public abstract class ItemListAddImageBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the list directly; the subclass also sets its layout manager and
     * adapter.
     */
    @NonNull
  public final RecyclerView rvImages;

  /**
   * Read by the subclass's bind pass.
   */
  @Bindable
  protected ItemPickImageList mData;

  protected ItemListAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImages = rvImages;
  }

  public abstract void setData(@Nullable ItemPickImageList data);

  @Nullable
  public ItemPickImageList getData() {
    return mData;
  }

  @NonNull
  public static ItemListAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal creates the view and its binding in one step; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ItemListAddImageBinding>inflateInternal(inflater, R.layout.item_list_add_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListAddImageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one; the layout id tells the
    // library which binding to build.
    return (ItemListAddImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_add_image);
  }
}
