/*
 * Wraps the fragment_add_question layout in a binding that exposes five of its views as public
 * final fields and offers static factories that either inflate the layout or bind a view that is
 * already inflated. The short bind and inflate overloads pass DataBindingUtil's default component
 * to the deprecated overloads that take a component. Those overloads hand the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result back to this type. A concrete
 * subclass fills the fields through the protected constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;

public abstract class FragmentAddQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOthers;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CheckBox multi;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView saveQuestion;

  /**
   * Each view is assigned once here and never reassigned, so callers may hold on to the
   * references; _localFieldCount goes straight to ViewDataBinding as the number of observed local
   * fields.
   */
  protected FragmentAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOthers, LinearLayout linearLayout, CheckBox multi, RecyclerView recyclerview,
      TextView saveQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
    this.linearLayout = linearLayout;
    this.multi = multi;
    this.recyclerview = recyclerview;
    this.saveQuestion = saveQuestion;
  }

  public static FragmentAddQuestionBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind below with the default component, so both forms end in the
    // same cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddQuestionBinding)bind(component, view, R.layout.fragment_add_question);
  }

  @Deprecated
  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddQuestionBinding)inflateInternal(inflater, R.layout.fragment_add_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means the root view's layout_ attributes
    // have no parent to resolve against, so the caller must add the view itself.
    return (FragmentAddQuestionBinding)inflateInternal(inflater, R.layout.fragment_add_question, null, false, component);
  }
}
