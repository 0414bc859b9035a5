/*
 * Binds the item_description_input layout to an ItemTextInput rather than a Description, and
 * exposes its EditText as etOthers. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_description_input, and attaching goes through ViewDataBinding.bind with the same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). setData is abstract
 * and is left to a subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemTextInput;

public abstract class ItemDescriptionInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOthers;

  /**
   * Holds the ItemTextInput last stored by the subclass setter; getData returns it, and it may be
   * null.
   */
  @Bindable
  protected ItemTextInput mData;

  /**
   * etOthers is passed in already located under _root and is kept as given.
   */
  protected ItemDescriptionInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  public abstract void setData(@Nullable ItemTextInput data);

  @Nullable
  public ItemTextInput getData() {
    return mData;
  }

  @NonNull
  public static ItemDescriptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemDescriptionInputBinding>inflateInternal(inflater, R.layout.item_description_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view.
    return ViewDataBinding.<ItemDescriptionInputBinding>inflateInternal(inflater, R.layout.item_description_input, null, false, component);
  }

  public static ItemDescriptionInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_description_input.
    return ViewDataBinding.<ItemDescriptionInputBinding>bind(component, view, R.layout.item_description_input);
  }
}
