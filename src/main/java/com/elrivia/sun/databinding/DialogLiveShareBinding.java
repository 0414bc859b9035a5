/*
 * Wraps the dialog_live_share layout as typed view references plus a bindable
 * LiveShareDialogViewModel. Every public bind and inflate overload passes the default binding
 * component, or the caller's component, to the base class's bind or inflateInternal together with
 * R.layout.dialog_live_share, then casts the result to this type. The protected constructor takes
 * the root view and each child view and keeps them in final fields. The view model goes in through
 * the abstract setVm and comes back out through getVm.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.pull.vm.LiveShareDialogViewModel;

public abstract class DialogLiveShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorDetail;

  @NonNull
  public final TextView anchorDetailText;

  @NonNull
  public final TextView anchorHospital;

  @NonNull
  public final ImageView anchorIcon;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView anchorNameText;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View cancelLine;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final ImageView friendsIcon;

  @NonNull
  public final TextView friendsText;

  @NonNull
  public final ImageView hospitalIcon;

  @NonNull
  public final TextView liveAnchorTitle;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final Guideline liveTitleLine;

  @NonNull
  public final ConstraintLayout posterLayout;

  @NonNull
  public final ImageView qrCodeIcon;

  @NonNull
  public final View qrCodeLayout;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final TextView wechatText;

  /**
   * Holds the view model for this layout; getVm returns this field, which stays null until a setVm
   * implementation stores a value.
   */
  @Bindable
  protected LiveShareDialogViewModel mVm;

  /**
   * The view parameters are assigned to fields purely by position, so a caller that swaps two
   * arguments of the same type, such as two TextViews, compiles but wires the wrong views.
   */
  protected DialogLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anchorDetail, TextView anchorDetailText, TextView anchorHospital,
      ImageView anchorIcon, TextView anchorName, TextView anchorNameText, ImageView background,
      View cancelLine, TextView cancelText, ConstraintLayout controllerLayout,
      ImageView friendsIcon, TextView friendsText, ImageView hospitalIcon,
      TextView liveAnchorTitle, TextView liveTime, TextView liveTitle, Guideline liveTitleLine,
      ConstraintLayout posterLayout, ImageView qrCodeIcon, View qrCodeLayout,
      ImageView wechatIcon, TextView wechatText) {
    // Java requires the superclass constructor to run first, so the base binding gets the
    // component, root view and local field count before any child field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorDetail = anchorDetail;
    this.anchorDetailText = anchorDetailText;
    this.anchorHospital = anchorHospital;
    this.anchorIcon = anchorIcon;
    this.anchorName = anchorName;
    this.anchorNameText = anchorNameText;
    this.background = background;
    this.cancelLine = cancelLine;
    this.cancelText = cancelText;
    this.controllerLayout = controllerLayout;
    this.friendsIcon = friendsIcon;
    this.friendsText = friendsText;
    this.hospitalIcon = hospitalIcon;
    this.liveAnchorTitle = liveAnchorTitle;
    this.liveTime = liveTime;
    this.liveTitle = liveTitle;
    this.liveTitleLine = liveTitleLine;
    this.posterLayout = posterLayout;
    this.qrCodeIcon = qrCodeIcon;
    this.qrCodeLayout = qrCodeLayout;
    this.wechatIcon = wechatIcon;
    this.wechatText = wechatText;
  }

  /**
   * Accepts null, per its annotation; because this class is abstract, how the value reaches mVm
   * and the views depends on the subclass that implements it.
   */
  public abstract void setVm(@Nullable LiveShareDialogViewModel vm);

  @Nullable
  public LiveShareDialogViewModel getVm() {
    return mVm;
  }

  public static DialogLiveShareBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument inflate with DataBindingUtil's default component, keeping the
    // caller's parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLiveShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind call handles this view as the dialog_live_share
    // layout; the returned binding is then cast to this type.
    return (DialogLiveShareBinding)bind(component, view, R.layout.dialog_live_share);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates dialog_live_share through the base class, so parent and attachToParent behave as in
    // a plain LayoutInflater call with these arguments.
    return (DialogLiveShareBinding)inflateInternal(inflater, R.layout.dialog_live_share, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root view is not added to any
    // view group here.
    return (DialogLiveShareBinding)inflateInternal(inflater, R.layout.dialog_live_share, null, false, component);
  }
}
