/*
 * Shows one live picture in a single ImageView and forwards taps to its view model. setVm stores
 * the model and calls invalidateAll. executeBindings then clears the flag, loads the model's url
 * into the image, and sets or removes the click listener. Nothing is observed, so a later change
 * inside the same view model shows only after setVm or invalidateAll runs again.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.live.detail.vm.LivePictureDialogItemViewModel;

public class ItemLivePictureBindingImpl extends ItemLivePictureBinding {
    @NonNull
    private final ImageView mboundView0;

    public ItemLivePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root is the image itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemLivePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks work pending; only hasPendingBindings reads it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 135 is accepted; other ids return false.
        if (135 == variableId) {
            setVm((LivePictureDialogItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LivePictureDialogItemViewModel vm) {
        this.mVm = vm;
        notifyPropertyChanged(135);
        // A full invalidate, since this binding keeps no separate bit for the view model.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are not consulted: every pass rebinds both the image and the listener.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        LivePictureDialogItemViewModel vm = mVm;
        // Without a view model the image is left as it was; only the listener is cleared.
        if (vm != null) {
            BindingAdapters.ViewBindingAdapters.loadImage(this.mboundView0, vm.getUrl());
        }
        // The lambda captures this pass's vm, so a tap calls click on the model bound at that
        // time.
        this.mboundView0.setOnClickListener(vm == null ? null : v -> vm.click());
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
