/*
 * Wires the history-record layout to its base class's view fields. The static map tells
 * mapBindings which slot, 1 to 13, each id-bearing view goes to, while the root in slot 0 is found
 * by its binding tag. The constructor then passes slots 1 to 13 to the base constructor. With no
 * variables and no observed fields, each pass only resets the flag.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class ItemHistoryRecordBindingImpl extends ItemHistoryRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot; the slot numbers must match the indexes read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.diagnosis_group, 1);
        sViewsWithIds.put(R.id.diagnosis_view, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.divider_view2, 4);
        sViewsWithIds.put(R.id.drug_list_view, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.tvContinue, 7);
        sViewsWithIds.put(R.id.tv_last_time_tag, 8);
        sViewsWithIds.put(R.id.tv_my_record, 9);
        sViewsWithIds.put(R.id.tv_order_time, 10);
        sViewsWithIds.put(R.id.tv_patient_record_status_tip, 11);
        sViewsWithIds.put(R.id.tv_record_status, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the 13 mapped ids. The count must exceed the highest slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, then the 13 views in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.selnotor.medicalRecord.view.temp.TempDiagnosisView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.selnotor.medicalRecord.view.temp.TempUseDrugView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Any id is reported as set, though nothing is stored and no view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
