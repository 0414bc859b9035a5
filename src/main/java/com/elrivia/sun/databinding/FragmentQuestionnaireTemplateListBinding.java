/*
 * Abstract binding holding eight views of the template list layout as public final fields, plus a
 * bindable SortedListAdapter. The concrete subclass receives the views in the constructor's
 * parameter order and implements setAdapter. getAdapter returns whatever was last stored, or null.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_questionnaire_template_list: the doctor's question bank (its list in a refresh
 * layout, the empty view) with the add, delete, delete-selected and cancel buttons.
 */
public abstract class FragmentQuestionnaireTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCustomQuestion;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout llBtnAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteSelected;

  /**
   * Backs the layout's adapter variable; it is null until setAdapter stores one.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * The parameter order must match the order in which the subclass passes its cast slots.
   */
  protected FragmentQuestionnaireTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCustomQuestion, TextView emptyView, LinearLayout llBtnAdd, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TextView tvCancel, TextView tvDelete, TextView tvDeleteSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomQuestion = addCustomQuestion;
    this.emptyView = emptyView;
    this.llBtnAdd = llBtnAdd;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDeleteSelected = tvDeleteSelected;
  }

  /**
   * The concrete version only stores the value and does not request a rebind.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }
}
