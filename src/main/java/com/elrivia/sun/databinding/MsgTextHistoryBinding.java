/*
 * Holds the five views of a history text-message row and two bindable values, a TextMsg and a
 * MessageAdapter. Callers get an instance from inflate or bind, which build it from
 * msg_text_history through the default DataBindingComponent. They then call setData and
 * setAdapter, which a concrete subclass implements; the getters return what was last stored, or
 * null before any set.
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
import com.elrivia.sun.ui.widget.BezelImageView;

/**
 * Base binding for msg_text_history (a text row read back from history): avatar, name, content and time.
 */
public abstract class MsgTextHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * The views arrive already resolved; each is stored once in a final field, so it points at the
   * same view for the binding's whole life.
   */
  protected MsgTextHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, BezelImageView avatar, TextView divider, TextView tvContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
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

  @NonNull
  public static MsgTextHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgTextHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the inflated view
    // itself.
    return ViewDataBinding.<MsgTextHistoryBinding>inflateInternal(inflater, R.layout.msg_text_history, root, attachToRoot, component);
  }

  public static MsgTextHistoryBinding bind(@NonNull View view) {
    // The layout id is passed so that the binding is checked against the view; a view from another
    // layout is refused.
    return (MsgTextHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.msg_text_history);
  }
}
