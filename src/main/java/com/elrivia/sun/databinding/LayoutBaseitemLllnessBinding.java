/*
 * Declares the abstract binding for layout_baseitem_lllness. It stores one Illness as the data
 * variable and returns it from getData. Static factories inflate or bind that layout through the
 * default binding component, and a subclass implements setData and the view updates.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness;

/**
 * Holds the layout_baseitem_lllness views: the symptom tags of a record's illness row and the
 * button that adds tags, bound to an Illness (variable data).
 */
public abstract class LayoutBaseitemLllnessBinding extends ViewDataBinding {

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  protected Illness mData;

  protected LayoutBaseitemLllnessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Illness data);

  @Nullable
  public Illness getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemLllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutBaseitemLllnessBinding>inflateInternal(inflater, R.layout.layout_baseitem_lllness, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBaseitemLllnessBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return (LayoutBaseitemLllnessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_baseitem_lllness);
  }
}
