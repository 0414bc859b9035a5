/*
 * Keeps the ivSelect CheckBox and a JPatientRecord in step in both directions. setData registers
 * the record for change notification, sets dirty bit 0x1 and asks for a rebind; changes the record
 * reports arrive through onFieldChange and set bit 0x1 or 0x2. executeBindings later takes and
 * clears the flags and writes only the view properties whose bits are set. In the other direction,
 * ivSelectandroidCheckedAttrChanged copies the box's checked state into the data's userSelected
 * value. Every read and write of mDirtyFlags sits inside synchronized(this), so a setter's flag
 * update and a binding pass never interleave.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemSingleRecordChooseBindingImpl extends ItemSingleRecordChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener ivSelectandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected()
            //         is data.setUserSelected((android.widget.CompoundButton.isChecked()))
            boolean userSelected = ivSelect.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.BaseItem data = mData;

            dataJavaLangObjectNull = (data) != (null);
            // With no data bound, the user's toggle is not stored anywhere.
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };

    public ItemSingleRecordChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 mapped views into an array: index 0 is the root LinearLayout
        // and index 1 is the CheckBox handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSingleRecordChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the observed record at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        // Tags that were used to locate views are cleared once the references are held.
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; invalidateAll narrows the flags to
        // 0x4 and schedules the first pass, which sets the checked state to false, the text to
        // null and attaches the listener while no data is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so the flags become exactly 0x4; in the next pass 0x4
                // matches the 0x7, 0x5 and 0x4 masks, so the checked state, text and listener are
                // all rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id accepted; any other id returns false and changes nothing, and
        // a value of the wrong type fails the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.JPatientRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elrivia.sun.entity.JPatientRecord Data) {
        // Moves the change observer from the previous record to this one at slot 0 before storing
        // it, so later field changes of the new record reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its data property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other slot reports no change.
                return onChangeData((com.elrivia.sun.entity.JPatientRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.JPatientRecord Data, int fieldId) {
        // fieldId 0 means the whole object changed and maps to bit 0x1; field 131 maps to bit 0x2,
        // which the flag mapping labels data.userSelected. Returning true asks for a rebind, and
        // false means the change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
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
            // Copying and clearing the flags together means a change made while views are being
            // written starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataUserSelected = false;
        com.elrivia.sun.entity.handler.JPatientRecordHandler dataHandler = null;
        java.lang.String dataHandlerGetRecordInfo = null;
        com.elrivia.sun.entity.JPatientRecord data = mData;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null record leaves checked false and the handler null.
                if (data != null) {
                    // read data.userSelected()
                    dataUserSelected = data.isUserSelected();
                    // read data.handler
                    dataHandler = data.handler;
                }
            // The record text depends only on the data bit and full invalidation (0x5), not on
            // userSelected: dirty 0x2 gives 0x2 & 0x5 == 0, so only the checked state is rewritten
            // and getRecordInfo is not called.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (dataHandler != null) {
                        // read data.handler.getRecordInfo()
                        dataHandlerGetRecordInfo = dataHandler.getRecordInfo();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivSelect, dataUserSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text goes on the CheckBox itself; a null handler yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivSelect, dataHandlerGetRecordInfo);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Happens only on full invalidation and installs the inverse listener with no extra
            // OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivSelect, (android.widget.CompoundButton.OnCheckedChangeListener)null, ivSelectandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.userSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
