package com.elrivia.sun.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for the refreshlist_footer layout (the "no more" row under a finished list); it binds no views. */
public abstract class RefreshlistFooterBinding extends ViewDataBinding {
  protected RefreshlistFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
