package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AutoReply;

/**
 * Base binding for the auto-reply editor: the header, the reply's input with the emoticon and
 * save buttons, the open row and the emoticon panel. Variables: data (the reply; the input's text
 * is its content, both ways) and keyboardType (1 shows the emoticon panel).
 */
public abstract class ActivityAutoReplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmoticon;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final IncludeStickerBinding sticker;

  @NonNull
  public final TextView tvConfirm;

  protected AutoReply mData;

  protected int mKeyboardType;

  protected ActivityAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmoticon, EditText etInput, IncludeHeaderBinding header, LinearLayout llOpen,
      IncludeStickerBinding sticker, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmoticon = btnEmoticon;
    this.etInput = etInput;
    this.header = header;
    setContainedBinding(this.header);
    this.llOpen = llOpen;
    this.sticker = sticker;
    setContainedBinding(this.sticker);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setData(@Nullable AutoReply data);

  @Nullable
  public AutoReply getData() {
    return mData;
  }

  public abstract void setKeyboardType(int keyboardType);

  public int getKeyboardType() {
    return mKeyboardType;
  }
}
