/*
 * Binds a Phrase to a row whose root listens for taps and whose one TextView shows the name and a
 * selected state. The adapter arrives through setVariable rather than a setter and sets no dirty
 * flag; only data does. A tap first rewrites the userSelected flag of every Phrase row in the
 * adapter and refreshes the whole list. It then sends a broadcast limited to this app's package.
 */
package com.elrivia.sun.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.ui.adapter.SimpleAdapter;

/**
 * A drug class row (tapped at the root, slot 0) whose text (slot 1) shows data.name, selected while data is the chosen class. A tap
 * selects it alone among the adapter's (variable 3) rows and broadcasts CHOOSE_DRUG_CLASS with its id
 * as DATA_ID, which the pickers' receivers take to list that class. Dirty bits: 0x1 data, 0x2 all.
 */
public class ItemDrugClassPhraseBindingImpl extends ItemDrugClassPhraseBinding {

    @NonNull
    private final TextView mboundView1;
    @Nullable
    private SimpleAdapter<?, ?> mAdapter;

    public ItemDrugClassPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given; slot 0 is the root and slot 1 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemDrugClassPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[0]).setOnClickListener(this::onClick);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private void onClick(View view) {
        Phrase data = mData;
        // A tap before any data is set does nothing.
        if (data == null) {
            return;
        }
        if (mAdapter != null) {
            for (Object row : mAdapter.getData()) {
                // Rows are compared by identity, so only the object bound here becomes selected,
                // and an equal but distinct Phrase in the list is cleared.
                if (row instanceof Phrase) {
                    ((Phrase) row).setUserSelected(row == data);
                }
            }
            // The selected look is written only in executeBindings, so the list has to be
            // refreshed for the rows to show their new flags.
            mAdapter.notifyDataSetChanged();
        }
        // setPackage limits the intent to receivers in this app's own package.
        view.getContext().sendBroadcast(new Intent("CHOOSE_DRUG_CLASS")
                .setPackage(view.getContext().getPackageName()).putExtra("DATA_ID", data.getId()));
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
            setData((Phrase) variable);
            return true;
        }
        if (3 == variableId) {
            // Stored without a rebind, because the adapter is used only when the row is tapped.
            mAdapter = (SimpleAdapter<?, ?>) variable;
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable Phrase Data) {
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
        Phrase data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getName() : null);
            // The selected state is recomputed from data on each data or full pass, so a flag
            // changed elsewhere shows only after the next such pass.
            this.mboundView1.setSelected(data != null && data.isUserSelected());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
