/*
 * Draws the avatar for one ItemPickImage. setData stores the item, sets 0x1 and requests a rebind,
 * and executeBindings passes the item's src to BindingAdapters.loadAvatar. The item is not
 * observed, so a changed src appears only after another setData or invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemPickImage;

/** Binds item_pick_avatar: slot 0 the root, slot 1 the avatar, shown round from the item's src. */
public class ItemPickAvatarBindingImpl extends ItemPickAvatarBinding {

    // 0x1 data, 0x2 a full refresh.
    private long mDirtyFlags = -1L;

    public ItemPickAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPickAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 alone; executeBindings' 0x3 mask treats that as a data
            // change too.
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
            setData((ItemPickImage) variable);
            return true;
        }
        // Ids 3 and 134 report success without storing anything, so callers can set them on this
        // row as they do on other rows; any other id returns false.
        return 3 == variableId || 134 == variableId;
    }

    @Override
    public void setData(@Nullable ItemPickImage data) {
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
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item the src argument is null; the default avatar drawable id is passed on
            // every call either way.
            BindingAdapters.ViewBindingAdapters.loadAvatar(this.ivAvatar, mData != null ? mData.getSrc() : null, R.drawable.ic_default_avatar);
        }
    }
}
