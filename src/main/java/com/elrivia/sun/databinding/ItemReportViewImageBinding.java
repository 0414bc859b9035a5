/*
 * Declares the binding type for the picked-image item layout. It stores the adapter, image item
 * and view holder last given to it, and every static bind and inflate entry point resolves to
 * R.layout.item_report_view_image. The setters are abstract so the concrete binding can flag the
 * changed value for rebinding, while the getters just return the stored fields.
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;

public abstract class ItemReportViewImageBinding extends ViewDataBinding {

  @Bindable
  protected SortedListAdapter mAdapter;
  @Bindable
  protected ItemPickImages mData;
  @Bindable
  protected BaseViewHolder mVh;

  protected ItemReportViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This uses the default binding component, and the view must belong to this layout for the cast
   * in the two-argument form to hold.
   */
  public static ItemReportViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  public @Nullable SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemPickImages data);

  public @Nullable ItemPickImages getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  public @Nullable BaseViewHolder getVh() {
    return mVh;
  }

  @Deprecated
  public static ItemReportViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportViewImageBinding)bind(component, view, R.layout.item_report_view_image);
  }

  @NonNull
  public static ItemReportViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with the default component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReportViewImageBinding)inflateInternal(inflater, R.layout.item_report_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and has
    // no parent layout parameters.
    return (ItemReportViewImageBinding)inflateInternal(inflater, R.layout.item_report_view_image, null, false, component);
  }
}
