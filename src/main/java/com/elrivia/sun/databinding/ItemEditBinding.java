/*
 * Holds the item_edit layout's EditText, exposed as etAnswer, with no data variable. The static
 * bind and inflate overloads without a component use DataBindingUtil.getDefaultComponent().
 * Overloads that take a component pass R.layout.item_edit to ViewDataBinding's bind or
 * inflateInternal and cast the result.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ItemEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  /**
   * The subclass finds the EditText in the inflated tree and passes it in, so etAnswer is final
   * and set once.
   */
  protected ItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
  }

  /**
   * Intended for a view already inflated from item_edit.
   */
  public static ItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditBinding)bind(component, view, R.layout.item_edit);
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated view to root; false only uses root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemEditBinding)inflateInternal(inflater, R.layout.item_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a container.
    return (ItemEditBinding)inflateInternal(inflater, R.layout.item_edit, null, false, component);
  }
}
