/*
 * Declares the data binding for item_dialog_title, which holds an ItemTextInput2 in mData and
 * exposes the tvText TextView. ItemDialogTitleBindingImpl implements setData and fills tvText. The
 * inflate and bind overloads pass R.layout.item_dialog_title to the ViewDataBinding helpers, and
 * they use DataBindingUtil.getDefaultComponent() when the caller gives no component.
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
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemDialogTitleBinding extends ViewDataBinding {
  @Bindable
  protected ItemTextInput2 mData;

  @NonNull
  public final TextView tvText;

  protected ItemDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because attachToRoot is false here, the view is not added to root, which then only supplies
    // layout params.
    return ViewDataBinding.<ItemDialogTitleBinding>inflateInternal(
        inflater, R.layout.item_dialog_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout params.
    return ViewDataBinding.<ItemDialogTitleBinding>inflateInternal(
        inflater, R.layout.item_dialog_title, null, false, component);
  }

  public static ItemDialogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime creates for view, and the result is then
    // cast.
    return (ItemDialogTitleBinding)bind(component, view, R.layout.item_dialog_title);
  }
}
