/*
 * Exposes the background view and the LiveQuestionView of the dialog_live_question_vertical_list
 * layout, along with the LiveQuestionViewModel bound to them. Every inflate and bind overload goes
 * through the data binding library using that one layout resource. The subclass implements setVm
 * and performs the binding itself.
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
import com.elrivia.sun.live.pull.vm.LiveQuestionViewModel;
import com.elrivia.sun.live.views.LiveQuestionView;

/**
 * Obtained only through the static inflate and bind methods, because the constructor is protected
 * and takes views the library has already located.
 */
public abstract class DialogLiveQuestionVerticalListBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final LiveQuestionView questionList;

  /**
   * The last model passed to setVm, possibly null, which getVm returns.
   */
  @Bindable
  protected LiveQuestionViewModel mVm;

  protected DialogLiveQuestionVerticalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, LiveQuestionView questionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.questionList = questionList;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views immediately.
   */
  public abstract void setVm(@Nullable LiveQuestionViewModel vm);

  @Nullable
  public LiveQuestionViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static DialogLiveQuestionVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveQuestionVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from dialog_live_question_vertical_list, fixed in the overload
   * below.
   */
  public static DialogLiveQuestionVerticalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveQuestionVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the vertical question list layout.
    return ViewDataBinding.<DialogLiveQuestionVerticalListBinding>inflateInternal(inflater, R.layout.dialog_live_question_vertical_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveQuestionVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogLiveQuestionVerticalListBinding>inflateInternal(inflater, R.layout.dialog_live_question_vertical_list, null, false, component);
  }

  @Deprecated
  public static DialogLiveQuestionVerticalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library creates this layout's binding class for that layout id.
    return (DialogLiveQuestionVerticalListBinding)bind(component, view, R.layout.dialog_live_question_vertical_list);
  }
}
