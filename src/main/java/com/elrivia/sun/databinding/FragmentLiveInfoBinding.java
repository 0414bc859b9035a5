/*
 * Declares the single text view of the live introduction screen and the LiveInfoFragmentViewModel
 * variable behind it. Static factories inflate the layout or wrap an inflated view through the
 * default binding component, and setVm is left to the subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LiveInfoFragmentViewModel;

/** Typed view holder for the fragment_live_info layout, showing the live's introduction. */
public abstract class FragmentLiveInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLiveInfoIntroduce;
    @Bindable
    protected LiveInfoFragmentViewModel mVm;

    protected FragmentLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLiveInfoIntroduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveInfoIntroduce = tvLiveInfoIntroduce;
    }

    public static FragmentLiveInfoBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from fragment_live_info.
        return (FragmentLiveInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_info);
    }

    @NonNull
    public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentLiveInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is created detached and its XML layout parameters are not
        // applied.
        return inflate(inflater, null, false);
    }

    @Nullable
    public LiveInfoFragmentViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable LiveInfoFragmentViewModel vm);
}
