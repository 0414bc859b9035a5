/*
 * Declares the typed handle for the dialog_live_ppt_horizontal layout: a RecyclerView, a sure
 * button, a title and a bindable LivePPTDialogViewModel. Its inflate and bind factories pass the
 * layout id and the default binding component to the data-binding runtime, which returns the
 * concrete subclass. setVm, implemented there, fills the list and wires the sure click. Only the
 * three-argument inflate is offered.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.push.vm.LivePPTDialogViewModel;

/** Binding for R.layout.dialog_live_ppt_horizontal: the PPT page picker (documents' pages, "确定"). */
public abstract class DialogLivePptHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView title;
    @Bindable
    protected LivePPTDialogViewModel mVm;

    /**
     * Receives the views the subclass has looked up, in the order list, sure, title;
     * _localFieldCount is the number of watched observables.
     */
    protected DialogLivePptHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView sure, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sure = sure;
        this.title = title;
    }

    @Nullable
    public LivePPTDialogViewModel getVm() {
        // Null until setVm stores a model.
        return mVm;
    }

    public abstract void setVm(@Nullable LivePPTDialogViewModel vm);

    @NonNull
    public static DialogLivePptHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return (DialogLivePptHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_ppt_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLivePptHorizontalBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from dialog_live_ppt_horizontal.
        return (DialogLivePptHorizontalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_ppt_horizontal);
    }
}
