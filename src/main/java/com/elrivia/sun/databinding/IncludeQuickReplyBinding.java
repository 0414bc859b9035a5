/*
 * Declares the binding type for the include_quick_reply layout. It exposes the reply title, list,
 * action row and four action TextViews as final fields, plus a bindable rootVisibility flag. The
 * static inflate and bind methods all resolve to R.layout.include_quick_reply through
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies the views through
 * the protected constructor and implements setRootVisibility, while callers use the view fields
 * directly and read the flag back with getRootVisibility.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

public abstract class IncludeQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView replyAdd;

  @NonNull
  public final TextView replyBack;

  @NonNull
  public final TextView replyFinish;

  @NonNull
  public final TextView replyManage;

  @NonNull
  public final RecyclerView replyRecyclerview;

  @NonNull
  public final TextView replyTitle;

  /**
   * Primitive flag, so it reads false until setRootVisibility writes it.
   */
  @Bindable
  protected boolean mRootVisibility;

  /**
   * Views arrive in alphabetical field order, not in layout order. The subclass must pass them
   * exactly in this order, because the five TextView parameters cannot be told apart by type.
   */
  protected IncludeQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llReply, TextView replyAdd, TextView replyBack, TextView replyFinish,
      TextView replyManage, RecyclerView replyRecyclerview, TextView replyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReply = llReply;
    this.replyAdd = replyAdd;
    this.replyBack = replyBack;
    this.replyFinish = replyFinish;
    this.replyManage = replyManage;
    this.replyRecyclerview = replyRecyclerview;
    this.replyTitle = replyTitle;
  }

  public abstract void setRootVisibility(boolean rootVisibility);

  public boolean getRootVisibility() {
    return mRootVisibility;
  }

  @NonNull
  public static IncludeQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeQuickReplyBinding>inflateInternal(inflater, R.layout.include_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<IncludeQuickReplyBinding>inflateInternal(inflater, R.layout.include_quick_reply, null, false, component);
  }

  public static IncludeQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for include_quick_reply; a view
    // from another layout will not yield this type.
    return (IncludeQuickReplyBinding)bind(component, view, R.layout.include_quick_reply);
  }
}
