package com.elrivia.sun.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_add_inland_cellphone, the row that fragment_appointment_choose_record includes
 * as inland_cellphone. It has no named views and no variables.
 */
public abstract class ItemAddInlandCellphoneBinding extends ViewDataBinding {
  protected ItemAddInlandCellphoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
