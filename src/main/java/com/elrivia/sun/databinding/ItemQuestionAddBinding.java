/*
 * Declares the binding for the item_question_add layout. It holds the two TextViews ivIcon and
 * ivIconCustom, plus the adapter, Questions data and view holder that the layout's expressions
 * read. Callers create it with inflate or attach it to an already inflated view with bind. The
 * setters are abstract, so a concrete subclass decides how a variable change leads to a rebind,
 * while the getters return the last stored value.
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
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class ItemQuestionAddBinding extends ViewDataBinding {

   @NonNull
   public final TextView ivIcon;

   @NonNull
   public final TextView ivIconCustom;

   @Bindable
   protected SortedListAdapter mAdapter;

   @Bindable
   protected Questions mData;

   @Bindable
   protected BaseViewHolder mVh;

   /**
    * Receives the two TextViews already located in the inflated hierarchy; _localFieldCount is how
    * many observable objects the subclass may register with the base class.
    */
   protected ItemQuestionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView ivIcon,
                                    TextView ivIconCustom) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivIcon = ivIcon;
      this.ivIconCustom = ivIconCustom;
   }

   public abstract void setAdapter(@Nullable SortedListAdapter adapter);

   @Nullable
   public SortedListAdapter getAdapter() {
      return mAdapter;
   }

   public abstract void setData(@Nullable Questions data);

   @Nullable
   public Questions getData() {
      return mData;
   }

   public abstract void setVh(@Nullable BaseViewHolder vh);

   @Nullable
   public BaseViewHolder getVh() {
      return mVh;
   }

   /**
    * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    * root, otherwise root only supplies layout parameters.
    */
   @NonNull
   public static ItemQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemQuestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ItemQuestionAddBinding>inflateInternal(inflater, R.layout.item_question_add, root, attachToRoot, component);
   }

   /**
    * Inflates without a parent, so the view is neither attached nor given a parent's layout
    * parameters.
    */
   @NonNull
   public static ItemQuestionAddBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemQuestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ItemQuestionAddBinding>inflateInternal(inflater, R.layout.item_question_add, null, false, component);
   }

   /**
    * Wraps a view already inflated from item_question_add instead of inflating a new one.
    */
   public static ItemQuestionAddBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemQuestionAddBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemQuestionAddBinding)bind(component, view, R.layout.item_question_add);
   }
}
