/*
 * Gives typed access to the views of the record-data import confirmation dialog. The static
 * inflate and bind methods pass the dialog_record_data_import_confirm layout id and the default
 * binding component to ViewDataBinding. DialogRecordDataImportConfirmBindingImpl, the subclass
 * shown, looks up each view and passes it into the protected constructor, which stores it in a
 * final field. Each field is set once, at construction, and never reassigned.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * Holds the dialog_record_data_import_confirm views: the title and close button, the drugs' and the
 * other items' add/cover switches with their lists, and the next-step button. No variables.
 */
public abstract class DialogRecordDataImportConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tbTitle;
  @NonNull
  public final TextView closeLy;
  @NonNull
  public final LinearLayout drugSwLy;
  @NonNull
  public final TextView drugUnCoverSwTv;
  @NonNull
  public final TextView drugCoverSwTv;
  @NonNull
  public final LinearLayout drugListLy;
  @NonNull
  public final LinearLayout otherSwLy;
  @NonNull
  public final TextView otherUnCoverSwTv;
  @NonNull
  public final TextView otherCoverSwTv;
  @NonNull
  public final LinearLayout otherListLy;
  @NonNull
  public final TextView tvNextStep;

  /**
   * Takes the views in the order tbTitle through tvNextStep. The Impl passes them in that same
   * order from mapBindings slots 1 to 11. It passes 0 as _localFieldCount because the layout has
   * nothing to observe.
   */
  protected DialogRecordDataImportConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tbTitle, TextView closeLy, LinearLayout drugSwLy, TextView drugUnCoverSwTv,
      TextView drugCoverSwTv, LinearLayout drugListLy, LinearLayout otherSwLy, TextView otherUnCoverSwTv,
      TextView otherCoverSwTv, LinearLayout otherListLy, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.closeLy = closeLy;
    this.drugSwLy = drugSwLy;
    this.drugUnCoverSwTv = drugUnCoverSwTv;
    this.drugCoverSwTv = drugCoverSwTv;
    this.drugListLy = drugListLy;
    this.otherSwLy = otherSwLy;
    this.otherUnCoverSwTv = otherUnCoverSwTv;
    this.otherCoverSwTv = otherCoverSwTv;
    this.otherListLy = otherListLy;
    this.tvNextStep = tvNextStep;
  }

  /**
   * Inflates the layout with the default component. With attachToRoot false, root only supplies
   * layout params, and the returned binding's root view is not added to it.
   */
  @NonNull
  public static DialogRecordDataImportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRecordDataImportConfirmBinding>inflateInternal(inflater, R.layout.dialog_record_data_import_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of dialog_record_data_import_confirm. The result is cast to this
   * binding type.
   */
  public static DialogRecordDataImportConfirmBinding bind(@NonNull View view) {
    return (DialogRecordDataImportConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_record_data_import_confirm);
  }
}
