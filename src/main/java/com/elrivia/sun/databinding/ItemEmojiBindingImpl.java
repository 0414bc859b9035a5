/*
 * Binds an EmojiItem to a single text view whose text is whatever EmoticonHelper.INSTANCE.picture
 * returns for the item's tag. setData stores the item, sets bit 0x1, notifies id 24 and asks for a
 * pass. executeBindings snapshots and clears the flags under the lock and, when either bit is set,
 * computes the picture and writes it. Nothing inside the item is observed, so a changed tag shows
 * only after setData or invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.emoji.EmojiItem;
import com.elrivia.sun.emoticon.EmoticonHelper;

/**
 * One emoticon cell of item_emoji: the root text view shows the picture of data's tag. Flag bits:
 * 0x1 data, 0x2 full invalidate.
 */
public class ItemEmojiBindingImpl extends ItemEmojiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root text view. Both lookup tables are null because the layout has no
        // includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to report and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 (data) is handled. Any other id leaves the binding unchanged and returns
        // false.
        if (24 == variableId) {
            setData((EmojiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EmojiItem Data) {
        this.mData = Data;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmojiItem data = mData;
        // Stays null when no bit is set, but the write below checks the same mask, so this null is
        // only written when a bit is set.
        java.lang.String dataPicture = null;

        // The helper runs only when a bit is set. With null data it receives a null tag, and its
        // result decides the text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read EmoticonHelper.picture(data.tag)
                dataPicture = EmoticonHelper.INSTANCE.picture(data != null ? data.getTag() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataPicture);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
