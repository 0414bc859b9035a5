/*
 * Declares the typed handle for the dialog_live_close layout: three text views (a message and two
 * buttons) plus a bindable LiveCloseDialogViewModel. The static bind and inflate factories pass
 * that layout id and the default binding component to the data-binding runtime, which builds the
 * concrete subclass. Callers then hand it a model through setVm, whose implementation fills the
 * views and wires the clicks.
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
import com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel;

/** Typed view holder for the dialog_live_close layout, closing a live. */
public abstract class DialogLiveCloseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCloseText;
    @NonNull
    public final TextView tvCloseCancel;
    @NonNull
    public final TextView tvCloseConfirm;
    @Bindable
    protected LiveCloseDialogViewModel mVm;

    /**
     * Takes the views the subclass has already looked up, in the order message, cancel, confirm;
     * _localFieldCount is how many observables the subclass watches.
     */
    protected DialogLiveCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCloseText, TextView tvCloseCancel, TextView tvCloseConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCloseText = tvCloseText;
        this.tvCloseCancel = tvCloseCancel;
        this.tvCloseConfirm = tvCloseConfirm;
    }

    public static DialogLiveCloseBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from dialog_live_close.
        return (DialogLiveCloseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_close);
    }

    @NonNull
    public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogLiveCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_close, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and leaves the result unattached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public LiveCloseDialogViewModel getVm() {
        // Stays null until setVm is called.
        return mVm;
    }

    public abstract void setVm(@Nullable LiveCloseDialogViewModel vm);
}
