/*
 * Declares the typed binding for the agent chat layout, which exposes sixteen views. These are two
 * RecyclerViews, a SwipeRefreshLayout, a ConstraintLayout Barrier, a FrameLayout, an
 * ExtendedEditText, a PercentLinearLayout, a LinearLayout, two ImageViews, a Button and five
 * TextViews. The constructor stores the views that a concrete subclass located. The static inflate
 * and bind methods resolve against one layout resource, and the overloads without a component
 * argument fall back to the default binding component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ActivityChattingAgentBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper positioned from the edges of the views it references,
   * so this field gives access to a layout guide rather than to visible content.
   */
  @NonNull
  public final Barrier chatBottomBarrier;

  @NonNull
  public final FrameLayout chatEmojiLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ExtendedEditText evInput;

  @NonNull
  public final PercentLinearLayout inputLayout;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivFullText;

  @NonNull
  public final LinearLayout llMultipleSelection;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final RecyclerView toolsRecyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChattingCopy;

  @NonNull
  public final TextView tvChattingDelete;

  @NonNull
  public final TextView tvCustomAction;

  @NonNull
  public final TextView tvEmotion;

  /**
   * The sixteen views arrive in alphabetical order of field name, from chatBottomBarrier to
   * tvEmotion. A subclass must pass its slots in this sequence, and the compiler does not catch
   * swapped views of the same type, such as the five TextViews.
   */
  protected ActivityChattingAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier chatBottomBarrier, FrameLayout chatEmojiLayout,
      RecyclerView chatRecyclerView, ExtendedEditText evInput, PercentLinearLayout inputLayout,
      ImageView ivAuto, ImageView ivFullText, LinearLayout llMultipleSelection,
      SwipeRefreshLayout refreshLayout, Button sendBtn, RecyclerView toolsRecyclerView,
      TextView tvCancel, TextView tvChattingCopy, TextView tvChattingDelete,
      TextView tvCustomAction, TextView tvEmotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBottomBarrier = chatBottomBarrier;
    this.chatEmojiLayout = chatEmojiLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.evInput = evInput;
    this.inputLayout = inputLayout;
    this.ivAuto = ivAuto;
    this.ivFullText = ivFullText;
    this.llMultipleSelection = llMultipleSelection;
    this.refreshLayout = refreshLayout;
    this.sendBtn = sendBtn;
    this.toolsRecyclerView = toolsRecyclerView;
    this.tvCancel = tvCancel;
    this.tvChattingCopy = tvChattingCopy;
    this.tvChattingDelete = tvChattingDelete;
    this.tvCustomAction = tvCustomAction;
    this.tvEmotion = tvEmotion;
  }

  @NonNull
  public static ActivityChattingAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChattingAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChattingAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // typed binding.
    return ViewDataBinding.<ActivityChattingAgentBinding>inflateInternal(inflater, R.layout.activity_chatting_agent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChattingAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout parameters from a parent are not
    // applied to the root view.
    return ViewDataBinding.<ActivityChattingAgentBinding>inflateInternal(inflater, R.layout.activity_chatting_agent, null, false, component);
  }

  public static ActivityChattingAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChattingAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view using this layout id and casts
    // it to this type.
    return (ActivityChattingAgentBinding)bind(component, view, R.layout.activity_chatting_agent);
  }
}
