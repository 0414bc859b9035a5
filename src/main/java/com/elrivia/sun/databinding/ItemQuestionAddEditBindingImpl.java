/*
 * Concrete binding for item_question_add_edit that shows a question's position and content and
 * turns a click on mboundView3 into removal of that question. Setters and observed changes OR bits
 * into mDirtyFlags (0x1 for data, 0x8 for field id 93, 0x10 for a full refresh), and
 * executeBindings applies only what those bits select. The adapter and view holder are only stored
 * and never cause a rebind. The click listener is created once and reads mData at click time, so
 * it needs no rebinding when the data changes.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.generated.callback.OnClickListener;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemQuestionAddEditBindingImpl extends ItemQuestionAddEditBinding implements OnClickListener.Listener {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   @Nullable
   private static final SparseIntArray sViewsWithIds = null;

   @NonNull
   private final LinearLayout mboundView0;

   @NonNull
   private final TextView mboundView2;

   @NonNull
   private final TextView mboundView3;

   @Nullable
   private final View.OnClickListener mCallback319;
      private long mDirtyFlags = -1L;
    int _talking_data_codeless_plugin_modified;

   public ItemQuestionAddEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four views are collected by binding tag: 0 is the root, 1 becomes ivIcon, and 2 and 3 stay
      // private here.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }
   private ItemQuestionAddEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
      this.ivIcon.setTag(null);
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView) bindings[3];
      this.mboundView3.setTag(null);
      setRootTag(root);
      // Source id 1 identifies this listener to _internalCallbackOnClick; it is built before
      // invalidateAll so that the first pass can install it.
      mCallback319 = new OnClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 0x10L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return mDirtyFlags != 0;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
      }
      else if (24 == variableId) {
            setData((Questions) variable);
      }
      else if (134 == variableId) {
            setVh((BaseViewHolder) variable);
      }
      else {
         variableSet = false;
      }
          return variableSet;
   }

   public void setAdapter(@Nullable SortedListAdapter Adapter) {
      // Not tied to a dirty bit or a rebind; executeBindings does not read the adapter.
      this.mAdapter = Adapter;
   }
   public void setData(@Nullable Questions Data) {
      // Shifts observation to the new data object so its property changes reach onChangeData.
      updateRegistration(0, Data);
      this.mData = Data;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(24);
      super.requestRebind();
   }
   public void setVh(@Nullable BaseViewHolder Vh) {
         this.mVh = Vh;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            return onChangeData((Questions) object, fieldId);
      }
      return false;
   }
   /**
    * Field id 93 sets 0x8, which matches only the 0x19 mask, so only ivIcon's position text is
    * refreshed; other field ids are ignored and return false.
    */
   private boolean onChangeData(Questions Data, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                  mDirtyFlags |= 0x1L;
         }
         return true;
      }
      else if (fieldId == 93) {
         synchronized(this) {
                  mDirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      Questions data = mData;

      String questionContent = null;
      String content = null;
      // Example: after setData the flags are 0x1, which matches both 0x11 and 0x19, so both texts
      // are read; with null data both are set to null.
      if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {


                  if (data != null) {
                    // read data.question_content
                    questionContent = data.getQuestion_content();
                  }
            }

            if ((dirtyFlags & 0x19L) != 0) {


                  if (data != null) {
                    // read data.questionPosition
                    content = data.getQuestionPosition();
                  }
            }
      }
      if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.ivIcon, content);
      }
      if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, questionContent);
      }
      // Only a full refresh installs the click listener, because the listener is the same object
      // for the binding's lifetime.
      if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback319));
      }
   }

   /**
    * sourceId is not checked because this binding has one callback. mData is copied to a local
    * first so a concurrent setData cannot make it null between the check and the call.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      Questions data = mData;



      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {




            data.removeItem(getRoot().getContext());
      }
   }
}
