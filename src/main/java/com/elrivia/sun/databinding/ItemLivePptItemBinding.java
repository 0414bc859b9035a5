/*
 * Declares the PPT page item binding: the page image and the page-number text are public fields.
 * The view model is held for the subclass, which implements setVm to observe it and redraw.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.push.vm.LivePPTDialogItemViewModel;

/** Binding for R.layout.item_live_ppt_item: one page of the PPT page picker. */
public abstract class ItemLivePptItemBinding extends ViewDataBinding {
    /**
     * Set by the subclass when the page's url changes.
     */
    @NonNull
    public final ImageView image;
    /**
     * The subclass fills it from the view model's page_text.
     */
    @NonNull
    public final TextView pageText;
    /**
     * Read by the subclass's bind pass and captured by its click listener.
     */
    @Bindable
    protected LivePPTDialogItemViewModel mVm;

    protected ItemLivePptItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, TextView pageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.pageText = pageText;
    }

    @Nullable
    public LivePPTDialogItemViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass stores the model, registers its observables and invalidates.
     */
    public abstract void setVm(@Nullable LivePPTDialogItemViewModel vm);
}
