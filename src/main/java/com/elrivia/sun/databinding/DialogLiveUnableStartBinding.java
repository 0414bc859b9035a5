/*
 * Declares the typed handle for the dialog_live_unable_start layout: a message text, left and
 * right texts with a plain View between them, and a bindable LiveUnableStartDialogViewModel. The
 * static bind and inflate factories give the layout id and the default binding component to the
 * data-binding runtime, which returns the concrete subclass. A caller then passes the model to
 * setVm, whose implementation shows the message and wires the two taps.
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
import com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel;

/** Typed view holder for the dialog_live_unable_start layout, why a live cannot start. */
public abstract class DialogLiveUnableStartBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView left;
    @NonNull
    public final View centerLine;
    @NonNull
    public final TextView right;
    @Bindable
    protected LiveUnableStartDialogViewModel mVm;

    /**
     * Receives the views already found by the subclass, in the order content, left, centerLine,
     * right; _localFieldCount counts the observables watched.
     */
    protected DialogLiveUnableStartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView left, View centerLine, TextView right) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.left = left;
        this.centerLine = centerLine;
        this.right = right;
    }

    public static DialogLiveUnableStartBinding bind(@NonNull View view) {
        // Works only on a view inflated from dialog_live_unable_start, otherwise the cast fails.
        return (DialogLiveUnableStartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_unable_start);
    }

    @NonNull
    public static DialogLiveUnableStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogLiveUnableStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_unable_start, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveUnableStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public LiveUnableStartDialogViewModel getVm() {
        // Null until setVm stores a model.
        return mVm;
    }

    public abstract void setVm(@Nullable LiveUnableStartDialogViewModel vm);
}
