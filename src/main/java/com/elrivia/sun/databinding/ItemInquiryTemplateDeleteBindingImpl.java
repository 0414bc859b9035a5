/*
 * Fills a delete-mode template row from an AddTemplateScale and lets a tap flip whether the row is
 * chosen. The data object is never registered for change events and onFieldChange always returns
 * false, so the views change only through setData, invalidateAll or the tap handler.
 * executeBindings takes and clears the dirty bits under the lock and, when 0x1 or 0x2 is set,
 * writes both the check state and the name.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.AddTemplateScale;

/**
 * A template row in delete mode: the box (slot 1) shows whether the row is chosen and the name
 * (slot 2); a tap on the row chooses it or clears it.
 */
public class ItemInquiryTemplateDeleteBindingImpl extends ItemInquiryTemplateDeleteBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemInquiryTemplateDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the check box at 1, the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemInquiryTemplateDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, unlike the plain template row.
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Reads mData at tap time, so the handler follows later setData calls; with null data a
        // tap does nothing.
        this.mboundView0.setOnClickListener(v -> {
            AddTemplateScale data = mData;
            if (data != null) {
                data.setUserSelected(!data.isUserSelected());
                // Set directly because nothing observed would trigger a rebind after
                // setUserSelected; the box then matches the new flag at once.
                mboundView1.setChecked(data.isUserSelected());
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setData((AddTemplateScale) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable AddTemplateScale data) {
        // Stored without registration, so later property changes on the same object are not shown
        // until the next rebind.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock leaves any change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTemplateScale data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null data shows an unchecked box.
            this.mboundView1.setChecked(data != null && data.isUserSelected());
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getName() : null);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
