/*
 * Gives typed, non-null access to each view of the fragment_home layout and holds one bindable
 * variable, a ForbidDoctorHandler, whose setter a subclass must supply. Callers get an instance
 * through inflate, which builds the view tree from the layout, or through bind, which wraps a tree
 * that is already inflated. Every variant ends in a ViewDataBinding static helper keyed to
 * R.layout.fragment_home. The constructor only stores the references it is handed, so each
 * argument must already be the matching view in that tree.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.handler.ForbidDoctorHandler;
import com.selnotor.main.home.HomeAddInfoEntryView;
import com.selnotor.main.home.HomeBannerView;
import com.selnotor.main.home.HomeFeaturesView;
import com.selnotor.main.home.HomeFloatHelperView;
import com.selnotor.main.home.HomeHeadLineView;
import com.selnotor.main.home.HomeTopView;
import com.selnotor.main.home.HomeWorkspaceView;
import com.selnotor.widget.SelnoTorNestedScrollView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Read by getMainHandler and null until a subclass assigns it, so any code that reads it must
     * allow for null.
     */
    @Bindable
    protected ForbidDoctorHandler mMainHandler;
    @NonNull
    public final View credentialEntryView;
    @NonNull
    public final HomeAddInfoEntryView homeAddInfoEntryView;
    @NonNull
    public final HomeBannerView homeBannerView;
    @NonNull
    public final Barrier homeBarrier;
    @NonNull
    public final HomeFeaturesView homeFeaturesView;
    @NonNull
    public final HomeHeadLineView homeHeadLineView;
    @NonNull
    public final Barrier homeTopBgBarrier;
    @NonNull
    public final View homeTopBgView;
    @NonNull
    public final View homeTopParentView;
    @NonNull
    public final HomeTopView homeTopView;
    @NonNull
    public final HomeWorkspaceView homeWorkspaceView;
    @NonNull
    public final SelnoTorNestedScrollView nestedScrollView;
    @NonNull
    public final View spaceView;
    @NonNull
    public final View statusBarLine;
    @NonNull
    public final HomeFloatHelperView unAuthedHelperView;
    /**
     * Called by a subclass after it has located the views; _localFieldCount goes straight to
     * ViewDataBinding. The view arguments are assigned in declaration order, so swapping two
     * arguments of the same type, such as the two Barrier values, would still compile but point
     * the fields at the wrong views.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View credentialEntryView, HomeAddInfoEntryView homeAddInfoEntryView,
                                  HomeBannerView homeBannerView, Barrier homeBarrier,
                                  HomeFeaturesView homeFeaturesView, HomeHeadLineView homeHeadLineView,
                                  Barrier homeTopBgBarrier, View homeTopBgView, View homeTopParentView,
                                  HomeTopView homeTopView, HomeWorkspaceView homeWorkspaceView,
                                  SelnoTorNestedScrollView nestedScrollView, View spaceView, View statusBarLine,
                                  HomeFloatHelperView unAuthedHelperView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialEntryView = credentialEntryView;
        this.homeAddInfoEntryView = homeAddInfoEntryView;
        this.homeBannerView = homeBannerView;
        this.homeBarrier = homeBarrier;
        this.homeFeaturesView = homeFeaturesView;
        this.homeHeadLineView = homeHeadLineView;
        this.homeTopBgBarrier = homeTopBgBarrier;
        this.homeTopBgView = homeTopBgView;
        this.homeTopParentView = homeTopParentView;
        this.homeTopView = homeTopView;
        this.homeWorkspaceView = homeWorkspaceView;
        this.nestedScrollView = nestedScrollView;
        this.spaceView = spaceView;
        this.statusBarLine = statusBarLine;
        this.unAuthedHelperView = unAuthedHelperView;
    }

    public abstract void setMainHandler(@Nullable ForbidDoctorHandler mainHandler);

    @Nullable
    public ForbidDoctorHandler getMainHandler() {
        return mMainHandler;
    }

    /**
     * Passes the library's default component. With a non-null root and attachToRoot false, root
     * only supplies layout parameters and the new tree is returned unattached.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload where an explicit component replaces the default; the three-argument
     * form above ends here.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent through the two-argument overload, so the root view has no layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating one; view is expected to be the root of a
     * fragment_home tree.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>bind(component, view, R.layout.fragment_home);
    }
}
