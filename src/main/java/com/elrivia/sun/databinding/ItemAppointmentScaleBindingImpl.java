/*
 * Turns a Scales object into one list row. setData stores it and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings runs after requestRebind; it snapshots and clears
 * the flags under the lock, then writes the name and the finished or unfinished label. The tap
 * listener is attached once, in the constructor, and reads mData at tap time, so replacing the
 * data never needs a new listener.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.Scales;

/** A scale of an order: its name (slot 1) and whether the patient finished it (slot 2); a tap opens it. */
public class ItemAppointmentScaleBindingImpl extends ItemAppointmentScaleBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemAppointmentScaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 with no id table: mapBindings fills slot 0 with the root, 1 with the name and 2
        // with the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAppointmentScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mData is read when the tap happens, not when the listener is built. With null data at
        // that moment the tap does nothing.
        this.mboundView0.setOnClickListener(v -> {
            Scales data = mData;
            if (data != null) {
                data.onClick(v);
            }
        });
        // Replaces the all-ones start value with 0x2 and asks for the first bind, so the row is
        // filled even if setData is never called.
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
        // Only id 24 is taken; any other id returns false, telling the caller that this layout has
        // no such variable.
        if (24 == variableId) {
            setData((Scales) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable Scales data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No Scales is registered through updateRegistration, so no field of it is observed. A
        // change made inside the same object shows only after setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Scales data = mData;
        // The 0x3 mask accepts either bit. For example, flags 0x1 after setData give 0x1 & 0x3 =
        // 1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getName() : null);
            // Null data counts as not finished, so the unfinished string is shown.
            this.mboundView2.setText(data != null && data.finish ? R.string.p5_scale_finished : R.string.p5_scale_unfinished);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
