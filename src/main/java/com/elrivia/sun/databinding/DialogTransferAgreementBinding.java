/*
 * Holds the close button and the WebView of the transfer agreement dialog as final fields.
 * DialogTransferAgreementBindingImpl's constructor sets them once, from slots 1 and 2 of its
 * mapped views. Unlike the other dialog bindings here, it declares no inflate or bind method.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_transfer_agreement: the transfer agreement page with its close button.
 */
public abstract class DialogTransferAgreementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.webkit.WebView webAgreement;

  protected DialogTransferAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvClose, android.webkit.WebView webAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.webAgreement = webAgreement;
  }
}
