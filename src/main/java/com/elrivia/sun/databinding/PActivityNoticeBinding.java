/*
 * Declares the view fields and two bindable strings of the notice screen, with static factories
 * that inflate or bind p_activity_notice. The shorter inflate and bind overloads pass the default
 * binding component to the deprecated overloads, which do the work through ViewDataBinding.
 * Subclasses implement the abstract setters that store the strings and update the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.doctor.R;

public abstract class PActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView askService;

  @NonNull
  public final ImageView ivBlankpage;

  @NonNull
  public final LinearLayout llBlankpage;

  @NonNull
  public final View llView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvBlankpage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Empty-state text, read by getNoMessage and written only through a subclass's setNoMessage.
   */
  @Bindable
  protected String mNoMessage;

  /**
   * Screen title, written only through a subclass's setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the views arrive already
   * found and cast by that subclass.
   */
  protected PActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askService, ImageView ivBlankpage, LinearLayout llBlankpage, View llView,
      SwipeRefreshLayout refreshLayout, RecyclerView rvChat, LinearLayout tvBack,
      TextView tvBlankpage, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askService = askService;
    this.ivBlankpage = ivBlankpage;
    this.llBlankpage = llBlankpage;
    this.llView = llView;
    this.refreshLayout = refreshLayout;
    this.rvChat = rvChat;
    this.tvBack = tvBack;
    this.tvBlankpage = tvBlankpage;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setNoMessage(@Nullable String noMessage);

  @Nullable
  public String getNoMessage() {
    return mNoMessage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new view is added to root, and when false
   * root only supplies layout parameters.
   */
  @NonNull
  public static PActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from p_activity_notice, because the deprecated bind casts its result to
   * this type.
   */
  public static PActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PActivityNoticeBinding>inflateInternal(inflater, R.layout.p_activity_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<PActivityNoticeBinding>inflateInternal(inflater, R.layout.p_activity_notice, null, false, component);
  }

  @Deprecated
  public static PActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PActivityNoticeBinding)bind(component, view, R.layout.p_activity_notice);
  }
}
