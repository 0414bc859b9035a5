/*
 * Binds the item_questionnaire_template layout. It holds @NonNull references to the twelve views
 * and one bindable AddTemplateScale, and offers static inflate and bind factories. The inflate and
 * bind overloads that take no component fill in DataBindingUtil.getDefaultComponent(). They then
 * delegate to the overloads that call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_questionnaire_template. Subclasses implement setData, and getData returns the
 * stored field.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AddTemplateScale;

public abstract class ItemQuestionnaireTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMustFill;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMustFill;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTag;

  /**
   * Written by the subclass's setData; getData returns it unchanged, and it is null until set.
   */
  @Bindable
  protected AddTemplateScale mData;

  /**
   * Each view argument is stored as is. _localFieldCount tells ViewDataBinding how many observable
   * objects the subclass may register.
   */
  protected ItemQuestionnaireTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMustFill, View line1, TextView tvEdit, TextView tvMustFill, TextView tvName,
      TextView tvPreview, TextView tvQuestion1, TextView tvQuestion2, TextView tvQuestion3,
      TextView tvQuestionCount, TextView tvRemove, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMustFill = ivMustFill;
    this.line1 = line1;
    this.tvEdit = tvEdit;
    this.tvMustFill = tvMustFill;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRemove = tvRemove;
    this.tvTag = tvTag;
  }

  public abstract void setData(@Nullable AddTemplateScale data);

  @Nullable
  public AddTemplateScale getData() {
    return mData;
  }

  @NonNull
  public static ItemQuestionnaireTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionnaireTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_questionnaire_template and returns the binding object that the data binding
    // library creates for that layout, cast to this type.
    return ViewDataBinding.<ItemQuestionnaireTemplateBinding>inflateInternal(inflater, R.layout.item_questionnaire_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent, so the layout root is inflated without
    // parent layout parameters and is not attached.
    return ViewDataBinding.<ItemQuestionnaireTemplateBinding>inflateInternal(inflater, R.layout.item_questionnaire_template, null, false, component);
  }

  public static ItemQuestionnaireTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnaireTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_questionnaire_template instead of inflating a new
    // one.
    return (ItemQuestionnaireTemplateBinding)bind(component, view, R.layout.item_questionnaire_template);
  }
}
