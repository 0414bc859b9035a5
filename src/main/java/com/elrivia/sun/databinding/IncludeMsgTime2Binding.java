/*
 * Declares the typed binding for the include_msg_time2 layout. Static inflate and bind entry
 * points create an instance or attach one to an existing view. Three bindable inputs (view holder,
 * text message, message adapter) hold what the implementation turns into a time label. Getters
 * read the protected fields directly, while setters are abstract so the implementation can mark
 * dirty bits and schedule a rebind.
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class IncludeMsgTime2Binding extends ViewDataBinding {
  @NonNull
  public static IncludeMsgTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the root only supplies
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMsgTime2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params are applied and the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMsgTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMsgTime2Binding>inflateInternal(inflater, R.layout.include_msg_time2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeMsgTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMsgTime2Binding>inflateInternal(inflater, R.layout.include_msg_time2, root, attachToRoot, component);
  }

  public static IncludeMsgTime2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMsgTime2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the cast
    // expects the result to be this binding type.
    return (IncludeMsgTime2Binding)bind(component, view, R.layout.include_msg_time2);
  }

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected IncludeMsgTime2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }
}
