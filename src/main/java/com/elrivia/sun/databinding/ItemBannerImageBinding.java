/*
 * Gives typed access to the layout item_banner_image and its single BezelImageView, ivAvatar, with
 * no bound data variable. Each static factory either wraps a view that is already inflated (bind)
 * or inflates the layout (inflate). The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.bind or
 * inflateInternal with the layout id and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivAvatar;

  /**
   * Stores the image view found in the inflated hierarchy and hands the count of local fields to
   * ViewDataBinding, which uses it to track observed objects.
   */
  protected ItemBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public static ItemBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's root was inflated from item_banner_image; the layout id
    // tells the library which binding class to build.
    return (ItemBannerImageBinding)bind(bindingComponent, view, R.layout.item_banner_image);
  }

  @Deprecated
  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (ItemBannerImageBinding)inflateInternal(inflater, R.layout.item_banner_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false inflate the layout without a parent, so the caller must attach the
    // returned root itself.
    return (ItemBannerImageBinding)inflateInternal(inflater, R.layout.item_banner_image, null, false, bindingComponent);
  }
}
