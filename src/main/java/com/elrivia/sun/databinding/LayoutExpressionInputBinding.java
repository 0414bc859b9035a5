/*
 * Declares the typed binding for the layout_expression_input layout. Nine views of the layout are
 * held as public final fields, and an ExpressionViewModel is bound through the abstract setVm and
 * the getVm getter. The constructor receives those views from the subclass and assigns each one
 * once, so code holding the binding can reach them directly. The static inflate and bind overloads
 * all route to ViewDataBinding with this layout id, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.pull.vm.ExpressionViewModel;

public abstract class LayoutExpressionInputBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null: each is set only by the constructor, so callers can
   * read them right after inflate or bind without a lookup.
   */
  @NonNull
  public final ViewPager emotionLayout;

  @NonNull
  public final ImageView expressionIcon;

  @NonNull
  public final ConstraintLayout expressionLayout;

  @NonNull
  public final ImageView inputLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView quoteBackground;

  @NonNull
  public final ImageView quoteCloseIcon;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextView send;

  /**
   * Protected so only the subclass's setVm writes it; getVm returns the last value stored there.
   */
  @Bindable
  protected ExpressionViewModel mVm;

  /**
   * The view arguments arrive in the order the fields are declared, so the subclass must pass them
   * in that same order.
   */
  protected LayoutExpressionInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager emotionLayout, ImageView expressionIcon,
      ConstraintLayout expressionLayout, ImageView inputLayout, EditText inputText,
      ImageView quoteBackground, ImageView quoteCloseIcon, TextView quoteText, TextView send) {
    // The base constructor runs before the view fields are assigned, so they are not yet set while
    // it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionLayout = emotionLayout;
    this.expressionIcon = expressionIcon;
    this.expressionLayout = expressionLayout;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.quoteBackground = quoteBackground;
    this.quoteCloseIcon = quoteCloseIcon;
    this.quoteText = quoteText;
    this.send = send;
  }

  /**
   * Whether setting a null view model clears or keeps the views' bound state is left to the
   * subclass.
   */
  public abstract void setVm(@Nullable ExpressionViewModel vm);

  @Nullable
  public ExpressionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutExpressionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExpressionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpressionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_expression_input into root, attaching it only when attachToRoot is true, and
    // returns the binding with its nine view fields filled.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expression_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutExpressionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that the caller must add to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expression_input, null, false, component);
  }

  public static LayoutExpressionInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpressionInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view; the cast expects the view to come from
    // layout_expression_input.
    return (LayoutExpressionInputBinding)bind(component, view, R.layout.layout_expression_input);
  }
}
