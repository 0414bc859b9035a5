/*
 * Holds the three views of the address list screen, an empty-state text, a ListView and a button,
 * and declares no bindable variables. inflate and bind both go through the default
 * DataBindingComponent and the p_activity_address_list layout id, so either yields the concrete
 * binding for that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * Base binding for R.layout.p_activity_address_list: the address list, its empty text and the
 * "new address" button.
 */
public abstract class PActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final ListView rvList;

  @NonNull
  public final TextView tvNew;

  /**
   * The views come in already resolved and are stored once in final fields.
   */
  protected PActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyIndicator, ListView rvList, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.rvList = rvList;
    this.tvNew = tvNew;
  }

  @NonNull
  public static PActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Has no overload that takes a component; the default one is always used.
    return ViewDataBinding.<PActivityAddressListBinding>inflateInternal(inflater, R.layout.p_activity_address_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PActivityAddressListBinding bind(@NonNull View view) {
    // The view must come from p_activity_address_list, since the layout id is checked on bind.
    return (PActivityAddressListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.p_activity_address_list);
  }
}
