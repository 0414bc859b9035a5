/*
 * Declares typed view references and two bindable variables for the activity_chatting layout, and
 * leaves writing values into views to a concrete subclass. The subclass constructor hands over
 * every view and each included layout's binding. The five included bindings are registered as
 * children of this binding. setData and setInputLayout are abstract, while the getters only read
 * back mData and mInputLayout. The static inflate and bind methods create or attach an instance
 * for this layout, and use DataBindingUtil's default component when none is supplied.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.ui.widget.ChattingBottomButtonView;
import com.elrivia.sun.ui.widget.ChattingTipRollView;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.selnotor.im.ChattingBottomTabView;
import com.selnotor.im.ChattingTopTagView;

public abstract class ActivityChattingBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppointmentStatusBinding appointmentStatus;

  @NonNull
  public final ChattingBottomButtonView bottomButton;

  @NonNull
  public final TextView btnAutoReply;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ChattingBottomTabView chatBottomTabView;

  @NonNull
  public final ChattingTopTagView chatTopTagView;

  @NonNull
  public final RecyclerView customAction;

  @NonNull
  public final FrameLayout flAuto;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flGuideAutoReply;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final IncludeInputLayoutBinding input;

  @NonNull
  public final LinearLayout llChatterInfo;

  @NonNull
  public final LinearLayout llMultipleSelection;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llUserMask;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IncludeQuickReplyBinding quickReply;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAuto;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final IncludeStickerBinding sticker;

  @NonNull
  public final TextView topFreeText;

  @NonNull
  public final TextView tvBroken;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChsTopName;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvUnreadTips;

  @NonNull
  public final ConstraintLayout unReadTipLayout;

  @NonNull
  public final ChattingTipRollView vfMarqueeView;

  /**
   * This field is Bindable so the property can be observed by id, and it stays null until a
   * subclass setter stores into it.
   */
  @Bindable
  protected JConsulting mData;

  /**
   * This field is null until setInputLayout's implementation stores a value here, and
   * getInputLayout returns whatever is held.
   */
  @Bindable
  protected InputLayoutViewModel mInputLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Views and included
   * bindings arrive as one long positional list, so a caller must pass them in exactly this
   * sequence or fields of the same type get swapped silently.
   */
  protected ActivityChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppointmentStatusBinding appointmentStatus, ChattingBottomButtonView bottomButton,
      TextView btnAutoReply, TextView btnCopy, TextView btnDelete,
      ChattingBottomTabView chatBottomTabView, ChattingTopTagView chatTopTagView,
      RecyclerView customAction, FrameLayout flAuto, FrameLayout flContainer,
      FrameLayout flGuideAutoReply, FrameLayout flRoot, IncludeHeaderBinding header,
      IncludeInputLayoutBinding input, LinearLayout llChatterInfo,
      LinearLayout llMultipleSelection, LinearLayout llNetwork, LinearLayout llUserMask,
      ProgressBar progress, IncludeQuickReplyBinding quickReply, RecyclerView recyclerView,
      RecyclerView recyclerViewAuto, SwipeRefreshLayout refreshLayout, LinearLayout root,
      IncludeStickerBinding sticker, TextView topFreeText, TextView tvBroken, TextView tvCancel,
      TextView tvChsTopName, TextView tvDivider, TextView tvLoading, TextView tvName,
      TextView tvPatientInfo, TextView tvReferral, TextView tvUnreadTips,
      ConstraintLayout unReadTipLayout, ChattingTipRollView vfMarqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentStatus = appointmentStatus;
    // Registers the included binding as a child of this one. The same call follows the assignment
    // of header, input, quickReply and sticker.
    setContainedBinding(this.appointmentStatus);
    this.bottomButton = bottomButton;
    this.btnAutoReply = btnAutoReply;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.chatBottomTabView = chatBottomTabView;
    this.chatTopTagView = chatTopTagView;
    this.customAction = customAction;
    this.flAuto = flAuto;
    this.flContainer = flContainer;
    this.flGuideAutoReply = flGuideAutoReply;
    this.flRoot = flRoot;
    this.header = header;
    setContainedBinding(this.header);
    this.input = input;
    setContainedBinding(this.input);
    this.llChatterInfo = llChatterInfo;
    this.llMultipleSelection = llMultipleSelection;
    this.llNetwork = llNetwork;
    this.llUserMask = llUserMask;
    this.progress = progress;
    this.quickReply = quickReply;
    setContainedBinding(this.quickReply);
    this.recyclerView = recyclerView;
    this.recyclerViewAuto = recyclerViewAuto;
    this.refreshLayout = refreshLayout;
    // This field named root is a LinearLayout inside the layout and is distinct from the _root
    // view handed to super.
    this.root = root;
    this.sticker = sticker;
    setContainedBinding(this.sticker);
    this.topFreeText = topFreeText;
    this.tvBroken = tvBroken;
    this.tvCancel = tvCancel;
    this.tvChsTopName = tvChsTopName;
    this.tvDivider = tvDivider;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
    this.tvPatientInfo = tvPatientInfo;
    this.tvReferral = tvReferral;
    this.tvUnreadTips = tvUnreadTips;
    this.unReadTipLayout = unReadTipLayout;
    this.vfMarqueeView = vfMarqueeView;
  }

  /**
   * Abstract here; getData only returns mData, so it reflects this setter only when the
   * implementation writes that field.
   */
  public abstract void setData(@Nullable JConsulting Data);

  /**
   * getInputLayout reads mInputLayout directly and does not call through this method.
   */
  public abstract void setInputLayout(@Nullable InputLayoutViewModel InputLayout);

  @Nullable
  public JConsulting getData() {
    return mData;
  }

  @Nullable
  public InputLayoutViewModel getInputLayout() {
    return mInputLayout;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root along so the inflated layout can be added to it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method, and both name
    // R.layout.activity_chatting so the right binding class is produced; component may be null.
    return ViewDataBinding.<ActivityChattingBinding>inflateInternal(inflater, R.layout.activity_chatting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<ActivityChattingBinding>inflateInternal(inflater, R.layout.activity_chatting, null, false, component);
  }

  public static ActivityChattingBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_chatting, and the layout id is passed so
    // the matching binding class is chosen.
    return (ActivityChattingBinding)bind(component, view, R.layout.activity_chatting);
  }
}
