/*
 * Exposes the tab screen's frame, tab strip, strip container and pager as final fields, and holds
 * an order detail as bindable data. bind attaches to the existing root of an inflated
 * activity_tab. What setData does with the value is left to the subclass.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.google.android.material.tabs.TabLayout;

/** Binding of activity_tab (TabActivity): the tab strip, its container and the pager; data is the order shown. */
public abstract class ActivityTabBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final TabLayout pagerTabs;
    @NonNull
    public final FrameLayout pagerTabsContainer;
    @NonNull
    public final ViewPager vp;
    @Bindable
    protected AppointmentOrderDetail mData;

    protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flRoot, TabLayout pagerTabs, FrameLayout pagerTabsContainer, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.pagerTabs = pagerTabs;
        this.pagerTabsContainer = pagerTabsContainer;
        this.vp = vp;
    }

    /**
     * Abstract. The subclass decides whether a new order changes anything on screen.
     */
    public abstract void setData(@Nullable AppointmentOrderDetail data);

    @Nullable
    public AppointmentOrderDetail getData() {
        return mData;
    }

    public static ActivityTabBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_tab, found with the default component.
        return (ActivityTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tab);
    }
}
