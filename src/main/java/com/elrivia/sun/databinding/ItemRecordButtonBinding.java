/*
 * Declares the binding type for the item_record_button layout. It exposes four TextView buttons
 * and a bindable QusRecordButton held in mData. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal, or to bind, with that layout id. Overloads without a component
 * pass DataBindingUtil's default component. Subclasses implement setData, and the base stores the
 * value that getData returns.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.QusRecordButton;

public abstract class ItemRecordButtonBinding extends ViewDataBinding {
  @Bindable
  protected QusRecordButton mData;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * The local field count tells the base how many observable slots to reserve. The four buttons
   * arrive already located in the inflated view.
   */
  protected ItemRecordButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn0, TextView btn1, TextView btn2, TextView btn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
  }

  public abstract void setData(@Nullable QusRecordButton data);

  @Nullable
  public QusRecordButton getData() {
    return mData;
  }

  @NonNull
  public static ItemRecordButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecordButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to root as part of
    // inflation.
    return ViewDataBinding.<ItemRecordButtonBinding>inflateInternal(inflater, R.layout.item_record_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordButtonBinding>inflateInternal(inflater, R.layout.item_record_button, null, false, component);
  }

  @Deprecated
  public static ItemRecordButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (ItemRecordButtonBinding)bind(component, view, R.layout.item_record_button);
  }
}
