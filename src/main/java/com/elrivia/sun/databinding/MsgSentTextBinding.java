/*
 * Declares the sent-text row's two include bindings, its text view and its three bindable
 * variables, and leaves the setters to a subclass. inflate and bind create or attach that subclass
 * for msg_sent_text, using the default binding component unless one is given.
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
import android.widget.TextView;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * Base binding for msg_sent_text (a text the doctor sent): its time, the text, and the doctor's avatar.
 */
public abstract class MsgSentTextBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMyAvatarBinding myAvatar;

  @NonNull
  public final IncludeMsgTimeBinding time;

  /**
   * The subclass sets this view to the message text with its links styled, on each data change.
   */
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgSentTextBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeMyAvatarBinding myAvatar, IncludeMsgTimeBinding time, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAvatar = myAvatar;
    // Both includes are registered as contained, so their rebinds run through this binding.
    setContainedBinding(this.myAvatar);
    this.time = time;
    setContainedBinding(this.time);
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable TextMsg Data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgSentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates msg_sent_text and returns the binding that the library builds for it.
    return ViewDataBinding.<MsgSentTextBinding>inflateInternal(inflater, R.layout.msg_sent_text, root, attachToRoot, component);
  }

  public static MsgSentTextBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from msg_sent_text.
    return (MsgSentTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.msg_sent_text);
  }
}
