/*
 * Wraps the fragment_add_questions layout in a binding that holds seven views plus three bindable
 * inputs: a SortedListAdapter, an Integer count and an ItemSearch. Setters are abstract and
 * getters just return the stored field. The search box comes from an included layout whose own
 * binding, layoutSearch, is registered as a child so it rebinds along with this one. Static bind
 * and inflate overloads follow the usual chain: short forms pass the default component, and the
 * deprecated forms hand the layout id to ViewDataBinding and cast the result.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemSearch;

public abstract class FragmentAddQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCustomQuestion;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final FrameLayout flChooseQues;

  /**
   * Binding of the included search layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final ItemSearchQuestionBinding layoutSearch;

  @NonNull
  public final LinearLayout llEmptyIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Written only by the subclass setters; the getters return whatever was last set, including
   * null.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Integer mNum;

  @Bindable
  protected ItemSearch mSearchItem;

  protected FragmentAddQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCustomQuestion, TextView emptyIndicator, FrameLayout flChooseQues,
      ItemSearchQuestionBinding layoutSearch, LinearLayout llEmptyIndicator,
      RecyclerView recyclerView, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomQuestion = addCustomQuestion;
    this.emptyIndicator = emptyIndicator;
    this.flChooseQues = flChooseQues;
    this.layoutSearch = layoutSearch;
    // Registers layoutSearch as a child, so rebind requests it makes are routed through this
    // binding.
    setContainedBinding(this.layoutSearch);
    this.llEmptyIndicator = llEmptyIndicator;
    this.recyclerView = recyclerView;
    this.tvNextStep = tvNextStep;
  }

  /**
   * Each setter is abstract because the subclass decides which dirty bit to set and whether a
   * rebind follows.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setNum(@Nullable Integer num);

  @Nullable
  public Integer getNum() {
    // May be null; setNum accepts null as well.
    return mNum;
  }

  public abstract void setSearchItem(@Nullable ItemSearch searchItem);

  @Nullable
  public ItemSearch getSearchItem() {
    return mSearchItem;
  }

  public static FragmentAddQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_questions.
    return (FragmentAddQuestionsBinding)bind(component, view, R.layout.fragment_add_questions);
  }

  @Deprecated
  @NonNull
  public static FragmentAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddQuestionsBinding)inflateInternal(inflater, R.layout.fragment_add_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return (FragmentAddQuestionsBinding)inflateInternal(inflater, R.layout.fragment_add_questions, null, false, component);
  }
}
