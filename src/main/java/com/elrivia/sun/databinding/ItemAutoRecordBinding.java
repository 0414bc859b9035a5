/*
 * Declares the view fields and the data slot for the item_auto_record layout, and provides static
 * inflate and bind helpers that create the concrete binding for that layout. Overloads that take
 * no component pass DataBindingUtil's default component. The two-argument inflate creates the
 * views without a parent and does not attach them. Subclasses implement setData, which stores into
 * the protected mData field that getData returns.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemAutoInputRecord;

public abstract class ItemAutoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout checkbox;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final LinearLayout llyRoot;

  @Bindable
  protected ItemAutoInputRecord mData;

  /**
   * The subclass passes the views in already resolved, and each is stored once in a final field.
   */
  protected ItemAutoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, LinearLayout checkbox, TextView etInput, LinearLayout llyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkbox = checkbox;
    this.etInput = etInput;
    this.llyRoot = llyRoot;
  }

  public abstract void setData(@Nullable ItemAutoInputRecord data);

  @Nullable
  public ItemAutoInputRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemAutoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemAutoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAutoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument form always passes a null parent and attachToRoot false.
    return ViewDataBinding.<ItemAutoRecordBinding>inflateInternal(inflater, R.layout.item_auto_record, null, false, component);
  }
  @Deprecated
  @NonNull
  public static ItemAutoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoRecordBinding>inflateInternal(inflater, R.layout.item_auto_record, root, attachToRoot, component);
  }

  public static ItemAutoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemAutoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using this layout's id, and casts the result to this
    // type.
    return (ItemAutoRecordBinding)bind(component, view, R.layout.item_auto_record);
  }
}
