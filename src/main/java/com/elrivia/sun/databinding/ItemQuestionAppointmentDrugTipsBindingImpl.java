/*
 * Concrete binding that copies an AppointmentDrugNoticeItem's content into tvNoticeContent.
 * setData, and changes the item reports under field id 0, set bit 0x1, while invalidateAll sets
 * 0x2. executeBindings reads the content whenever either bit is set. The dividers and title have
 * no expressions and are only looked up so that callers can reach them.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.selnotor.questionnaire.item.AppointmentDrugNoticeItem;

public class ItemQuestionAppointmentDrugTipsBindingImpl extends ItemQuestionAppointmentDrugTipsBinding  {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   @Nullable
   private static final SparseIntArray sViewsWithIds;
   static {
      // Views with no binding expression are found by id and placed at fixed indices 2, 3 and 4 of
      // the bindings array; indices 0 and 1 are filled from binding tags.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.dividerStart, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.dividerEnd, 4);
   }

   @NonNull
   private final ConstraintLayout mboundView0;

      private long mDirtyFlags = -1L;

   public ItemQuestionAppointmentDrugTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }
   private ItemQuestionAppointmentDrugTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Index 4 goes to dividerEnd, 2 to dividerStart, 1 to tvNoticeContent and 3 to tvTitle,
      // matching the positions put in sViewsWithIds above.
      super(bindingComponent, root, 1
            , (View) bindings[4]
            , (View) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Only the root and tvNoticeContent carried binding tags, so only their tags are cleared.
      this.tvNoticeContent.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 0x2L;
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
          // Only variable id 24 is accepted; any other id returns false.
          if (24 == variableId) {
            setData((AppointmentDrugNoticeItem) variable);
      }
      else {
         variableSet = false;
      }
          return variableSet;
   }

   public void setData(@Nullable AppointmentDrugNoticeItem Data) {
      updateRegistration(0, Data);
      this.mData = Data;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(24);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            return onChangeData((AppointmentDrugNoticeItem) object, fieldId);
      }
      return false;
   }
   private boolean onChangeData(AppointmentDrugNoticeItem Data, int fieldId) {
      // Only field id 0 is handled; any other property change returns false and triggers no
      // refresh.
      if (fieldId == 0) {
         synchronized(this) {
                  mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      // The flags are copied and cleared under the lock, so a change that arrives during the
      // update schedules another pass.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      CharSequence content = null;
      AppointmentDrugNoticeItem data = mData;

      // A null item yields null content, so tvNoticeContent is then given null text.
      if ((dirtyFlags & 0x3L) != 0) {

                // read data.content
                content = ((data  != null) ? data.getContent(): null);
      }
      if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvNoticeContent, content);
      }
   }
}
