/*
 * Shows one record picture. setData stores the ItemSwitch, sets flag 0x1 and requests a rebind;
 * executeBindings then takes the image view's click listener from the item and loads the item's
 * content into the view with Glide. Changes inside the item are not observed.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemSwitch;

/**
 * Binds item_medical_record_photo: slot 0 is the root, then the tagged views.
 */
public class ItemMedicalRecordPhotoBindingImpl extends ItemMedicalRecordPhotoBinding {
    @NonNull
    private final ImageView mboundView1;

    public ItemMedicalRecordPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0, whose tag is cleared but which is not kept in a field, and the
        // image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemMedicalRecordPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((ItemSwitch) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ItemSwitch data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSwitch data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the click listener but skips the load below, so the image view
            // keeps whatever it showed before.
            this.mboundView1.setOnClickListener(data != null ? data.getListener() : null);
            if (data != null) {
                // Glide.with(view) ties the request to the view, and into replaces any earlier
                // request still pending on the same view.
                com.bumptech.glide.Glide.with(this.mboundView1).load(data.getContent()).into(this.mboundView1);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
