/*
 * Declares the binding for the item_question_add_edit layout. It holds the ivIcon TextView and the
 * adapter, Questions data and view holder variables that the layout's expressions use. inflate
 * creates a new view hierarchy from that layout, and bind wraps one that is already inflated. The
 * abstract setters leave rebinding to a concrete subclass, and the getters return the stored
 * values.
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

public abstract class ItemQuestionAddEditBinding extends ViewDataBinding {

   @NonNull
   public final TextView ivIcon;

   @Bindable
   protected SortedListAdapter mAdapter;

   @Bindable
   protected Questions mData;

   @Bindable
   protected BaseViewHolder mVh;

   /**
    * Receives ivIcon already located in the inflated views; _localFieldCount sizes the base
    * class's table of observed objects.
    */
   protected ItemQuestionAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView ivIcon) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivIcon = ivIcon;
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
    * Uses the default DataBindingComponent; root supplies layout parameters and, if attachToRoot
    * is true, also becomes the new view's parent.
    */
   @NonNull
   public static ItemQuestionAddEditBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Works like the three-argument inflate but takes an explicit binding component.
    */
   @Deprecated
   @NonNull
   public static ItemQuestionAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ItemQuestionAddEditBinding>inflateInternal(inflater, R.layout.item_question_add_edit, root, attachToRoot, component);
   }

   /**
    * Inflates with no parent and does not attach the result.
    */
   @NonNull
   public static ItemQuestionAddEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemQuestionAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ItemQuestionAddEditBinding>inflateInternal(inflater, R.layout.item_question_add_edit, null, false, component);
   }

   /**
    * Binds to a view previously inflated from item_question_add_edit.
    */
   public static ItemQuestionAddEditBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemQuestionAddEditBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemQuestionAddEditBinding)bind(component, view, R.layout.item_question_add_edit);
   }
}
