/*
 * Declares the view fields and the three bindable variables of a question row layout, and offers
 * static ways to inflate that layout or attach to an already inflated view. The setters are
 * abstract, so the subclass decides how dirty bits and rebinds are tracked, while the getters here
 * just return the stored fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * A subclass must pass the views in constructor order and keep mData, mAdapter and mVh in step
 * with its setters.
 */
public abstract class LaytouDtItemQuestionTitleNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIndex;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Stays null until the subclass's setData stores a value.
   */
  @Bindable
  protected Questions mData;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is how many observable objects the subclass may register. The view arguments
   * are stored exactly as given.
   */
  protected LaytouDtItemQuestionTitleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flIndex, TextView ivIcon, ImageView ivPosition,
      TextView rightButton, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndex = flIndex;
    this.ivIcon = ivIcon;
    this.ivPosition = ivPosition;
    this.rightButton = rightButton;
    this.tvQuestion = tvQuestion;
  }

  /**
   * The implementation also moves observation to the new object, so its property changes trigger
   * rebinds.
   */
  public abstract void setData(@Nullable Questions Data);

  @Nullable
  public Questions getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LaytouDtItemQuestionTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LaytouDtItemQuestionTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaytouDtItemQuestionTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates laytou_dt_item_question_title_new and returns its binding. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<LaytouDtItemQuestionTitleNewBinding>inflateInternal(inflater, R.layout.laytou_dt_item_question_title_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LaytouDtItemQuestionTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<LaytouDtItemQuestionTitleNewBinding>inflateInternal(inflater, R.layout.laytou_dt_item_question_title_new, null, false, component);
  }

  public static LaytouDtItemQuestionTitleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaytouDtItemQuestionTitleNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of laytou_dt_item_question_title_new; the result is cast
    // to this type.
    return (LaytouDtItemQuestionTitleNewBinding)bind(component, view, R.layout.laytou_dt_item_question_title_new);
  }
}
