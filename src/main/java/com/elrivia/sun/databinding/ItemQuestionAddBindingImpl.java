/*
 * Concrete binding for item_question_add that pushes a Questions item and a SortedListAdapter into
 * the row's views. Setters and observed property changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later applies only the view updates those bits select: 0x1 is the data
 * object, 0x4 the adapter, 0x8 and 0x10 the data's field ids 93 and 131, and 0x20 a full refresh.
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

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemQuestionAddBindingImpl extends ItemQuestionAddBinding  {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   @Nullable
   private static final SparseIntArray sViewsWithIds = null;

   @NonNull
   private final LinearLayout mboundView0;

   @NonNull
   private final TextView mboundView3;

   @NonNull
   private final TextView mboundView4;

      /**
       * Starts with every bit set so bindings count as pending until the constructor's
       * invalidateAll narrows it to 0x20.
       */
      private long mDirtyFlags = -1L;
    int _talking_data_codeless_plugin_modified;

   public ItemQuestionAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five views are collected by binding tag: 0 is the root, 1 and 2 become ivIcon and
      // ivIconCustom, and 3 and 4 stay private here.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }
   private ItemQuestionAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
      this.ivIcon.setTag(null);
      this.ivIconCustom.setTag(null);
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView3 = (TextView) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView) bindings[4];
      this.mboundView4.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // Assigns instead of ORing because 0x20 is part of every mask in executeBindings, so
            // this bit alone refreshes every view.
            mDirtyFlags = 0x20L;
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
          if (134 == variableId) {
            setVh((BaseViewHolder) variable);
      }
      else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
      }
      else if (24 == variableId) {
            setData((Questions) variable);
      }
      else {
         variableSet = false;
      }
          return variableSet;
   }

   public void setAdapter(@Nullable SortedListAdapter Adapter) {
      this.mAdapter = Adapter;
      synchronized(this) {
         mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
   }
   public void setData(@Nullable Questions Data) {
      // Moves observation from the previous data object to this one, so its later property changes
      // reach onFieldChange with localFieldId 0.
      updateRegistration(0, Data);
      this.mData = Data;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(24);
      super.requestRebind();
   }
   /**
    * Only stores the holder: it sets no dirty bit and requests no rebind, and executeBindings
    * never reads it.
    */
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
    * A change of field id 131 sets 0x10, which matches only the 0x31 mask, so just userSelected is
    * re-read and reapplied; unmapped field ids return false.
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
      else if (fieldId == 131) {
         synchronized(this) {
                  mDirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      // Copying and clearing under the lock keeps the bits set by changes that arrive during this
      // pass for the next pass.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      SortedListAdapter adapter = mAdapter;
      Questions data = mData;

      boolean showAddBtn = false;
      boolean hideAddBtn = false;
      String questionContent = null;
      String content = null;
      boolean userSelected = false;
      View.OnClickListener addClickListener = null;
      // 0x3d is the union of the masks below. Example: after setData the flags are 0x1, which
      // matches 0x25, 0x21, 0x31 and 0x29 but not 0x24, so every data view refreshes while icon
      // visibility is left alone.
      if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {
                  boolean adapterBooleanOne = false;
                  // A null adapter leaves the flag false, so ivIcon gets false and ivIconCustom
                  // gets true; the two icons always receive opposite values.
                  if(adapter != null) {
                        // read adapter.getBoolean(6)
                        adapterBooleanOne = adapter.getBoolean(6);
                  }

                  // read !adapter.getBoolean(6)
                  boolean adapterBooleanTwo = !adapterBooleanOne;
                  showAddBtn = adapterBooleanOne;
                  hideAddBtn = adapterBooleanTwo;
            }

            if ((dirtyFlags & 0x25L) != 0) {


                  // The listener is rebuilt when either data or adapter changes, because addClick
                  // takes the adapter; with null data the listener stays null.
                  if (data != null) {
                    // read data.addClick(adapter)
                    addClickListener = data.addClick(adapter);
                  }
            }

            if ((dirtyFlags & 0x21L) != 0) {


                  if (data != null) {
                    // read data.question_content
                    questionContent = data.getQuestion_content();
                  }
            }

            if ((dirtyFlags & 0x31L) != 0) {


                  if (data != null) {
                    // read data.userSelected
                    userSelected = data.isUserSelected();
                  }
            }

            if ((dirtyFlags & 0x29L) != 0) {


                  if (data != null) {
                    // read data.questionPosition
                    content = data.getQuestionPosition();
                  }
            }
      }
      if ((dirtyFlags & 0x29L) != 0) {

            // Both icons show the same questionPosition text, which is null when data is null.
            TextViewBindingAdapter.setText(this.ivIcon, content);
            TextViewBindingAdapter.setText(this.ivIconCustom, content);
      }
      if ((dirtyFlags & 0x24L) != 0) {

                  BindingAdapters.ViewBindingAdapters.visibility(this.ivIcon, showAddBtn);
                  BindingAdapters.ViewBindingAdapters.visibility(this.ivIconCustom, hideAddBtn);
      }
      if ((dirtyFlags & 0x31L) != 0) {

                  BindingAdapters.ViewBindingAdapters.selected(this.ivIcon, userSelected);
                  BindingAdapters.ViewBindingAdapters.selected(this.ivIconCustom, userSelected);
                  BindingAdapters.ViewBindingAdapters.selected(this.mboundView4, userSelected);
      }
      if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, questionContent);
      }
      if ((dirtyFlags & 0x25L) != 0) {

            // The listener is wrapped by DotOnclickListener and installed on mboundView4, the same
            // view whose selected state follows userSelected.
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(addClickListener));
      }
   }
}
