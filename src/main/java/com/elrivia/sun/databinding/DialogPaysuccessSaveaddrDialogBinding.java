/*
 * Declares typed handles to the three text views of the dialog_paysuccess_saveaddr_dialog layout.
 * It also provides static factories that inflate that layout or bind a view that is already
 * inflated. No variable or view model is declared, so the binding only gives typed access to
 * cancel, confirm and contentTv. It writes nothing to them itself.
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

public abstract class DialogPaysuccessSaveaddrDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contentTv;

  protected DialogPaysuccessSaveaddrDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, TextView contentTv) {
    // The shown subclass passes 0 here because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.contentTv = contentTv;
  }

  @NonNull
  public static DialogPaysuccessSaveaddrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaysuccessSaveaddrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaysuccessSaveaddrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the returned root view is detached.
    return (DialogPaysuccessSaveaddrDialogBinding)inflateInternal(inflater, R.layout.dialog_paysuccess_saveaddr_dialog, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogPaysuccessSaveaddrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogPaysuccessSaveaddrDialogBinding)inflateInternal(inflater, R.layout.dialog_paysuccess_saveaddr_dialog, root, attachToRoot, bindingComponent);
  }

  public static DialogPaysuccessSaveaddrDialogBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_paysuccess_saveaddr_dialog layout, otherwise no
    // binding of this type can be produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaysuccessSaveaddrDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogPaysuccessSaveaddrDialogBinding)bind(bindingComponent, view, R.layout.dialog_paysuccess_saveaddr_dialog);
  }
}
