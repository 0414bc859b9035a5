package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.ui.widget.SlidingTabLayout;

/** Base binding for the order tabs: the tab strip, the search button and the pages. No variables. */
public abstract class FragmentAppointmentlistSearchTabBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vp;

  protected FragmentAppointmentlistSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout pagerTabs, TextView tvSearch, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerTabs = pagerTabs;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }
}
