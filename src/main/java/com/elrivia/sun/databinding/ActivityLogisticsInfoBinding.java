/*
 * Declares the abstract binding for the logistics-info layout, exposing the tab strip, its
 * container, a showcase view and a ViewPager as public final fields. Static inflate and bind
 * overloads create instances for R.layout.activity_logistics_info, with the short forms supplying
 * the default binding component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.SlidingTabLayout;

public abstract class ActivityLogisticsInfoBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout pagerTabs;
    @NonNull
    public final FrameLayout pagerTabsContainer;
    @NonNull
    public final View showcase;
    @NonNull
    public final ViewPager vp;

    /**
     * Stores the four views given by the subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           SlidingTabLayout pagerTabs, FrameLayout pagerTabsContainer, View showcase, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerTabs = pagerTabs;
        this.pagerTabsContainer = pagerTabsContainer;
        this.showcase = showcase;
        this.vp = vp;
    }

    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogisticsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated inflate overloads go through inflateInternal with
     * R.layout.activity_logistics_info; the two-argument form passes a null root and false.
     */
    @Deprecated
    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, null, false, component);
    }

    @Deprecated
    public static ActivityLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this view and layout.
        return (ActivityLogisticsInfoBinding)bind(component, view, R.layout.activity_logistics_info);
    }
}
