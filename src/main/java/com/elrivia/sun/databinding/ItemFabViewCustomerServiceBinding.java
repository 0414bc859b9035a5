package com.elrivia.sun.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base binding for item_fab_view_customer_service, the customer-service chat's floating corner; no variables. */
public abstract class ItemFabViewCustomerServiceBinding extends ViewDataBinding {
  protected ItemFabViewCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
