/*
 * Gives typed access to the five views of the dialog_live_exit layout and holds the
 * LiveExitDialogViewModel bound to it. Every static bind and inflate overload ends in a
 * ViewDataBinding call keyed by R.layout.dialog_live_exit and casts the result to this type. The
 * views are fixed at construction. The view model is the only mutable state: getVm reads it, and
 * the abstract setVm sets it.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.push.vm.LiveExitDialogViewModel;

public abstract class DialogLiveExitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView tips;
    /**
     * Null until a subclass's setVm stores a model here.
     */
    @Bindable
    protected LiveExitDialogViewModel mVm;

    /**
     * The views arrive already looked up from the inflated root. _localFieldCount is the number of
     * observable slots the implementing subclass watches.
     */
    protected DialogLiveExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout background, TextView content, TextView leftText, TextView rightText
        , TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.tips = tips;
    }

    /**
     * Binds an already inflated dialog_live_exit view using the default binding component.
     */
    public static DialogLiveExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LiveExitDialogViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable LiveExitDialogViewModel vm);

    @Deprecated
    public static DialogLiveExitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime builds the binding registered for
        // R.layout.dialog_live_exit.
        return (DialogLiveExitBinding)bind(component, view, R.layout.dialog_live_exit);
    }

    @Deprecated
    @NonNull
    public static DialogLiveExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLiveExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_exit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveExitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLiveExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogLiveExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_exit, null, false, component);
    }
}
