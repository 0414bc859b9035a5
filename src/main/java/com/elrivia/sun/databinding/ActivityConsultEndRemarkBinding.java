package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the consult closing remark editor: the header, the remark's input with the
 * emoticon and save buttons and the emoticon panel. Variables: data (the remark; the input's text,
 * both ways), maxLengch (the input's length limit) and keyboardType (1 shows the emoticon panel).
 */
public abstract class ActivityConsultEndRemarkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmoticon;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final IncludeStickerBinding sticker;

  @NonNull
  public final TextView tvConfirm;

  protected String mData;

  protected int mMaxLengch;

  protected int mKeyboardType;

  protected ActivityConsultEndRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmoticon, EditText etInput, IncludeHeaderBinding header, IncludeStickerBinding sticker,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmoticon = btnEmoticon;
    this.etInput = etInput;
    this.header = header;
    setContainedBinding(this.header);
    this.sticker = sticker;
    setContainedBinding(this.sticker);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setMaxLengch(int maxLengch);

  public int getMaxLengch() {
    return mMaxLengch;
  }

  public abstract void setKeyboardType(int keyboardType);

  public int getKeyboardType() {
    return mKeyboardType;
  }
}
