/*
 * Shows one visit type's name and either its fee or a closed label, and opens its settings screen
 * on a tap. Unlike the other bindings here, executeBindings ignores which bits are set. It clears
 * them and, when data is present, writes both texts. The click handler reads mData at tap time, so
 * it uses the row's latest data.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.ui.activity.doctor.VisitFeeImageTextActivity;

/** A visit-type row: its name, its fee or that it is closed; a tap opens the type's settings. */
public class ItemSwitchAppointmentTypeBindingImpl extends ItemSwitchAppointmentTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The name and fee views are found by id, so their tags are left as they are.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_fee, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final TextView tvName;
    private final TextView tvFee;

    /**
     * Starts at all ones; invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSwitchAppointmentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSwitchAppointmentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvFee = (TextView) bindings[2];
        this.mboundView0.setOnClickListener(v -> {
            // With no data a tap does nothing; otherwise the intent built from the type starts the
            // settings screen.
            if (mData != null) {
                v.getContext().startActivity(VisitFeeImageTextActivity.makeIntent(v.getContext(), mData));
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 24 is accepted; other ids return false.
        if (24 == variableId) {
            setData((AppointmentTypeOpen) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable AppointmentTypeOpen data) {
        this.mData = data;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AppointmentTypeOpen data = mData;
        // Null data leaves both views with the text they already had.
        if (data != null) {
            tvName.setText(data.getName());
            // Example: an open type with fee 50 shows "¥50". A closed one shows the
            // p6_visit_closed string from the view's resources.
            tvFee.setText(data.isOpen() ? "¥" + data.getFee() : tvFee.getResources().getString(R.string.p6_visit_closed));
        }
    }
}
