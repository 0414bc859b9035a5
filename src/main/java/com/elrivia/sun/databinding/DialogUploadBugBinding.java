/*
 * Gives typed access to the bug upload dialog's title field, spinners and buttons. The image list
 * is exposed as its own nested binding, ItemListAddImageBinding, not as a plain view. inflate and
 * bind pass the dialog_upload_bug layout id and the default component to ViewDataBinding. The
 * subclass supplies the mapped views and the nested binding to the protected constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * Holds the dialog_upload_bug views as public fields: the bug report's title, its seven choices,
 * the image list (an include) and the close and upload buttons. The layout declares no variables.
 */
public abstract class DialogUploadBugBinding extends ViewDataBinding {
    @NonNull
  public final Button btnUpload;
    @NonNull
  public final EditText etTitle;
    /**
     * This is the include's own binding object, not a view. The include's views are reached
     * through it.
     */
    @NonNull
  public final ItemListAddImageBinding itemLayout;
    @NonNull
  public final ImageView ivLogout;
    @NonNull
  public final Spinner spinnerCharge;
    @NonNull
  public final Spinner spinnerClassify;
    @NonNull
  public final Spinner spinnerCreate;
    @NonNull
  public final Spinner spinnerIteration;
    @NonNull
  public final Spinner spinnerLevel;
    @NonNull
  public final Spinner spinnerPriority;
    @NonNull
  public final Spinner spinnerType;

  /**
   * DialogUploadBugBindingImpl passes the spinners from slots 4 to 10, but in this parameter
   * order, which differs from their slot order.
   */
  protected DialogUploadBugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, EditText etTitle, ItemListAddImageBinding itemLayout, ImageView ivLogout,
      Spinner spinnerCharge, Spinner spinnerClassify, Spinner spinnerCreate, Spinner spinnerIteration,
      Spinner spinnerLevel, Spinner spinnerPriority, Spinner spinnerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.etTitle = etTitle;
    this.itemLayout = itemLayout;
    // Registers the include as contained in this binding, so the include's rebind requests go
    // through this binding.
    setContainedBinding(this.itemLayout);
    this.ivLogout = ivLogout;
    this.spinnerCharge = spinnerCharge;
    this.spinnerClassify = spinnerClassify;
    this.spinnerCreate = spinnerCreate;
    this.spinnerIteration = spinnerIteration;
    this.spinnerLevel = spinnerLevel;
    this.spinnerPriority = spinnerPriority;
    this.spinnerType = spinnerType;
  }

  @NonNull
  public static DialogUploadBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogUploadBugBinding>inflateInternal(inflater, R.layout.dialog_upload_bug, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUploadBugBinding bind(@NonNull View view) {
    return (DialogUploadBugBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_upload_bug);
  }
}
