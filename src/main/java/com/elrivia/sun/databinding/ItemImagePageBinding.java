package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemPickImage;

/**
 * The item_image_page views: one page of an image viewer, its picture and its "n/total" title,
 * bound to an ItemPickImage (variable data).
 */
public abstract class ItemImagePageBinding extends ViewDataBinding {

  @Bindable
  protected ItemPickImage mData;

  protected ItemImagePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemPickImage data);

  @Nullable
  public ItemPickImage getData() {
    return mData;
  }
}
