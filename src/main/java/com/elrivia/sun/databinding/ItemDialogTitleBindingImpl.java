/*
 * Writes the title of an ItemTextInput2 into tvText of item_dialog_title. setData registers the
 * item in observable slot 0, sets dirty bit 0x1 and requests a rebind. onFieldChange sets 0x1 for
 * an all-properties notice and 0x2 for field id 124, and invalidateAll sets 0x4. executeBindings
 * copies and clears those bits under the lock and rewrites the title when any of the three is set.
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

import com.elrivia.sun.vm.ItemTextInput2;

public class ItemDialogTitleBindingImpl extends ItemDialogTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDialogTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: slot 0 is the root LinearLayout and slot 1 is tvText, which
        // goes to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Forces one bind even without setData; with null data tvText gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, and 0x4 falls inside the 0x7 mask, so the title is
                // recomputed on the next pass.
                mDirtyFlags = 0x4L;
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
        // Variable id 24 is the only one accepted, and it matches the id given to
        // notifyPropertyChanged.
        if (24 == variableId) {
            setData((ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Re-registering slot 0 moves the change listener from the old item to Data, or drops it
        // when Data is null.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules executeBindings; tvText changes on the later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // Any fieldId other than 0 or 124 returns false, so such a notice causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step leaves changes made during the bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTextInput2 data = mData;
        java.lang.String dataTitle = null;

        // Example: a notice for field 124 gives dirtyFlags 0x2, and 0x2 & 0x7 is nonzero, so
        // getTitle is read again and written to tvText.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvText, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
