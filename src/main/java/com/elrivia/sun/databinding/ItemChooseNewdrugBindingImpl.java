/*
 * setData registers the Description as observer slot 0, so a property change on it raises
 * onFieldChange, sets bit 0x1 and leads to a rebind. executeBindings then sets the root's click
 * listener and shows or hides the red mark from the object's current values, so editing the same
 * Description in place is enough to refresh the row.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.entity.Description;

/**
 * The "add a new drug" row: a tap at the root (slot 0) runs data.click, the red mark (slot 1) shows
 * while data.showred. Dirty bits: 0x1 data, 0x2 all.
 */
public class ItemChooseNewdrugBindingImpl extends ItemChooseNewdrugBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View mboundView1;

    public ItemChooseNewdrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 with no id table: the root and the red mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemChooseNewdrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the one observer slot used by updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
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
            setData((Description) variable);
            return true;
        }
        return 3 == variableId;
    }

    @Override
    public void setData(@Nullable Description Data) {
        // Moves the observer from the previous Description to this one; null unregisters it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and leaves the flags untouched.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Description data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null data sets a null listener, which removes the previous one instead of leaving it
            // attached.
            this.mboundView0.setOnClickListener(data != null ? data.getClick() : null);
            // GONE rather than INVISIBLE, so the hidden mark takes no space. Null data hides it.
            this.mboundView1.setVisibility(data != null && data.isShowred() ? View.VISIBLE : View.GONE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
