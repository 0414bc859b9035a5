/*
 * Gives typed access to the layout_baseitem_healthinfo_read layout and holds one HealthInfo in
 * mData for a subclass's bindings. Callers get an instance from inflate, either attached to a
 * parent or standalone, or from bind on a view already inflated. Each route passes the read layout
 * resource to the ViewDataBinding base. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). setData is abstract, so storing and reacting to the
 * object depends on a concrete subclass.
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
import com.selnotor.medicalRecord.baseItem.HealthInfo;

public abstract class LayoutBaseitemHealthinfoReadBinding extends ViewDataBinding {
  /**
   * getData returns the last value a subclass stored here; nothing in this class writes it.
   */
  @Bindable
  protected HealthInfo mData;

  protected LayoutBaseitemHealthinfoReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HealthInfo data);

  @Nullable
  public HealthInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemHealthinfoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemHealthinfoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemHealthinfoReadBinding>inflateInternal(inflater, R.layout.layout_baseitem_healthinfo_read, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseitemHealthinfoReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemHealthinfoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<LayoutBaseitemHealthinfoReadBinding>inflateInternal(inflater, R.layout.layout_baseitem_healthinfo_read, null, false, component);
  }

  public static LayoutBaseitemHealthinfoReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemHealthinfoReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The read layout resource is passed so the base-class bind ties the view to this layout
    // before the result is cast.
    return (LayoutBaseitemHealthinfoReadBinding)bind(component, view, R.layout.layout_baseitem_healthinfo_read);
  }
}
