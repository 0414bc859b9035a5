/*
 * Holds typed references to the fifteen TextViews of the fragment_set_visiting_time layout. Twelve
 * of them come in three sets numbered 1 to 3 (time, chooseStartTime, timeClick and chooseEndTime),
 * and the other three are single text fields. A subclass locates the views and hands them to the
 * protected constructor, which stores them in final fields. The static bind and inflate overloads
 * all reach ViewDataBinding.bind or inflateInternal with this layout resource. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * No bindable variables are declared here, so this binding carries only view references.
 */
public abstract class FragmentSetVisitingTimeBinding extends ViewDataBinding {

  /**
   * Every field is a TextView, so the constructor's argument order alone decides which view lands
   * in which field; the subclass must pass them in exactly this sequence.
   */
  @NonNull
  public final TextView chooseEndTime1;

  @NonNull
  public final TextView chooseEndTime2;

  @NonNull
  public final TextView chooseEndTime3;

  @NonNull
  public final TextView chooseStartTime1;

  @NonNull
  public final TextView chooseStartTime2;

  @NonNull
  public final TextView chooseStartTime3;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView timeClick1;

  @NonNull
  public final TextView timeClick2;

  @NonNull
  public final TextView timeClick3;

  @NonNull
  public final TextView tvPatientExpectedTime;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRemindContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
   * observes nothing.
   */
  protected FragmentSetVisitingTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseEndTime1, TextView chooseEndTime2,
      TextView chooseEndTime3, TextView chooseStartTime1, TextView chooseStartTime2,
      TextView chooseStartTime3, TextView time1, TextView time2, TextView time3,
      TextView timeClick1, TextView timeClick2, TextView timeClick3,
      TextView tvPatientExpectedTime, TextView tvQuestion, TextView tvRemindContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseEndTime1 = chooseEndTime1;
    this.chooseEndTime2 = chooseEndTime2;
    this.chooseEndTime3 = chooseEndTime3;
    this.chooseStartTime1 = chooseStartTime1;
    this.chooseStartTime2 = chooseStartTime2;
    this.chooseStartTime3 = chooseStartTime3;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.timeClick1 = timeClick1;
    this.timeClick2 = timeClick2;
    this.timeClick3 = timeClick3;
    this.tvPatientExpectedTime = tvPatientExpectedTime;
    this.tvQuestion = tvQuestion;
    this.tvRemindContent = tvRemindContent;
  }

  public static FragmentSetVisitingTimeBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves the same as the deprecated two-argument form
    // called with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetVisitingTimeBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast succeeds only when the binding found for the view is of this type, which holds for
    // views inflated from this layout.
    return (FragmentSetVisitingTimeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_set_visiting_time);
  }

  @NonNull
  public static FragmentSetVisitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return (FragmentSetVisitingTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_visiting_time, null, false, component);
  }

  @NonNull
  public static FragmentSetVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout params.
    return (FragmentSetVisitingTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_visiting_time, root, attachToRoot, component);
  }
}
