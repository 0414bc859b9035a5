/*
 * Declares the views and include bindings of the sent-voice row and its three bindable variables,
 * and leaves the setters to a subclass that turns them into view updates. The static inflate and
 * bind methods create or attach that subclass through the data binding library. The getters return
 * whatever the last setter stored.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base binding for msg_sent_audio (a voice the doctor sent): its time, the voice's length, and the doctor's avatar.
 */
public abstract class MsgSentAudioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout messageItemAudioContainer;

  @NonNull
  public final TextView messageItemAudioDuration;

  /**
   * The subclass finds this view by id alone, and its executeBindings never changes it.
   */
  @NonNull
  public final ImageView messageItemAudioPlayingAnimation;

  @NonNull
  public final IncludeMyAvatarBinding myAvatar;

  @NonNull
  public final IncludeMsgTimeBinding time;

  /**
   * Only the subclass setters write these three fields, and each of those setters also marks its
   * bit dirty.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgSentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout messageItemAudioContainer,
      TextView messageItemAudioDuration, ImageView messageItemAudioPlayingAnimation, IncludeMyAvatarBinding myAvatar, IncludeMsgTimeBinding time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageItemAudioContainer = messageItemAudioContainer;
    this.messageItemAudioDuration = messageItemAudioDuration;
    this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
    this.myAvatar = myAvatar;
    // Each include is registered as contained, so its rebinds are driven through this binding's
    // passes.
    setContainedBinding(this.myAvatar);
    this.time = time;
    setContainedBinding(this.time);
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
  public static MsgSentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates msg_sent_audio and returns the binding that the library builds for that layout.
    return ViewDataBinding.<MsgSentAudioBinding>inflateInternal(inflater, R.layout.msg_sent_audio, root, attachToRoot, component);
  }

  public static MsgSentAudioBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from msg_sent_audio; the cast holds only for a view
    // of that layout.
    return (MsgSentAudioBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.msg_sent_audio);
  }
}
