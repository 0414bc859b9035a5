/*
 * Declares the PPT document-group binding: the pages list and the type header are public fields.
 * The group view model is held for the subclass, which implements setVm to observe it and bind the
 * list.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.live.push.vm.LivePPTDialogGroupViewModel;

/** Binding for R.layout.item_live_ppt_list: one document of the PPT page picker, its pages in a row. */
public abstract class ItemLivePptListBinding extends ViewDataBinding {
    /**
     * Set to a horizontal layout by the subclass, with its adapter built from the group's item
     * binding and list.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Hidden by the subclass when the group's type_text is null or empty.
     */
    @NonNull
    public final TextView typeText;
    /**
     * Read by the subclass's bind pass.
     */
    @Bindable
    protected LivePPTDialogGroupViewModel mVm;

    protected ItemLivePptListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.typeText = typeText;
    }

    @Nullable
    public LivePPTDialogGroupViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass stores the model, observes its type_text and invalidates.
     */
    public abstract void setVm(@Nullable LivePPTDialogGroupViewModel vm);
}
