/*
 * Shows one template scale: its name, and its size formatted through a string resource. setData
 * marks bit 0x1 and asks for a rebind, and invalidateAll sets 0x4. executeBindings rewrites both
 * texts when either bit is set. The adapter variable is stored, but nothing in this binding reads
 * it.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

/** A scale row: its name (slot 1) and question count (slot 2). */
public class ItemScaleAllBindingImpl extends ItemScaleAllBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemScaleAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemScaleAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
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
        synchronized (this) {
            // Bit 0x4 marks a full refresh; the constructor's call replaces the all-ones start
            // value with it.
            mDirtyFlags = 0x4L;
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
        // Id 3 takes the adapter and 24 the scale; other ids return false.
        if (3 == variableId) {
            setAdapter((BaseListAdapter) variable);
            return true;
        }
        if (24 == variableId) {
            setData((AddTemplateScale) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable BaseListAdapter adapter) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested, as no view here
        // depends on it.
        this.mAdapter = adapter;
    }

    @Override
    public void setData(@Nullable AddTemplateScale data) {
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
        AddTemplateScale data = mData;
        // Mask 0x5 is the data bit 0x1 plus the full-refresh bit 0x4; bit 0x2 is never set in this
        // class.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null
                    ? mboundView2.getResources().getString(R.string.p5_question_count, data.getSize()) : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
