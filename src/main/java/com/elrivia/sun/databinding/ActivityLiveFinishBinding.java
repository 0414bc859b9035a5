/*
 * Holds typed references to the views of the activity_live_finish layout and the
 * LiveFinishViewModel that drives them. The concrete subclass supplies setVm and the binding
 * logic. Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * bind with that one layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.live.finish.vm.LiveFinishViewModel;

public abstract class ActivityLiveFinishBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from views the subclass has
   * already located, so they are never reassigned after construction.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View frameLine;

  @NonNull
  public final View grayBackground;

  @NonNull
  public final TextView liveCommentCount;

  @NonNull
  public final TextView liveCommentCountText;

  @NonNull
  public final TextView liveFinishText;

  @NonNull
  public final TextView liveReplayText;

  @NonNull
  public final TextView liveSeeCount;

  @NonNull
  public final TextView liveSeeCountText;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView liveTitleText;

  @NonNull
  public final TextView liveTranscodingText;

  @NonNull
  public final ImageView switchCameraIcon;

  @NonNull
  public final View tagBackground;

  @NonNull
  public final TextView tagLeft;

  @NonNull
  public final View tagLine;

  @NonNull
  public final TextView tagRight;

  /**
   * Written only through the subclass's setVm, so it stays null until a view model is set; getVm
   * simply returns it.
   */
  @Bindable
  protected LiveFinishViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass in this
   * document passes 11, one per observable it reads from the view model.
   */
  protected ActivityLiveFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View frameLine, View grayBackground, TextView liveCommentCount,
      TextView liveCommentCountText, TextView liveFinishText, TextView liveReplayText,
      TextView liveSeeCount, TextView liveSeeCountText, TextView liveTime, TextView liveTimeText,
      TextView liveTitleText, TextView liveTranscodingText, ImageView switchCameraIcon,
      View tagBackground, TextView tagLeft, View tagLine, TextView tagRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLine = frameLine;
    this.grayBackground = grayBackground;
    this.liveCommentCount = liveCommentCount;
    this.liveCommentCountText = liveCommentCountText;
    this.liveFinishText = liveFinishText;
    this.liveReplayText = liveReplayText;
    this.liveSeeCount = liveSeeCount;
    this.liveSeeCountText = liveSeeCountText;
    this.liveTime = liveTime;
    this.liveTimeText = liveTimeText;
    this.liveTitleText = liveTitleText;
    this.liveTranscodingText = liveTranscodingText;
    this.switchCameraIcon = switchCameraIcon;
    this.tagBackground = tagBackground;
    this.tagLeft = tagLeft;
    this.tagLine = tagLine;
    this.tagRight = tagRight;
  }

  /**
   * The implementation stores the model, marks every binding dirty and requests a rebind, so views
   * refresh on the next pass rather than during this call.
   */
  public abstract void setVm(@Nullable LiveFinishViewModel vm);

  @Nullable
  public LiveFinishViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with it false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_live_finish layout, since the base bind looks the
   * binding up by that layout id.
   */
  public static ActivityLiveFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only fixes the return type; inflateInternal decides which concrete
    // binding class is created for the layout.
    return ViewDataBinding.<ActivityLiveFinishBinding>inflateInternal(inflater, R.layout.activity_live_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveFinishBinding>inflateInternal(inflater, R.layout.activity_live_finish, null, false, component);
  }

  @Deprecated
  public static ActivityLiveFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for this class's own layout id.
    return (ActivityLiveFinishBinding)bind(component, view, R.layout.activity_live_finish);
  }
}
