/*
 * Holds the white dialog's title, message text and its cancel and confirm buttons as final fields.
 * The subclass fills them once from its mapped views. inflate and bind pass the
 * dialog_white_dialog layout and the default component to ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.doctor.R;

/**
 * Binding for R.layout.dialog_white_dialog: the white confirm dialog's title, text and two buttons.
 * No variables.
 */
public abstract class DialogWhiteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameter order is cancel, confirm, tipsTv, titleTv. The Impl fills them from slots 1 to 4
   * in that order.
   */
  protected DialogWhiteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView tipsTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogWhiteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWhiteDialogBinding>inflateInternal(inflater, R.layout.dialog_white_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWhiteDialogBinding bind(@NonNull View view) {
    // view must be the root of dialog_white_dialog.
    return (DialogWhiteDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_white_dialog);
  }
}
