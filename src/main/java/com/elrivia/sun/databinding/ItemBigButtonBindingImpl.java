/*
 * setData registers the ItemButton as observer slot 0, so any property change on it reaches
 * onFieldChange, which sets bit 0x1 and asks for a rebind. executeBindings then writes the title
 * into both buttons and gives them opposite visibility from isMin. Click listeners are built only
 * on a full refresh (bit 0x2) and read mData at tap time, so a new ItemButton takes over the taps
 * without rebuilding them.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.vm.ItemButton;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds item_big_button: slot 0 the root, 1 the wide button, 2 the small one. The item's min shows
 * the small one instead; both carry the item's title and call its onClick.
 */
public class ItemBigButtonBindingImpl extends ItemBigButtonBinding {

    // 0x1 data, 0x2 a full refresh.
    private long mDirtyFlags = -1L;

    public ItemBigButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 with no id table: the root plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBigButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot that setData uses with id 0.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.tvConfirm.setTag(null);
        this.tvConfirmMin.setTag(null);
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
            setData((ItemButton) variable);
            return true;
        }
        return 3 == variableId || 134 == variableId;
    }

    @Override
    public void setData(@Nullable ItemButton data) {
        // Registering first moves the observer from the old ItemButton to the new one; passing
        // null drops it.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The field id is ignored, so every property change of the ItemButton rewrites both
            // buttons.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemButton data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            String title = data != null ? data.getTitle() : null;
            // Null data gives min false, so the wide button gets visibility true and the small one
            // false.
            boolean min = data != null && data.isMin();
            TextViewBindingAdapter.setText(this.tvConfirm, title);
            TextViewBindingAdapter.setText(this.tvConfirmMin, title);
            // The two calls get !min and min, so the values are always opposite. For example,
            // isMin true passes false for tvConfirm and true for tvConfirmMin.
            BindingAdapters.ViewBindingAdapters.visibility(this.tvConfirm, !min);
            BindingAdapters.ViewBindingAdapters.visibility(this.tvConfirmMin, min);
        }
        // Only the 0x2 bit builds listeners. The 0x1 bit from setData leaves the existing ones in
        // place, and they need no change because they read mData when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            // One lambda is shared by both buttons, so either button triggers the same onClick.
            View.OnClickListener click = v -> {
                if (mData != null) {
                    mData.onClick(v);
                }
            };
            this.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(click));
            this.tvConfirmMin.setOnClickListener(DotOnclickListener.getDotOnclickListener(click));
        }
    }
}
