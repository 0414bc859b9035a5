/*
 * Binds an item view to an ItemAddPrescription2 object. The inner layout's enabled state follows
 * the item's isEnabled(), and tapping that layout calls the item's addDrug with the root view's
 * context and the current adapter. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The item is also observed in registration slot 0, so a whole-object change
 * notification from it marks the views dirty again without another setData call.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemAddPrescription3NewBindingImpl extends ItemAddPrescription3NewBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback84;

    public ItemAddPrescription3NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views in the root and returns them in an array; bindings[0] and
        // bindings[1] are the two layouts read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddPrescription3NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the only one, and setData registers
        // the item in it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // The field initialiser has already set every dirty bit, but this replaces them with just
        // 0x8. That value still passes both masks in executeBindings on the first pass (0x8 & 0x9
        // = 0x8), so enabled state and listener are both applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAddPrescription2) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings (0x2 & 0x9 = 0 and 0x2 & 0x8 = 0),
            // so a new adapter changes no view. It is only read when a click fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAddPrescription2 Data) {
        // Moves the slot-0 observation from any previous item to this one before storing it, so
        // later change notifications come only from the current item.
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
        // Stores the holder without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAddPrescription2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemAddPrescription2 Data, int fieldId) {
        // Only field id 0 marks the item dirty; a notification for any other field id returns
        // false and leaves the views unchanged.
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
        // The flags are taken and cleared under the lock, so a setter running during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.elrivia.sun.vm.BaseItem data = mData;

        boolean dataIsEnabled = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // With no item, the layout is bound as disabled, because dataIsEnabled keeps its
                // false default.
                if (data != null) {
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setEnabled(dataIsEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the 0x8 bit set by invalidateAll reinstalls the listener, which is wrapped by
            // DotOnclickListener.getDotOnclickListener before it is set.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback84));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter = mAdapter;
        boolean dataJavaLangObjectNull = false;
        // data != null
        dataJavaLangObjectNull = (mData) != (null);
        com.elrivia.sun.vm.ItemAddPrescription2 Data = mData;

        // data.addDrug()
        if (dataJavaLangObjectNull) {


            Data.addDrug(getRoot().getContext(),Adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
