/*
 * Declares the typed binding for the msg_sent_sticker layout. It exposes the sticker body,
 * checkbox, image and name views, and holds the adapter, message and view holder variables that a
 * concrete subclass binds. The static inflate and bind methods resolve the layout through
 * ViewDataBinding using the default binding component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * Callers use this type, and the concrete subclass supplies the setters and the binding logic.
 */
public abstract class MsgSentStickerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The local field count says how many observable fields the subclass watches. The view
   * references are filled in by the subclass from its mapped views.
   */
  protected MsgSentStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, CheckBox checkbox, ImageView imageView2, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.imageView2 = imageView2;
    this.tvName = tvName;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgSentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes no explicit component, so the default binding component is used, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MsgSentStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates msg_sent_sticker and creates the binding registered for that layout in one step.
    return ViewDataBinding.<MsgSentStickerBinding>inflateInternal(inflater, R.layout.msg_sent_sticker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgSentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgSentStickerBinding>inflateInternal(inflater, R.layout.msg_sent_sticker, null, false, component);
  }

  @Deprecated
  public static MsgSentStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from msg_sent_sticker.
    return (MsgSentStickerBinding)bind(component, view, R.layout.msg_sent_sticker);
  }
}
