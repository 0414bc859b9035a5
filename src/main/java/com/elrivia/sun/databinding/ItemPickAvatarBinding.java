/*
 * Holds the avatar row's image view and the ItemPickImage it shows; the subclass sets the item
 * through setData and draws the avatar from it.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemPickImage;

/** Base binding for item_pick_avatar: the profile form's avatar row, bound to an ItemPickImage. */
public abstract class ItemPickAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @Bindable
    protected ItemPickImage mData;

    /**
     * ivAvatar is the view in slot 1 of the layout's bindings, passed in by the subclass.
     */
    protected ItemPickAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    public abstract void setData(@Nullable ItemPickImage data);

    @Nullable
    public ItemPickImage getData() {
        return mData;
    }
}
