/*
 * Gives typed access to the question item layout item_live_question: it holds final references to
 * its background view, the content and tag TextViews and the moreList RecyclerView, plus the
 * bindable question view model. The static inflate overloads create an instance from the layout
 * resource, and the bind overloads attach one to a view that already exists. Each shorter overload
 * passes DataBindingUtil's default component to the longer overload that takes an explicit
 * component. Subclasses supply the view references through the constructor and must implement
 * setVm.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemLiveQuestionBinding extends ViewDataBinding {
  /**
   * Holds the model read by getVm and written by the concrete setVm; it stays null until a model
   * is set.
   */
  @Bindable
  protected LiveQuestionItemViewModel mVm;

  @NonNull
  public final View background;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final TextView tagText;

  /**
   * The subclass finds the view arguments in the inflated hierarchy before calling this
   * constructor. _localFieldCount tells the base class how many observable slots it must track for
   * change listeners.
   */
  protected ItemLiveQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView content, RecyclerView moreList, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.moreList = moreList;
    this.tagText = tagText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setVm(@Nullable LiveQuestionItemViewModel vm);

  @Nullable
  public LiveQuestionItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_live_question into root's context and returns the binding that
    // matches that layout.
    return ViewDataBinding.<ItemLiveQuestionBinding>inflateInternal(inflater, R.layout.item_live_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveQuestionBinding>inflateInternal(inflater, R.layout.item_live_question, null, false, component);
  }

  public static ItemLiveQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_live_question layout id, so view must be the root of
    // that layout for the cast to match.
    return (ItemLiveQuestionBinding)bind(component, view, R.layout.item_live_question);
  }
}
