/*
 * Fills the record detail binding from a 12-slot array and keeps the two tagged text views for
 * itself. setData and invalidateAll set dirty bits 0x1 and 0x2 and request a rebind.
 * executeBindings takes and clears the bits under the lock and, if either is set, writes the
 * record text and the ID-check text from the current data.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.widget.RecordSignInfoView;

/**
 * Binds fragment_record_detail_info: slot 0 is the root, slots 1 and 2 the tagged record text and
 * ID-check text, the views with ids follow.
 */
public class FragmentRecordDetailInfoBindingImpl extends FragmentRecordDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with ids are listed here. The two tagged texts in slots 1 and 2 are found by
        // their binding tags, which is why these indexes start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_layout, 3);
        sViewsWithIds.put(R.id.ll_edit_img, 4);
        sViewsWithIds.put(R.id.ll_edit_record, 5);
        sViewsWithIds.put(R.id.ll_history, 6);
        sViewsWithIds.put(R.id.ll_img, 7);
        sViewsWithIds.put(R.id.modify_background, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.sign_info_view, 10);
        sViewsWithIds.put(R.id.tv_history_size, 11);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentRecordDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRecordDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (TextView) bindings[8],
                (RecyclerView) bindings[9],
                (RecordSignInfoView) bindings[10],
                (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // These two are kept in private fields because executeBindings writes their texts.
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
            // Bit 0x2 alone passes the 0x3 mask, so the first pass after construction writes both
            // texts even before any data is set, as null.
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
        // Id 24 maps to setData; any other id is refused.
        if (24 == variableId) {
            setData((AppointmentRecord) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable AppointmentRecord data) {
        // Stored before the flag is set so the scheduled pass reads this value.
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
        // Flags are read and cleared in one locked step so a concurrent setData is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentRecord data = mData;
        // Example: setData(record) sets 0x1, and 0x1 & 0x3 is nonzero, so both views get the
        // record's texts; with data null, both get null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.handler.getRecordInfo() : null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getAuthString() : null);
        }
    }

    /**
     * The start value is replaced by 0x2 in the constructor's invalidateAll, so executeBindings
     * never sees the initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
