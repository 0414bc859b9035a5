/*
 * Holds typed references to the views of the fragment_noscroll_list layout: a RecyclerView,
 * several action Buttons, blank-page and empty-state text, and the LinearLayout containers around
 * them. It declares no bindable variables, so it only locates views. The constructor stores each
 * view once, and the static inflate and bind methods create instances through ViewDataBinding,
 * using either the default component or one the caller supplies.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

/**
 * Abstract, so instances are obtained only through the static factories below.
 */
public abstract class FragmentNoscrollListBinding extends ViewDataBinding {
  @NonNull
  public final Button addTmpBtn;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button commitDataBtn;

  @NonNull
  public final LinearLayout continuationLy;

  @NonNull
  public final Button creatOrderBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button editOrderBtn;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llBlankpage;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llFootView;

  @NonNull
  public final LinearLayout llSafetyTag;

  @NonNull
  public final LinearLayout llTipMater;

  /**
   * No adapter or layout manager is set in this class, so the caller must attach both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout refreshHead;

  @NonNull
  public final LinearLayout saveDataLy;

  @NonNull
  public final TextView tvBlankpage;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvOption;

  /**
   * The view arguments are stored in declaration order without checks. _localFieldCount goes to
   * ViewDataBinding to size its table of observed objects.
   */
  protected FragmentNoscrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addTmpBtn, Button btnModify, Button commitDataBtn, LinearLayout continuationLy,
      Button creatOrderBtn, TextView desc, Button editOrderBtn, TextView emptyIndicator,
      FrameLayout flRoot, LinearLayout llBlankpage, LinearLayout llDesc, LinearLayout llFootView,
      LinearLayout llSafetyTag, LinearLayout llTipMater, RecyclerView recyclerView,
      LinearLayout refreshHead, LinearLayout saveDataLy, TextView tvBlankpage, TextView tvDivider,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTmpBtn = addTmpBtn;
    this.btnModify = btnModify;
    this.commitDataBtn = commitDataBtn;
    this.continuationLy = continuationLy;
    this.creatOrderBtn = creatOrderBtn;
    this.desc = desc;
    this.editOrderBtn = editOrderBtn;
    this.emptyIndicator = emptyIndicator;
    this.flRoot = flRoot;
    this.llBlankpage = llBlankpage;
    this.llDesc = llDesc;
    this.llFootView = llFootView;
    this.llSafetyTag = llSafetyTag;
    this.llTipMater = llTipMater;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.saveDataLy = saveDataLy;
    this.tvBlankpage = tvBlankpage;
    this.tvDivider = tvDivider;
    this.tvOption = tvOption;
  }

  @NonNull
  public static FragmentNoscrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoscrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to its
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNoscrollListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_noscroll_list; the deprecated overload binds it
    // against that layout and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoscrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet it is the overload the public three-argument inflate relies on; root and
    // attachToRoot pass straight to inflateInternal.
    return ViewDataBinding.<FragmentNoscrollListBinding>inflateInternal(inflater, R.layout.fragment_noscroll_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNoscrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoscrollListBinding>inflateInternal(inflater, R.layout.fragment_noscroll_list, null, false, component);
  }

  @Deprecated
  public static FragmentNoscrollListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoscrollListBinding)bind(component, view, R.layout.fragment_noscroll_list);
  }
}
