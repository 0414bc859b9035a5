/*
 * Describes the drug_order_tab layout as a ViewDataBinding with final references to twelve of its
 * views: an EditText, two FrameLayouts, three LinearLayouts, two TextViews, two plain Views, a
 * SlidingTabLayout and a ViewPager. The static bind and inflate overloads route through the
 * default component into the deprecated overloads that name R.layout.drug_order_tab, then cast the
 * result to this type. The constructor sets the view references once and never reassigns them, so
 * a binding stays tied to the view tree it was created for.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.SlidingTabLayout;

public abstract class DrugOrderTabBinding extends ViewDataBinding {
  public static DrugOrderTabBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DrugOrderTabBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DrugOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Subclasses must pass the views in this exact order. Swapping two arguments of the same type,
   * such as the two FrameLayouts or the three LinearLayouts, still compiles but points the fields
   * at the wrong views.
   */
  protected DrugOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull EditText etSearch, @NonNull FrameLayout flContainer, @NonNull LinearLayout llDrug,
        @NonNull LinearLayout llSearch, @NonNull View llView, @NonNull SlidingTabLayout pagerTabs,
        @NonNull FrameLayout pagerTabsContainer, @NonNull View showcase,
        @NonNull LinearLayout tvBack, @NonNull TextView tvDrug, @NonNull TextView tvTitle,
        @NonNull ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.llDrug = llDrug;
    this.llSearch = llSearch;
    this.llView = llView;
    this.pagerTabs = pagerTabs;
    this.pagerTabsContainer = pagerTabsContainer;
    this.showcase = showcase;
    this.tvBack = tvBack;
    this.tvDrug = tvDrug;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }
  @Deprecated
  public static DrugOrderTabBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (DrugOrderTabBinding)bind(component, root, R.layout.drug_order_tab);
  }
  @Deprecated
  @NonNull
  public static DrugOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrugOrderTabBinding)inflateInternal(inflater, R.layout.drug_order_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DrugOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DrugOrderTabBinding)inflateInternal(inflater, R.layout.drug_order_tab, null, false, component);
  }

  @SuppressWarnings("unused")
  @NonNull
  public final EditText etSearch;
  @SuppressWarnings("unused")
  @NonNull
  public final FrameLayout flContainer;
  @SuppressWarnings("unused")
  @NonNull
  public final LinearLayout llDrug;
  @SuppressWarnings("unused")
  @NonNull
  public final LinearLayout llSearch;
  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final View llView;
  /**
   * Typed as the app's own SlidingTabLayout widget rather than a framework class.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final SlidingTabLayout pagerTabs;
  @SuppressWarnings("unused")
  @NonNull
  public final FrameLayout pagerTabsContainer;
  @SuppressWarnings("unused")
  @NonNull
  public final View showcase;
  /**
   * Holds a LinearLayout, not a TextView, despite sharing the tv prefix with tvDrug and tvTitle.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final LinearLayout tvBack;
  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvDrug;
  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvTitle;
  /**
   * The ViewPager from the layout; nothing in this class connects it to pagerTabs.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final ViewPager vp;
}
