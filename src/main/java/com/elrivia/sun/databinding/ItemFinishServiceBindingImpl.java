/*
 * Binds a FinishServiceData to five views and keeps watching it after it is set. setData registers
 * the item in observed-field slot 0, stores it, sets bit 0x1 and asks for a pass. A later change
 * notification from the item reaches onFieldChange, which sets the same bit. executeBindings then
 * redraws the background, dot, name, start time and unfinished-matters group from the item's own
 * methods; with null data it writes nothing.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.BindingAdapters;

public class ItemFinishServiceBindingImpl extends ItemFinishServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;

    public ItemFinishServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matched by binding tags, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFinishServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is reserved for the data object.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 24: data
        if (24 == variableId) {
            // A variable that is not a FinishServiceData throws ClassCastException here.
            setData((com.elrivia.sun.entity.FinishServiceData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.FinishServiceData Data) {
        // Moves the change listener from the previous item to this one. With null it only drops
        // the old one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of data (notifyChange on selection) redraws the row.
        if (localFieldId == 0) {
            // Returning true tells the base class the change matters, so it schedules a pass. Any
            // other slot id is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.FinishServiceData data = mData;
        // Null data skips every write, so the views keep whatever the last item wrote until a
        // non-null item is bound.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            BindingAdapters.ViewBindingAdapters.background(this.mboundView0, data.background());
            BindingAdapters.ViewBindingAdapters.srcCompat(this.mboundView1, data.dot());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.formatBeginTime());
            // inCompleteList receives the container view itself, and its result is handed to the
            // visibility adapter.
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView4, data.inCompleteList(this.mboundView4));
        }
    }
    // dirty flag bits: 0x1 data, 0x2 null flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
