/*
 * Keeps two radio buttons in step with an ItemRadioGroup in both directions. setData registers the
 * item in observable slot 0, so a change the item reports marks 0x1 and triggers a rebind;
 * executeBindings then sets the title and checks the buttons from getSelectedItem. Listeners
 * installed on a full refresh write the user's check back into the item.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.vm.ItemRadioGroup;

/**
 * Binds item_pick_gender: slot 0 the root, 1 the title, 2 the group, 3 male, 4 female. The checked
 * button is the item's selectedItem (1 male, 2 female, none otherwise), and a check writes it back.
 */
public class ItemPickGenderBindingImpl extends ItemPickGenderBinding {

    // 0x1 data, 0x2 a full refresh.
    private long mDirtyFlags = -1L;

    public ItemPickGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemPickGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (RadioGroup) bindings[2], (RadioButton) bindings[3], (RadioButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        this.rgGender.setTag(null);
        this.rbMale.setTag(null);
        this.rbFemale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setData((ItemRadioGroup) variable);
            return true;
        }
        // Ids 3 and 134 are accepted without effect; any other id returns false.
        return 3 == variableId || 134 == variableId;
    }

    @Override
    public void setData(@Nullable ItemRadioGroup data) {
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks data dirty and returns true for every field, so any change the item reports
        // redraws the row.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRadioGroup data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, data != null ? data.getTitle() : null);
            // -1 stands for no item, so neither button is checked. With a selected value of 2, for
            // example, male is unchecked and female checked.
            int selected = data != null ? data.getSelectedItem() : -1;
            this.rbMale.setChecked(selected == 1);
            this.rbFemale.setChecked(selected == 2);
        }
        // On the first pass the buttons are checked above before these listeners exist, so the
        // initial state is never written back.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rbMale.setOnCheckedChangeListener((button, checked) -> {
                // A check made by executeBindings already matches the item, so the inequality
                // skips writing it back. Unchecking is ignored because the other button's check
                // carries the new value.
                if (checked && mData != null && mData.getSelectedItem() != 1) {
                    mData.setSelectedItem(1);
                }
            });
            this.rbFemale.setOnCheckedChangeListener((button, checked) -> {
                if (checked && mData != null && mData.getSelectedItem() != 2) {
                    mData.setSelectedItem(2);
                }
            });
        }
    }
}
