/*
 * Binds the item_add_prescription view tree to an ItemAddPrescription2 item through two clickable
 * children. Tapping the TextView calls the item's importDrugs with the root's context, the current
 * adapter and false; tapping the inner LinearLayout calls addDrug. Both children are enabled or
 * disabled together from the item's isEnabled(). Setters record a bit in mDirtyFlags and request a
 * rebind, and executeBindings consumes the bits to decide which views to update. The item is
 * observed in slot 0, so its own whole-object notifications also mark the views dirty.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemAddPrescriptionBindingImpl extends ItemAddPrescriptionBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final View.OnClickListener mCallback385;
    @Nullable
    private final View.OnClickListener mCallback384;

    public ItemAddPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up 3 views: bindings[0] goes to the base class as llyRoot, bindings[1]
        // is the TextView and bindings[2] the inner layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llyRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback385 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback384 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x8, which passes both masks in
        // executeBindings, so the first pass applies enabled state and both listeners.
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
        // Id 3 is the adapter, 24 the item and 134 the view holder. Any other id returns false,
        // and a value of the wrong type fails at the cast.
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
            // Bit 0x2 is tested by neither mask in executeBindings, so a new adapter updates no
            // view; the click branches read it when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAddPrescription2 Data) {
        // Registers the new item in slot 0, replacing any previous one, so only its notifications
        // reach onFieldChange.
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
        // No dirty bit and no rebind: nothing in executeBindings depends on the holder.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; anything else returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAddPrescription2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemAddPrescription2 Data, int fieldId) {
        // A whole-object notification (field id 0) re-marks the item bit; any other field id
        // returns false and leaves the views unchanged.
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
        // Clearing under the lock means a setter that runs during this pass sets its bit again for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.elrivia.sun.vm.BaseItem data = mData;
        boolean dataIsEnabled = false;

        // After setData only 0x1 is set: 0x1 & 0x9 = 1, so the enabled state is refreshed, but 0x1
        // & 0x8 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves dataIsEnabled false, disabling both children.
                if (data != null) {
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setEnabled(dataIsEnabled);
            this.mboundView2.setEnabled(dataIsEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Each listener is passed through DotOnclickListener.getDotOnclickListener before
            // being set; this happens only on the 0x8 bit from invalidateAll.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback384));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback385));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // localize variables for thread safety
        switch (sourceId)
        {
            case 1: {
                com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter = mAdapter;
                boolean dataJavaLangObjectNull = false;
                // data != null
                dataJavaLangObjectNull = (mData) != (null);
                com.elrivia.sun.vm.ItemAddPrescription2 Data = mData;
                // data.importDrugs()
                if (dataJavaLangObjectNull) {


                    Data.importDrugs(getRoot().getContext(),Adapter,false);
                }
                break;
            }
            case 2: {
                com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter = mAdapter;
                boolean dataJavaLangObjectNull = false;
                // data != null
                dataJavaLangObjectNull = (mData) != (null);
                com.elrivia.sun.vm.ItemAddPrescription2 Data = mData;
                // data.addDrug()
                if (dataJavaLangObjectNull) {


                    Data.addDrug(getRoot().getContext(),Adapter);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
