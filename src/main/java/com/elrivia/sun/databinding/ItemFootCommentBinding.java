/*
 * Holds typed references to six views of the item_foot_comment layout and offers static ways to
 * get them from an existing view or from a fresh inflation. Each overload without a component
 * argument forwards to a sibling that takes one, passing DataBindingUtil.getDefaultComponent().
 * Those siblings cast the result of the ViewDataBinding bind or inflateInternal helper, keyed by
 * R.layout.item_foot_comment. The layout declares no binding variables, so callers only read the
 * view fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class ItemFootCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final RelativeLayout llMaterialNext;

  @NonNull
  public final LinearLayout llShareArticle;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvNext;

  /**
   * Receives views that a subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the implementation passes zero.
   */
  protected ItemFootCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flShare, RelativeLayout llMaterialNext, LinearLayout llShareArticle,
      TextView tvArticle, TextView tvChooseNum, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShare = flShare;
    this.llMaterialNext = llMaterialNext;
    this.llShareArticle = llShareArticle;
    this.tvArticle = tvArticle;
    this.tvChooseNum = tvChooseNum;
    this.tvNext = tvNext;
  }

  /**
   * Expects the view to be the root of an item_foot_comment inflation, because the layout id used
   * for binding is fixed in the two-argument overload.
   */
  public static ItemFootCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated row to root at once, while false with a non-null
    // root still lets root supply layout params without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFootCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first here, the reverse of this method's own parameter order, because
    // that is the order the ViewDataBinding helper takes.
    return (ItemFootCommentBinding)bind(component, view, R.layout.item_foot_comment);
  }

  @NonNull
  @Deprecated
  public static ItemFootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFootCommentBinding)inflateInternal(inflater, R.layout.item_foot_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFootCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // not attached anywhere.
    return (ItemFootCommentBinding)inflateInternal(inflater, R.layout.item_foot_comment, null, false, component);
  }
}
