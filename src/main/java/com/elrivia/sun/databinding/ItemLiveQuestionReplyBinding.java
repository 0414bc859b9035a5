/*
 * Gives typed access to the reply item layout item_live_question_reply: it holds a final reference
 * to the content TextView and the bindable reply view model. The static inflate overloads create
 * an instance from the layout resource, and the bind overloads attach one to a view that already
 * exists. Each shorter overload passes DataBindingUtil's default component to the longer one.
 * Subclasses provide the content view through the constructor and implement setVm.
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

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemLiveQuestionReplyBinding extends ViewDataBinding {
  /**
   * Holds the model read by getVm and written by the concrete setVm; it stays null until a model
   * is set.
   */
  @Bindable
  protected LiveQuestionReplyItemViewModel mVm;

  @NonNull
  public final TextView content;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. content is found in
   * the inflated layout by the subclass.
   */
  protected ItemLiveQuestionReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Implementations store the model and schedule a rebind so content refreshes on the next pass.
   */
  public abstract void setVm(@Nullable LiveQuestionReplyItemViewModel vm);

  @Nullable
  public LiveQuestionReplyItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLiveQuestionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveQuestionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_live_question_reply and returns the binding that matches that
    // layout.
    return ViewDataBinding.<ItemLiveQuestionReplyBinding>inflateInternal(inflater, R.layout.item_live_question_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveQuestionReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveQuestionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveQuestionReplyBinding>inflateInternal(inflater, R.layout.item_live_question_reply, null, false, component);
  }

  public static ItemLiveQuestionReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveQuestionReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_live_question_reply layout id, so view should be the
    // root of that layout.
    return (ItemLiveQuestionReplyBinding)bind(component, view, R.layout.item_live_question_reply);
  }
}
