/*
 * Declares the live-picture item binding's one variable, a LivePictureDialogItemViewModel. The
 * getter here only returns the stored model. The abstract setter is implemented by the subclass to
 * load the image and wire the tap. inflate builds the view from item_live_picture through the
 * default binding component and returns it as this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.detail.vm.LivePictureDialogItemViewModel;

/** Typed view holder for the item_live_picture layout: one picture of a live. */
public abstract class ItemLivePictureBinding extends ViewDataBinding {
    /**
     * Read by the subclass's bind pass, which also captures it in the click listener.
     */
    @Bindable
    protected LivePictureDialogItemViewModel mVm;

    protected ItemLivePictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLivePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only uses root for its
        // layout parameters.
        return (ItemLivePictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LivePictureDialogItemViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass stores the model and schedules a full rebind.
     */
    public abstract void setVm(@Nullable LivePictureDialogItemViewModel vm);
}
