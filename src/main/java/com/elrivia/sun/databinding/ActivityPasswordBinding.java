/*
 * Gives typed access to the views of the activity_password layout: three EditText fields for old,
 * new and confirmed input, each inside its own LinearLayout row. The static inflate overloads pass
 * this layout's id to ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * along. The result is cast to this abstract type, so the cast holds only if the object the
 * library builds for that layout extends this class.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final LinearLayout llyConfirm;

  @NonNull
  public final LinearLayout llyNew;

  @NonNull
  public final LinearLayout llyOld;

  /**
   * Only stores the six views the subclass has already found; _localFieldCount goes to the base
   * class as the number of observable fields the subclass tracks.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirm, EditText etNew, EditText etOld, LinearLayout llyConfirm,
      LinearLayout llyNew, LinearLayout llyOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirm = etConfirm;
    this.etNew = etNew;
    this.etOld = etOld;
    this.llyConfirm = llyConfirm;
    this.llyNew = llyNew;
    this.llyOld = llyOld;
  }

  /**
   * When root is null there is no parent to attach to, so attachToRoot has nothing to act on and
   * only the binding is returned.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place binding.getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; a view not built from activity_password
   * fails the cast.
   */
  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
