/*
 * Binds activity_group_send_msg. It exposes a RecyclerView, two text views and the binding of an
 * included input layout, and carries one bindable variable of type InputLayoutViewGroupModel. The
 * getter reads the protected field directly, but writes go through the abstract setter, so the
 * concrete binding decides how a new value reaches the views and the included layout. Static
 * inflate and bind overloads resolve the layout by its id and use the default component when none
 * is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ScrollTextView;
import com.elrivia.sun.vm.InputLayoutViewGroupModel;

public abstract class ActivityGroupSendMsgBinding extends ViewDataBinding {
  @Bindable
  protected InputLayoutViewGroupModel mInputLayout;

  @NonNull
  public final RecyclerView customAction;

  /**
   * This is a binding, not a view: the included layout's views are reached through its own fields.
   */
  @NonNull
  public final IncludeInputLayoutGroupBinding input;

  @NonNull
  public final ScrollTextView tvNames;

  @NonNull
  public final TextView tvTitle;

  protected ActivityGroupSendMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView customAction, IncludeInputLayoutGroupBinding input,
      ScrollTextView tvNames, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customAction = customAction;
    this.input = input;
    // Registers input as a child binding during construction, before any subclass code runs.
    setContainedBinding(this.input);
    this.tvNames = tvNames;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupSendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InputLayoutViewGroupModel getInputLayout() {
    return mInputLayout;
  }

  /**
   * Accepts null; how the value is stored and pushed to the views is left to the concrete
   * subclass.
   */
  public abstract void setInputLayout(@Nullable InputLayoutViewGroupModel inputLayout);

  @Deprecated
  @NonNull
  public static ActivityGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSendMsgBinding>inflateInternal(inflater, R.layout.activity_group_send_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSendMsgBinding>inflateInternal(inflater, R.layout.activity_group_send_msg, null, false, component);
  }

  @Deprecated
  public static ActivityGroupSendMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_group_send_msg tree so the runtime resolves it to
    // this binding type.
    return (ActivityGroupSendMsgBinding)bind(component, view, R.layout.activity_group_send_msg);
  }
}
