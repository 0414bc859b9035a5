/*
 * Holds typed references to the empty-indicator text view and the recycler view of the
 * fragment_media_history layout, and supplies static inflate and bind factories for it. The short
 * overloads pass DataBindingUtil's default component to the deprecated full overloads, which hand
 * the layout id to ViewDataBinding. There are no bindable variables, so a caller only reaches
 * views through these fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

public abstract class FragmentMediaHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores only the two views. The local field count comes from the subclass and goes straight to
   * ViewDataBinding.
   */
  protected FragmentMediaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyIndicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMediaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<FragmentMediaHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_history, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_history, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating a new one. The cast relies on the
   * view coming from fragment_media_history.
   */
  public static FragmentMediaHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaHistoryBinding)bind(component, view, R.layout.fragment_media_history);
  }
}
