/*
 * Exposes the detail text and the left and right buttons of the
 * dialog_live_question_list_operation layout, plus its background, as typed fields, together with
 * the LiveQuestionLiveOperationDialogViewModel that supplies their text and click actions. All
 * inflate and bind overloads resolve through the data binding library against that layout. The
 * subclass implements setVm and performs the actual binding of model to views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel;

/**
 * Constructed only through the static factories below, which let the library locate the four views
 * and pass them to the protected constructor.
 */
public abstract class DialogLiveQuestionListOperationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * Holds the last model passed to setVm, or null, and is read back unchanged by getVm.
   */
  @Bindable
  protected LiveQuestionLiveOperationDialogViewModel mVm;

  protected DialogLiveQuestionListOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, TextView detail, TextView left,
      TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.detail = detail;
    this.left = left;
    this.right = right;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass.
   */
  public abstract void setVm(@Nullable LiveQuestionLiveOperationDialogViewModel vm);

  @Nullable
  public LiveQuestionLiveOperationDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Adds the default binding component; root and attachToRoot are forwarded unchanged.
   */
  @NonNull
  public static DialogLiveQuestionListOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveQuestionListOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from dialog_live_question_list_operation, the layout fixed in the overload
   * below.
   */
  public static DialogLiveQuestionListOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveQuestionListOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the operation dialog layout resource.
    return ViewDataBinding.<DialogLiveQuestionListOperationBinding>inflateInternal(inflater, R.layout.dialog_live_question_list_operation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveQuestionListOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogLiveQuestionListOperationBinding>inflateInternal(inflater, R.layout.dialog_live_question_list_operation, null, false, component);
  }

  @Deprecated
  public static DialogLiveQuestionListOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library creates the binding class that belongs to this layout id.
    return (DialogLiveQuestionListOperationBinding)bind(component, view, R.layout.dialog_live_question_list_operation);
  }
}
