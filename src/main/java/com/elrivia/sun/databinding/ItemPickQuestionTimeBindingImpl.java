/*
 * Shows an ItemPickTime's dateTime and enabled state in a row, and passes taps on the row to
 * data.pickDateTime. setData and change notifications from data set bit 0x1, and invalidateAll
 * sets 0x2. executeBindings treats both bits the same way under mask 0x3. Every pass that runs
 * rewrites the text, the enabled flags and the click binding together.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPickQuestionTimeBindingImpl extends ItemPickQuestionTimeBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public ItemPickQuestionTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries are mapped: index 0 is the root LinearLayout and index 1 is etOthers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPickQuestionTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observation slot that setData uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 has no separate work; it is one of the bits matched by the 0x3 mask, so the
            // first pass does a full refresh.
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
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemPickTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickTime data) {
        // Shifts slot 0's observation to the new object, so its notifications come back through
        // onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemPickTime) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickTime Data, int fieldId) {
        // Only field id 0 marks data dirty; notifications for specific property ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a change made during binding queue a new pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemPickTime data = mData;
        boolean dataIsEnabled = false;
        java.lang.String dataDateTime = null;

        // If data is null, dataIsEnabled stays false and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                    // read data.dateTime
                    dataDateTime = data.getDateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text view and the row both follow the same enabled flag.
            this.etOthers.setEnabled(dataIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataDateTime);
            this.mboundView0.setEnabled(dataIsEnabled);
            // The third argument sets whether the row is clickable, so a disabled or null data
            // leaves the row non-clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback223, (dataIsEnabled));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.ItemPickTime data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // pickDateTime is called only when data is present; the row's clickable state is set
            // in executeBindings.
            data.pickDateTime();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
