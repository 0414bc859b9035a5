/*
 * Declares the abstract typed holder for the certificate screen's two rows and their labels. A
 * concrete subclass finds each view and hands all four to the constructor, and the fields do not
 * change after that.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_update_certificate: the new and old practising certificate rows
 * with their upload states. No variables.
 */
public abstract class ActivityUpdateCertificateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  protected ActivityUpdateCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNew, LinearLayout llOld, TextView tvNew, TextView tvOld) {
    // The base constructor runs first. The local field count sets how many observed slots the
    // binding keeps, and the Impl passes zero because nothing is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNew = llNew;
    this.llOld = llOld;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
  }
}
