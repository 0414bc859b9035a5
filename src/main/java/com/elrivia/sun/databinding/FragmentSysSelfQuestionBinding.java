/*
 * Gives typed access to the views of the fragment_sys_self_question layout: a radio group with two
 * radio buttons, a check box and a frame layout. A subclass supplies the views through the
 * protected constructor. The static bind and inflate overloads go through ViewDataBinding for this
 * layout id, and pass DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class FragmentSysSelfQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnSelf;

  @NonNull
  public final RadioButton btnSys;

  @NonNull
  public final CheckBox checkboxTitle;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * btnSelf and btnSys are both RadioButton, so swapping them would compile but bind the wrong
   * buttons; the order must match exactly.
   */
  protected FragmentSysSelfQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnSelf, RadioButton btnSys, CheckBox checkboxTitle,
      FrameLayout framelayout, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelf = btnSelf;
    this.btnSys = btnSys;
    this.checkboxTitle = checkboxTitle;
    this.framelayout = framelayout;
    this.radioGroup = radioGroup;
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static FragmentSysSelfQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSysSelfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot=true also adds the inflated
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSysSelfQuestionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding class registered for R.layout.fragment_sys_self_question.
    return (FragmentSysSelfQuestionBinding)bind(bindingComponent, view, R.layout.fragment_sys_self_question);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSysSelfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates and binds in one call, so every view field is set on the returned object.
    return (FragmentSysSelfQuestionBinding)inflateInternal(inflater, R.layout.fragment_sys_self_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSysSelfQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSysSelfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot=false leaves the new root unattached and without parent layout
    // parameters.
    return (FragmentSysSelfQuestionBinding)inflateInternal(inflater, R.layout.fragment_sys_self_question, null, false, bindingComponent);
  }
}
