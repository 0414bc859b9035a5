/*
 * Declares the typed binding for the diagnosis layout. It exposes nine views, among them the check
 * icon and its container, the first-diagnosis text and row, the input field, a red dot text, and
 * an arrow, list container and empty-tips text. It also holds the DiagnosisRecord bound to them.
 * The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.layout_baseitem_diagnosis, and the bind overloads wrap a view of that layout that is
 * already inflated. A concrete subclass must implement setData and map the views in the order the
 * constructor takes them.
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
import com.selnotor.medicalRecord.baseItem.DiagnosisRecord;

public abstract class LayoutBaseitemDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkIcon;

  @NonNull
  public final android.widget.LinearLayout checkbox;

  @NonNull
  public final android.widget.TextView firstDiagnosisTv;

  @NonNull
  public final android.widget.LinearLayout firstLy;

  @NonNull
  public final android.widget.EditText inputEt;

  @NonNull
  public final android.widget.TextView redDot;

  @NonNull
  public final android.widget.ImageView slArrowIv;

  @NonNull
  public final android.widget.LinearLayout slDiagnosisLy;

  @NonNull
  public final android.widget.TextView slNulltipsTv;

  /**
   * The bound DiagnosisRecord, set through the subclass's setData; getData returns null until a
   * value is assigned.
   */
  @Bindable
  protected DiagnosisRecord mData;

  /**
   * A subclass passes the views it located in the layout; each is stored once in a final public
   * field and must not be null.
   */
  protected LayoutBaseitemDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView checkIcon, android.widget.LinearLayout checkbox,
      android.widget.TextView firstDiagnosisTv, android.widget.LinearLayout firstLy,
      android.widget.EditText inputEt, android.widget.TextView redDot,
      android.widget.ImageView slArrowIv, android.widget.LinearLayout slDiagnosisLy,
      android.widget.TextView slNulltipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkbox = checkbox;
    this.firstDiagnosisTv = firstDiagnosisTv;
    this.firstLy = firstLy;
    this.inputEt = inputEt;
    this.redDot = redDot;
    this.slArrowIv = slArrowIv;
    this.slDiagnosisLy = slDiagnosisLy;
    this.slNulltipsTv = slNulltipsTv;
  }

  /**
   * The implementation stores the record in mData and schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable DiagnosisRecord data);

  @Nullable
  public DiagnosisRecord getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is not attached to
    // any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path comes here or to the overload below, so the layout id is fixed to
    // layout_baseitem_diagnosis.
    return ViewDataBinding.<LayoutBaseitemDiagnosisBinding>inflateInternal(inflater, R.layout.layout_baseitem_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the caller must add the root view to a hierarchy.
    return ViewDataBinding.<LayoutBaseitemDiagnosisBinding>inflateInternal(inflater, R.layout.layout_baseitem_diagnosis, null, false, component);
  }

  public static LayoutBaseitemDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemDiagnosisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view of layout_baseitem_diagnosis, cast to this type.
    return (LayoutBaseitemDiagnosisBinding)bind(component, view, R.layout.layout_baseitem_diagnosis);
  }
}
