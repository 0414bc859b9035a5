/*
 * Declares the holder for the name include of a received message row, whose root is a TextView. It
 * stores a TextMsg handler, a MessageAdapter, a data string and a MsgHandler. Each setter is left
 * to the subclass, which decides which values reach the name. inflate builds the view from
 * include_your_name, and bind wraps one already inflated; both use DataBindingUtil's default
 * component.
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
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;

/**
 * Base binding for include_your_name (a received row's include): the other side's name is the root view; handler (the message) gives it, from the IM user of its sender.
 */
public abstract class IncludeYourNameBinding extends ViewDataBinding {
  @NonNull
  public static IncludeYourNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeYourNameBinding>inflateInternal(inflater, R.layout.include_your_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeYourNameBinding bind(@NonNull View view) {
    return (IncludeYourNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_your_name);
  }

  @NonNull
  public final TextView name;

  @Bindable
  protected TextMsg mHandler;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected String mData;

  protected MsgHandler mMsgHandler;

  /**
   * The name TextView is the root itself, handed in from slot 0 of the subclass's bindings.
   */
  protected IncludeYourNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setHandler(@Nullable TextMsg handler);

  @Nullable
  public TextMsg getHandler() {
    return mHandler;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setMsgHandler(@Nullable MsgHandler msgHandler);

  @Nullable
  public MsgHandler getMsgHandler() {
    return mMsgHandler;
  }
}
