/*
 * Exposes the views of the dialog_live_question_horizontal_list layout as typed fields and holds
 * the LiveQuestionListViewModel that drives them. Every inflate and bind overload resolves to the
 * data binding library against that one layout resource. The concrete layout logic lives in the
 * subclass, which implements setVm, writes mVm and schedules the rebind that pushes view model
 * state into these views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel;

/**
 * Callers obtain instances only through the static inflate and bind methods, because the
 * constructor is protected and expects views already looked up by the library.
 */
public abstract class DialogLiveQuestionHorizontalListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView questionText;

  /**
   * Holds whatever view model was last passed to setVm, including null; getVm returns it as is.
   */
  @Bindable
  protected LiveQuestionListViewModel mVm;

  protected DialogLiveQuestionHorizontalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, ImageView emptyIcon,
      RecyclerView questionList, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.emptyIcon = emptyIcon;
    this.questionList = questionList;
    this.questionText = questionText;
  }

  /**
   * Implementations store the model and schedule a rebind, so views update on the next binding
   * pass rather than inside this call.
   */
  public abstract void setVm(@Nullable LiveQuestionListViewModel vm);

  @Nullable
  public LiveQuestionListViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot is forwarded unchanged, so passing true adds
   * the inflated root to root.
   */
  @NonNull
  public static DialogLiveQuestionHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveQuestionHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from dialog_live_question_horizontal_list, since the layout id
   * is fixed in the overload below.
   */
  public static DialogLiveQuestionHorizontalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveQuestionHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout resource fixed to the horizontal question
    // list.
    return ViewDataBinding.<DialogLiveQuestionHorizontalListBinding>inflateInternal(inflater, R.layout.dialog_live_question_horizontal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveQuestionHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveQuestionHorizontalListBinding>inflateInternal(inflater, R.layout.dialog_live_question_horizontal_list, null, false, component);
  }

  @Deprecated
  public static DialogLiveQuestionHorizontalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library creating the binding type that belongs to this layout id.
    return (DialogLiveQuestionHorizontalListBinding)bind(component, view, R.layout.dialog_live_question_horizontal_list);
  }
}
