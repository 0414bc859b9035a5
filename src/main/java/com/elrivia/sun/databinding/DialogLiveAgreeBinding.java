/*
 * Declares the holder for the live agreement dialog and the ways to obtain it. bind wraps a view
 * that is already inflated. The two inflate methods create the view and its binding together. Both
 * paths use the default binding component. The agreement text and the agree and disagree rows are
 * fixed fields, and the view-model lives in mVm, replaced only through the abstract setVm.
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
import com.elrivia.sun.live.detail.vm.LiveAgreeDialogViewModel;

/** Typed view holder for the dialog_live_agree layout, the live agreement. */
public abstract class DialogLiveAgreeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgreeData;
    @NonNull
    public final TextView tvDisagree;
    @NonNull
    public final TextView tvAgree;
    @Bindable
    protected LiveAgreeDialogViewModel mVm;

    protected DialogLiveAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgreeData, TextView tvDisagree, TextView tvAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreeData = tvAgreeData;
        this.tvDisagree = tvDisagree;
        this.tvAgree = tvAgree;
    }

    public static DialogLiveAgreeBinding bind(@NonNull View view) {
        // The base bind looks the binding up by layout id and the result is cast to this type, so
        // the view passed must have been inflated from dialog_live_agree.
        return (DialogLiveAgreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_agree);
    }

    @NonNull
    public static DialogLiveAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogLiveAgreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_agree, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is created detached, and the caller
        // adds it where it is needed.
        return inflate(inflater, null, false);
    }

    @Nullable
    public LiveAgreeDialogViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable LiveAgreeDialogViewModel vm);
}
