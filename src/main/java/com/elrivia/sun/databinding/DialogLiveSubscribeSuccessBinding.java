/*
 * Declares the typed handle for the dialog_live_subscribe_success layout: a LinearLayout, an
 * ImageView and a TextView, plus a bindable LiveSubscribeSuccessDialogViewModel. The static bind
 * and inflate factories hand the layout id and the default binding component to the data-binding
 * runtime, which returns the concrete subclass. A caller then gives the model to setVm, whose
 * implementation sets the icon and wires both clicks.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel;

/** Typed view holder for the dialog_live_subscribe_success layout, the notice after subscribing to a live. */
public abstract class DialogLiveSubscribeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoLonger;
    @NonNull
    public final ImageView ivNoLonger;
    @NonNull
    public final TextView tvKnow;
    @Bindable
    protected LiveSubscribeSuccessDialogViewModel mVm;

    /**
     * Takes the views found by the subclass, in the order layout, icon, text; _localFieldCount is
     * how many observables the subclass watches.
     */
    protected DialogLiveSubscribeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoLonger, ImageView ivNoLonger, TextView tvKnow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoLonger = llNoLonger;
        this.ivNoLonger = ivNoLonger;
        this.tvKnow = tvKnow;
    }

    public static DialogLiveSubscribeSuccessBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from dialog_live_subscribe_success.
        return (DialogLiveSubscribeSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_subscribe_success);
    }

    @NonNull
    public static DialogLiveSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogLiveSubscribeSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_subscribe_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public LiveSubscribeSuccessDialogViewModel getVm() {
        // Null until setVm is called.
        return mVm;
    }

    public abstract void setVm(@Nullable LiveSubscribeSuccessDialogViewModel vm);
}
