/*
 * Exposes the views and the view-model slot of the dialog_live_recommend_goods layout as a typed
 * binding whose concrete subclass fills the fields. Callers get an instance through the static
 * inflate or bind methods, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and then pass a LiveRecommendGoodsDialogViewModel to
 * setVm. The view fields are final and set once in the constructor. mVm is the only state that
 * changes after creation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel;

public abstract class DialogLiveRecommendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomCartAndPayControl;

  @NonNull
  public final ConstraintLayout clSearchEmptyView;

  @NonNull
  public final ConstraintLayout clTopLineTitleView;

  @NonNull
  public final ConstraintLayout clTopSearchGoodsView;

  @NonNull
  public final EditText evSearchGoods;

  @NonNull
  public final ConstraintLayout liveRecommendGoodsBg;

  @NonNull
  public final RecyclerView rcRecommendGoods;

  @NonNull
  public final TextView tvRecommendFooterPrice;

  @NonNull
  public final TextView tvRecommendFooterPriceTitle;

  @NonNull
  public final TextView tvRecommendFooterSelected;

  @NonNull
  public final TextView tvRecommendFooterSelectedCount;

  @NonNull
  public final TextView tvRecommendFooterToPay;

  @NonNull
  public final TextView tvSearchGoodsTitle;

  @NonNull
  public final TextView tvTopSearchBack;

  @NonNull
  public final TextView tvTopSearchCount;

  /**
   * Typed ImageView despite its tv prefix, so code that reads it must treat it as an image view.
   */
  @NonNull
  public final ImageView tvTopTitleLineSearch;

  @Bindable
  protected LiveRecommendGoodsDialogViewModel mVm;

  /**
   * Takes the resolved views in a fixed parameter order and stores each in its field. The subclass
   * casts slots of its mapped array to these types in this same order, so reordering parameters
   * would attach the wrong views. _localFieldCount goes straight to ViewDataBinding and sets how
   * many observable slots the binding can track.
   */
  protected DialogLiveRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomCartAndPayControl, ConstraintLayout clSearchEmptyView,
      ConstraintLayout clTopLineTitleView, ConstraintLayout clTopSearchGoodsView, EditText evSearchGoods,
      ConstraintLayout liveRecommendGoodsBg, RecyclerView rcRecommendGoods, TextView tvRecommendFooterPrice,
      TextView tvRecommendFooterPriceTitle, TextView tvRecommendFooterSelected,
      TextView tvRecommendFooterSelectedCount, TextView tvRecommendFooterToPay, TextView tvSearchGoodsTitle,
      TextView tvTopSearchBack, TextView tvTopSearchCount, ImageView tvTopTitleLineSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomCartAndPayControl = clBottomCartAndPayControl;
    this.clSearchEmptyView = clSearchEmptyView;
    this.clTopLineTitleView = clTopLineTitleView;
    this.clTopSearchGoodsView = clTopSearchGoodsView;
    this.evSearchGoods = evSearchGoods;
    this.liveRecommendGoodsBg = liveRecommendGoodsBg;
    this.rcRecommendGoods = rcRecommendGoods;
    this.tvRecommendFooterPrice = tvRecommendFooterPrice;
    this.tvRecommendFooterPriceTitle = tvRecommendFooterPriceTitle;
    this.tvRecommendFooterSelected = tvRecommendFooterSelected;
    this.tvRecommendFooterSelectedCount = tvRecommendFooterSelectedCount;
    this.tvRecommendFooterToPay = tvRecommendFooterToPay;
    this.tvSearchGoodsTitle = tvSearchGoodsTitle;
    this.tvTopSearchBack = tvTopSearchBack;
    this.tvTopSearchCount = tvTopSearchCount;
    this.tvTopTitleLineSearch = tvTopTitleLineSearch;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind. Null is
   * accepted, and the click listener then bound is null.
   */
  public abstract void setVm(@Nullable LiveRecommendGoodsDialogViewModel vm);

  @Nullable
  public LiveRecommendGoodsDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so adapters installed through
    // DataBindingUtil.setDefaultComponent take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding made for it; the component
    // may be null.
    return ViewDataBinding.<DialogLiveRecommendGoodsBinding>inflateInternal(inflater, R.layout.dialog_live_recommend_goods, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRecommendGoodsBinding>inflateInternal(inflater, R.layout.dialog_live_recommend_goods, root, attachToRoot, component);
  }

  public static DialogLiveRecommendGoodsBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_live_recommend_goods, for example one set as a
    // dialog's content view, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of this layout, since the binding is looked up by this
    // layout id.
    return ViewDataBinding.<DialogLiveRecommendGoodsBinding>bind(component, view, R.layout.dialog_live_recommend_goods);
  }
}
