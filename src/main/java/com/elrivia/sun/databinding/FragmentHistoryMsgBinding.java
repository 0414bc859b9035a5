/*
 * Holds typed references to the history-message search screen's views. Static factories create the
 * binding either by inflating the layout or by wrapping a view that is already inflated, and both
 * go through the default binding component. The subclass constructor fills the final fields once.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivia.sun.doctor.R;

/**
 * Binding for R.layout.fragment_history_msg: the keyword input, the search-type shortcuts and the result list. No variables.
 */
public abstract class FragmentHistoryMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchMedia;

  @NonNull
  public final TextView tvSearchTime;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it. The views are stored in the order the subclass passes them from its slot
   * array.
   */
  protected FragmentHistoryMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyIndicator, EditText etInput, FrameLayout flList, ImageView ivClear, LinearLayout llSearch, LinearLayout llSearchType, RecyclerView recyclerView, TextView tvSearchMedia, TextView tvSearchTime, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.etInput = etInput;
    this.flList = flList;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.llSearchType = llSearchType;
    this.recyclerView = recyclerView;
    this.tvSearchMedia = tvSearchMedia;
    this.tvSearchTime = tvSearchTime;
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static FragmentHistoryMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates fragment_history_msg and returns the generated binding. With
    // attachToRoot true the new view is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHistoryMsgBinding>inflateInternal(inflater, R.layout.fragment_history_msg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML's root layout parameters are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentHistoryMsgBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_history_msg; the cast relies on the view having
    // come from that layout.
    return (FragmentHistoryMsgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history_msg);
  }
}
