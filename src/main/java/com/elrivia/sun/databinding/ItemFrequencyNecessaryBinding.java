/*
 * Abstract view binding for the item_frequency_necessary layout. It exposes two input fields and
 * an error label and holds a bindable ItemTitrationTextInput. A subclass implements setData. The
 * static bind and inflate overloads all go through ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemTitrationTextInput;

public abstract class ItemFrequencyNecessaryBinding extends ViewDataBinding {
  /**
   * Public view references, set once in the constructor, so callers can read or listen on them
   * directly.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final TextView tvError;

  /**
   * Bound input model. It stays null until a subclass's setData stores one, and getData returns it
   * as is.
   */
  @Bindable
  protected ItemTitrationTextInput mData;

  protected ItemFrequencyNecessaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, EditText etInputNum, TextView tvError) {
    // The subclass constructor passes the three views in the order etInput, etInputNum, tvError.
    // Swapping them would bind the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etInputNum = etInputNum;
    this.tvError = tvError;
  }

  public abstract void setData(@Nullable ItemTitrationTextInput data);

  @Nullable
  public ItemTitrationTextInput getData() {
    return mData;
  }

  public static ItemFrequencyNecessaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrequencyNecessaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFrequencyNecessaryBinding)bind(component, view, R.layout.item_frequency_necessary);
  }

  @NonNull
  public static ItemFrequencyNecessaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFrequencyNecessaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view gets root's layout params without
    // being added to it.
    return (ItemFrequencyNecessaryBinding)inflateInternal(inflater, R.layout.item_frequency_necessary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrequencyNecessaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFrequencyNecessaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view and give it layout params.
    return (ItemFrequencyNecessaryBinding)inflateInternal(inflater, R.layout.item_frequency_necessary, null, false, component);
  }
}
