/*
 * Declares the binding type for the item_record_video layout, with two bindable variables: a
 * SimpleAdapter in mAdapter and an ItemRecordIm in mData. Its only public view is the ivAvatar
 * BezelImageView. The static inflate overloads use inflateInternal with the layout id. The bind
 * overloads wrap an existing view. Overloads without a component use DataBindingUtil's default
 * component. Subclasses implement both setters.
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

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemRecordVideoBinding extends ViewDataBinding {
  @Bindable
  protected SimpleAdapter mAdapter;

  @Bindable
  protected ItemRecordIm mData;

  @NonNull
  public final BezelImageView ivAvatar;

  /**
   * The avatar view arrives already located, and is stored final so callers can reach it directly.
   */
  protected ItemRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  /**
   * Implementations are expected to store the adapter in mAdapter, which getAdapter returns.
   */
  public abstract void setAdapter(@Nullable SimpleAdapter adapter);

  @Nullable
  public SimpleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemRecordIm data);

  @Nullable
  public ItemRecordIm getData() {
    return mData;
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecordVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the item_record_video layout id fixed.
    return ViewDataBinding.<ItemRecordVideoBinding>inflateInternal(inflater, R.layout.item_record_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordVideoBinding>inflateInternal(inflater, R.layout.item_record_video, null, false, component);
  }

  @Deprecated
  public static ItemRecordVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ItemRecordVideoBinding)bind(component, view, R.layout.item_record_video);
  }
}
