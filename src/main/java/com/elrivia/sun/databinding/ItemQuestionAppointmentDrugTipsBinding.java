/*
 * Declares the binding for item_question_appointment_drug_tips. It exposes the two divider Views,
 * the title and notice TextViews, and the AppointmentDrugNoticeItem that the layout displays. A
 * concrete subclass implements setData and decides when views refresh, while getData returns the
 * stored item. The static inflate overloads create the views from that layout, and bind wraps
 * views already inflated from it.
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
import com.selnotor.questionnaire.item.AppointmentDrugNoticeItem;

public abstract class ItemQuestionAppointmentDrugTipsBinding extends ViewDataBinding {

   @NonNull
   public final View dividerEnd;

   @NonNull
   public final View dividerStart;

   @NonNull
   public final TextView tvNoticeContent;

   @NonNull
   public final TextView tvTitle;

   @Bindable
   protected AppointmentDrugNoticeItem mData;

   /**
    * The views arrive already located in the inflated hierarchy in the order dividerEnd,
    * dividerStart, tvNoticeContent, tvTitle, and the subclass must pass them in that order.
    */
   protected ItemQuestionAppointmentDrugTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    View dividerEnd,
                                                    View dividerStart,
                                                    TextView tvNoticeContent,
                                                    TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.dividerEnd = dividerEnd;
      this.dividerStart = dividerStart;
      this.tvNoticeContent = tvNoticeContent;
      this.tvTitle = tvTitle;
   }

   public abstract void setData(@Nullable AppointmentDrugNoticeItem data);

   @Nullable
   public AppointmentDrugNoticeItem getData() {
      return mData;
   }

   /**
    * Uses the default DataBindingComponent; attachToRoot decides whether root becomes the parent
    * or only supplies layout parameters.
    */
   @NonNull
   public static ItemQuestionAppointmentDrugTipsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemQuestionAppointmentDrugTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ItemQuestionAppointmentDrugTipsBinding>inflateInternal(inflater, R.layout.item_question_appointment_drug_tips, root, attachToRoot, component);
   }

   /**
    * Inflates without a parent and leaves the view unattached.
    */
   @NonNull
   public static ItemQuestionAppointmentDrugTipsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemQuestionAppointmentDrugTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ItemQuestionAppointmentDrugTipsBinding>inflateInternal(inflater, R.layout.item_question_appointment_drug_tips, null, false, component);
   }

   /**
    * Takes a view already inflated from item_question_appointment_drug_tips.
    */
   public static ItemQuestionAppointmentDrugTipsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Takes an explicit binding component; the cast assumes the view came from this layout.
    */
   @Deprecated
   public static ItemQuestionAppointmentDrugTipsBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemQuestionAppointmentDrugTipsBinding)bind(component, view, R.layout.item_question_appointment_drug_tips);
   }
}
