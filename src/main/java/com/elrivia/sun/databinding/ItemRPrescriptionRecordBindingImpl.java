/*
 * Fills a suggested drug's three text views from a Prescription's public fields. The constructor
 * maps five view slots, hands slot 4 to the base class as speLy, and clears the bound views' tags.
 * setData marks bit 0x1 and asks for a rebind. executeBindings then writes the name, the
 * specification with quantity, and the usage in one pass.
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
import com.elrivia.sun.immutables.Prescription;

/**
 * Binds a suggested drug: slot 1 its name, slot 2 its specification and quantity, slot 3 its usage
 * (inside speLy, slot 4).
 */
public class ItemRPrescriptionRecordBindingImpl extends ItemRPrescriptionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is looked up by id, not by tag, and it is the only entry in this id table.
        sViewsWithIds.put(R.id.spe_ly, 4);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemRPrescriptionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRPrescriptionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the spe_ly view found through the id table above.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; invalidateAll in the constructor overwrites the
            // all-ones start value with it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 24, the data, is accepted; other ids return false.
        if (24 == variableId) {
            setData((Prescription) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable Prescription data) {
        this.mData = data;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Prescription data = mData;
        // Mask 0x3 joins the data bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.drug_name : null);
            // Example: specification "10 mg" and dose_units_num 3 give "10 mg  X 3", with two
            // spaces before the X.
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.specification + "  X " + data.dose_units_num : null);
            // A null Prescription clears all three texts.
            TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.usage : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
