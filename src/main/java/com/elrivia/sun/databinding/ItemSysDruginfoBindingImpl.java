/*
 * Fills two TextViews of a drug list item from a SysDruginfo: the name goes to the first, and spec
 * and manufacturer, joined by two spaces and trimmed, go to the second. setData records the item
 * and flags it dirty, and executeBindings later copies the values in one pass. With zero
 * observable slots the item is not watched, so edits to a SysDruginfo show only after setData is
 * called again or the binding is invalidated.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.SysDruginfo;

/** Shows data.drug_name (slot 1) and its spec and maker (slot 2). Dirty bits: 0x1 data, 0x2 all. */
public class ItemSysDruginfoBindingImpl extends ItemSysDruginfoBinding {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemSysDruginfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: the root at index 0 and the two TextViews at 1 and 2, with no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSysDruginfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in, so any pending bits are replaced; 0x2 lies
            // inside the 0x3 mask, so both texts refresh.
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
        if (24 == variableId) {
            setData((SysDruginfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable SysDruginfo Data) {
        this.mData = Data;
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
        SysDruginfo data = mData;
        // Both views are rewritten together on every pass that has a bit set; with data null, each
        // gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getDrug_name() : null);
            // Null parts become empty before the join; for example, spec "10mg" with a null
            // manufacturer gives "10mg  ", which trim cuts to "10mg".
            TextViewBindingAdapter.setText(this.mboundView2, data == null ? null
                    : TextUtils.join("  ", new String[]{data.getSpec() == null ? "" : data.getSpec(), data.getManufacturer() == null ? "" : data.getManufacturer()}).trim());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
