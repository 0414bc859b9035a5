/*
 * Draws an ItemTextInput2 into item_drug_spec: the first TextView gets title, hint and gravity,
 * and the second gets subTitle. setData registers the object in observed slot 0, sets flag 0 and
 * requests a rebind. Later property changes on that object reach onChangeData, which sets one flag
 * per property. executeBindings takes a snapshot of the flags and clears them under the lock. It
 * then reads and applies only the properties whose flags are involved. A null data writes null
 * texts, a null hint and gravity 0.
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

public class ItemDrugSpecBindingImpl extends ItemDrugSpecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemDrugSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root and two tagged children; sViewsWithIds is null because no
        // view here is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrugSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once its reference is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings includes it, so invalidateAll
                // makes all four view properties refresh.
                mDirtyFlags = 0x20L;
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
        // Moves observation slot 0 to the new object, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Flag 0 means the data object itself was replaced, and every property mask includes
            // it, so all four view properties are rewritten.
            mDirtyFlags |= 0x1L;
        }
        // 24 is the same data variable id that setVariable accepts; observers of this binding
        // learn the variable changed.
        notifyPropertyChanged(24);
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
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 125: titleGravity
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 41: hint
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 124: title
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 120: subTitle
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataHint = null;
        String dataTitle = null;
        int dataTitleGravity = 0;
        ItemTextInput2 data = mData;
        String dataSubTitle = null;

        // 0x3f covers all six flags, so this skips every getter when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Each mask is the property's own bit plus 0x1 and 0x20. For example, a hint
                // change sets 0x4: 0x4 & 0x25 is non-zero, so the hint is read, while 0x4 & 0x29
                // is 0, so the title is not.
                if ((dirtyFlags & 0x25L) != 0 && data != null) {
                    // read data.hint
                    dataHint = data.getHint();
                }
                if ((dirtyFlags & 0x29L) != 0 && data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                if ((dirtyFlags & 0x23L) != 0 && data != null) {
                    // read data.titleGravity
                    dataTitleGravity = data.getTitleGravity();
                }
                if ((dirtyFlags & 0x31L) != 0 && data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
        }
        // The view writes reuse the read masks, so a view is touched only when its value was just
        // read; with a null data the defaults of null and 0 are written.
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView1.setGravity(dataTitleGravity);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView1.setHint(dataHint);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataSubTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.titleGravity
        flag 2 (0x4L): data.hint
        flag 3 (0x8L): data.title
        flag 4 (0x10L): data.subTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
