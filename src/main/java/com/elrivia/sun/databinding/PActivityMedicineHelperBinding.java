/*
 * Holds every view of the chat screen, the title bar parts, the message and prescription lists,
 * the refresh layout, a notification tip and the bottom buttons, plus four included layouts held
 * as their own bindings. It also declares three variables: a String, an InputLayoutViewModel and
 * an editing flag. The constructor stores each part in a final field and registers each included
 * binding as contained, so a rebind requested by one of them goes through this binding. The three
 * setters are abstract and left to a concrete subclass; the getters return what was last stored.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.ui.widget.MedicineStoreChattingBottomButtonView;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.selnotor.widget.notificationtip.ZYCommonNotificationTip;

/**
 * Base binding for the customer-service chat (p_activity_medicine_helper): the title bar, the
 * message list, the input bar with its emoticon, quick-reply and action panels. Variables: data,
 * inputLayout (the input bar; its keyboardType picks the panel shown) and isEditing.
 */
public abstract class PActivityMedicineHelperBinding extends ViewDataBinding {
  @NonNull
  public final MedicineStoreChattingBottomButtonView bottomButton;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RecyclerView customAction;

  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final RelativeLayout flyPrescription;

  /**
   * A binding, not a view; the included input bar's views and variables are reached through it.
   */
  @NonNull
  public final IncludeInputLayoutBinding input;

  @NonNull
  public final ItemFabViewCustomerServiceBinding itemCustomerService;

  @NonNull
  public final LinearLayout llDrug;

  @NonNull
  public final View llView;

  @NonNull
  public final ZYCommonNotificationTip notificationTip;

  @NonNull
  public final IncludeQuickReplyBinding quickReply;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final IncludeStickerBinding sticker;

  @NonNull
  public final TextView tvAiStopBtn;

  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvDrug;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDoctor;

  @NonNull
  public final View vTitleSpace;

  @NonNull
  public final View waitListReminder;

  /**
   * Set only by the subclass's setData; getData returns it, or null before any set.
   */
  protected String mData;

  protected InputLayoutViewModel mInputLayout;

  /**
   * A primitive, so getIsEditing reads false until setIsEditing is first called.
   */
  protected boolean mIsEditing;

  /**
   * The first three arguments go to ViewDataBinding; the rest arrive resolved and each is stored
   * in the field of the same name.
   */
  protected PActivityMedicineHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MedicineStoreChattingBottomButtonView bottomButton, TextView btnDelete, RecyclerView customAction,
      FrameLayout drawerLayout, RelativeLayout flyPrescription, IncludeInputLayoutBinding input,
      ItemFabViewCustomerServiceBinding itemCustomerService, LinearLayout llDrug, View llView,
      ZYCommonNotificationTip notificationTip, IncludeQuickReplyBinding quickReply,
      SwipeRefreshLayout refreshLayout, RecyclerView rvChat, RecyclerView rvPrescription,
      IncludeStickerBinding sticker, TextView tvAiStopBtn, LinearLayout tvBack, TextView tvDrug,
      TextView tvHelper, TextView tvIndicator, TextView tvTitle, TextView tvTitleDoctor,
      View vTitleSpace, View waitListReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.btnDelete = btnDelete;
    this.customAction = customAction;
    this.drawerLayout = drawerLayout;
    this.flyPrescription = flyPrescription;
    this.input = input;
    // Each of the four included bindings, input, itemCustomerService, quickReply and sticker, is
    // marked contained right after it is stored.
    setContainedBinding(this.input);
    this.itemCustomerService = itemCustomerService;
    setContainedBinding(this.itemCustomerService);
    this.llDrug = llDrug;
    this.llView = llView;
    this.notificationTip = notificationTip;
    this.quickReply = quickReply;
    setContainedBinding(this.quickReply);
    this.refreshLayout = refreshLayout;
    this.rvChat = rvChat;
    this.rvPrescription = rvPrescription;
    this.sticker = sticker;
    setContainedBinding(this.sticker);
    this.tvAiStopBtn = tvAiStopBtn;
    this.tvBack = tvBack;
    this.tvDrug = tvDrug;
    this.tvHelper = tvHelper;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
    this.tvTitleDoctor = tvTitleDoctor;
    this.vTitleSpace = vTitleSpace;
    this.waitListReminder = waitListReminder;
  }

  /**
   * Takes a nullable String; the getter hands back the same value unchanged.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setInputLayout(@Nullable InputLayoutViewModel inputLayout);

  @Nullable
  public InputLayoutViewModel getInputLayout() {
    return mInputLayout;
  }

  /**
   * Takes a primitive, so there is no null case for the editing flag.
   */
  public abstract void setIsEditing(boolean isEditing);

  public boolean getIsEditing() {
    return mIsEditing;
  }
}
