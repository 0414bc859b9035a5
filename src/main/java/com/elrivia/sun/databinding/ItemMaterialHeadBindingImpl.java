/*
 * Builds the materials head row, which binds no views. setData only stores the item and notifies
 * listeners of id 24, and the bind pass does nothing.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.BaseItem;

/** The head row of the materials list: slot 0 is the root; data (24) is only held. */
public class ItemMaterialHeadBindingImpl extends ItemMaterialHeadBinding {

    public ItemMaterialHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemMaterialHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed.
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass, which has nothing to write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Keeps no dirty flags, so it never reports pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((BaseItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable BaseItem data) {
        // No rebind is requested, since no view reads the item.
        this.mData = data;
        notifyPropertyChanged(24);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on the data, so there is nothing to write.
     */
    @Override
    protected void executeBindings() {
    }
}
