/*
 * Holds the answer, label and question TextViews of a question row and the view model behind them,
 * and leaves setVm to a subclass. The constructor keeps the three views in the order given, and
 * getVm returns mVm as last set.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeQAItemViewModel;

/**
 * Binding for R.layout.item_doctor_person_home_qa: a question's label, the question and its first
 * answer. Variable vm.
 */
public abstract class ItemDoctorPersonHomeQaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQaAnswer;

  @NonNull
  public final TextView tvQaLabel;

  @NonNull
  public final TextView tvQaQuestion;

  @Bindable
  protected DoctorPersonHomeQAItemViewModel mVm;

  protected ItemDoctorPersonHomeQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQaAnswer, TextView tvQaLabel, TextView tvQaQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQaAnswer = tvQaAnswer;
    this.tvQaLabel = tvQaLabel;
    this.tvQaQuestion = tvQaQuestion;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeQAItemViewModel vm);

  @Nullable
  public DoctorPersonHomeQAItemViewModel getVm() {
    return mVm;
  }
}
