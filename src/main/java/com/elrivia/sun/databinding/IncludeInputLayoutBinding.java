/*
 * Typed handle for the include_input_layout layout, holding nine views and three bindable values:
 * an audio view model, an input view model and a read-only flag. The constructor stores the views
 * in the order given, and the abstract setters are left to the concrete subclass. The getters
 * return the protected fields unchanged. The inflate and bind factories pass the
 * include_input_layout id to ViewDataBinding and fall back to DataBindingUtil's default component
 * when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.vm.RecordAudioViewModel;

public abstract class IncludeInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustomAction;

  @NonNull
  public final TextView btnEmoticon;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ExtendedEditText inputText;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivFullText;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvEmoticon;

  @NonNull
  public final TextView tvInputAudio;

  /**
   * May be null, as the annotations on getAudioVM and setAudioVM allow, so code reading it must
   * handle absence.
   */
  @Bindable
  protected RecordAudioViewModel mAudioVM;

  /**
   * Nullable like mAudioVM; getData returns whatever was last stored, including null.
   */
  @Bindable
  protected InputLayoutViewModel mData;

  /**
   * Primitive, so it starts false and can never be null, unlike the two view-model fields.
   */
  @Bindable
  protected boolean mOnlyRead;

  protected IncludeInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCustomAction, TextView btnEmoticon, Button btnSend, ExtendedEditText inputText,
      ImageView ivAuto, ImageView ivFullText, TextView tvAudio, TextView tvEmoticon,
      TextView tvInputAudio) {
    // The nine views are assigned in parameter order, so a subclass passing views in another order
    // would cross-wire the fields, since several share the TextView or ImageView type.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomAction = btnCustomAction;
    this.btnEmoticon = btnEmoticon;
    this.btnSend = btnSend;
    this.inputText = inputText;
    this.ivAuto = ivAuto;
    this.ivFullText = ivFullText;
    this.tvAudio = tvAudio;
    this.tvEmoticon = tvEmoticon;
    this.tvInputAudio = tvInputAudio;
  }

  /**
   * Declared without a body here; what storing a view model triggers depends entirely on the
   * subclass.
   */
  public abstract void setAudioVM(@Nullable RecordAudioViewModel AudioVM);

  @Nullable
  public RecordAudioViewModel getAudioVM() {
    return mAudioVM;
  }

  public abstract void setData(@Nullable InputLayoutViewModel Data);

  @Nullable
  public InputLayoutViewModel getData() {
    return mData;
  }

  /**
   * Unlike the view-model setters, this one takes a primitive and so cannot receive null.
   */
  public abstract void setOnlyRead(boolean OnlyRead);

  public boolean getOnlyRead() {
    return mOnlyRead;
  }

  @NonNull
  public static IncludeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, attaching to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInputLayoutBinding>inflateInternal(inflater, R.layout.include_input_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned detached, and the layout parameters are not resolved against
    // any parent.
    return ViewDataBinding.<IncludeInputLayoutBinding>inflateInternal(inflater, R.layout.include_input_layout, null, false, component);
  }

  public static IncludeInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for this view and layout id; the library performs the lookup.
    return (IncludeInputLayoutBinding)bind(component, view, R.layout.include_input_layout);
  }
}
