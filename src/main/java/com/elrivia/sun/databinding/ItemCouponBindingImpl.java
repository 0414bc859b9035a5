/*
 * Shows a coupon's instructions in a LinearLayout row. setData stores the Coupon and sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings reads getInstructions only when one of those bits is
 * set, then writes the text. The Coupon is not observed, so edits made in place appear only after
 * setData or invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.Coupon;

/**
 * Bindings array has two entries: 0 is the root LinearLayout, 1 is instructions, which shows
 * data.instructions.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id instructions goes to slot 1, which the constructor hands to the base class as the
        // instructions TextView.
        sViewsWithIds.put(R.id.instructions, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers the root and the instructions view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, which loses nothing because the
                // 0x3 mask rebinds on either bit.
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
        // Starts true and turns false for any id other than 24, so the result says whether this
        // binding took the value.
        boolean variableSet = true;
        // 24 is the id of the data variable.
        if (24 == variableId) {
            setData((Coupon) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Coupon Data) {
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
        Coupon data = mData;
        // The null default means a null Coupon gives null text rather than leaving the old text in
        // place.
        String dataInstructions = null;

        // The same mask is checked twice: once to read the value, once to write it. With flags at
        // 0 neither block runs, and the view keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.instructions
                    dataInstructions = data.getInstructions();
                }
        }
        // Reached after setData or invalidateAll, and the text is set even when dataInstructions
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.instructions, dataInstructions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
