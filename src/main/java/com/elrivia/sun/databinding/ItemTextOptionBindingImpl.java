/*
 * Shows an ItemTextInput's input string in the tvOption TextView under a LinearLayout root.
 * setData, called directly or through setVariable, registers the object for change callbacks, sets
 * dirty bit 0 and requests a rebind. invalidateAll sets bit 3 instead. executeBindings later takes
 * and clears the bits under the instance lock and, if either bit is set, writes data.getInput()
 * into the TextView. The adapter and vh values are only stored.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTextOptionBindingImpl extends ItemTextOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTextOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: slot 0 is the root LinearLayout and slot 1 the TextView;
        // there are no includes or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which setData uses for the data object.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because executeBindings tests the mask
                // 0x9, which covers bit 3: 0x8 & 0x9 = 0x8, non-zero, so the text is rewritten.
                mDirtyFlags = 0x8L;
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
        // Only ids 3, 24 and 134 are accepted, and each value is cast, so a wrong type throws
        // ClassCastException; any other id returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput) variable);
        }
        else if (134 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput Data, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and leaves the text as
        // it is.
        if (fieldId == 0) {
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
            // Flags are read and zeroed together under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemTextInput data = mData;
        java.lang.String dataInput = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null data leaves dataInput null, and that null is written to the TextView.
                if (data != null) {
                    // read data.input
                    dataInput = data.getInput();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
