/*
 * Concrete binding for item_drug_spec2 that finds the root LinearLayout and three TextViews in the
 * inflated tree and hands the TextViews to the base class. It pushes no data to views: setData
 * only stores the value, and executeBindings only clears the dirty flags, so the TextViews are
 * filled through the public fields by other code. All dirty state lives in mDirtyFlags and is read
 * and written under synchronized(this).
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

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemTextInput2;

public class ItemDrugSpec2BindingImpl extends ItemDrugSpec2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is always
        // the root view, so the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_drug, 1);
        sViewsWithIds.put(R.id.tv_drugPrice, 2);
        sViewsWithIds.put(R.id.tv_drugNum, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDrugSpec2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to hold the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrugSpec2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: tv_drugNum sits in slot 3 and tv_drugPrice in
        // slot 2. That is why bindings[3] is passed as tvDrugNum and bindings[2] as tvDrugPrice.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding after the LinearLayout's own tag is
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all invalidate flag from the mapping below;
                // executeBindings never tests individual bits here.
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
        // Only id 24 (data) is accepted; any other id returns false and changes nothing, and a
        // non-ItemTextInput2 value for id 24 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 24: data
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
        // Only the field is assigned: no observer registration, no dirty flag and no rebind
        // request follow, so nothing on screen reacts to this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one reserved by the local field count of 1; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // 0: any property changed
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
        synchronized(this) {
            // With no expressions to evaluate, a rebind just resets the flags so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
