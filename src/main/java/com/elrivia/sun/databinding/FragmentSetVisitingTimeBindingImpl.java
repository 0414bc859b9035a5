/*
 * Builds the FragmentSetVisitingTimeBinding for one inflated view tree whose root is a ScrollView.
 * The static table gives each of fifteen ids a slot from 1 to 15, and mapBindings fills a 16-slot
 * array. The private constructor reorders those slots into the superclass argument order and keeps
 * slot 0 as the root. With no variables and no observed fields, the dirty flags only record one
 * pending pass, which invalidateAll sets and executeBindings clears.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class FragmentSetVisitingTimeBindingImpl extends FragmentSetVisitingTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, not the field order; for example,
        // tv_patient_expected_time is slot 1 yet is the thirteenth constructor argument.
        sViewsWithIds.put(R.id.tv_patient_expected_time, 1);
        sViewsWithIds.put(R.id.time1, 2);
        sViewsWithIds.put(R.id.choose_start_time1, 3);
        sViewsWithIds.put(R.id.time_click1, 4);
        sViewsWithIds.put(R.id.choose_end_time1, 5);
        sViewsWithIds.put(R.id.time2, 6);
        sViewsWithIds.put(R.id.choose_start_time2, 7);
        sViewsWithIds.put(R.id.time_click2, 8);
        sViewsWithIds.put(R.id.choose_end_time2, 9);
        sViewsWithIds.put(R.id.time3, 10);
        sViewsWithIds.put(R.id.choose_start_time3, 11);
        sViewsWithIds.put(R.id.time_click3, 12);
        sViewsWithIds.put(R.id.choose_end_time3, 13);
        sViewsWithIds.put(R.id.tv_question, 14);
        sViewsWithIds.put(R.id.tv_remind_content, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSetVisitingTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root at index 0 plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSetVisitingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list; for example, chooseEndTime1 comes first
        // from bindings[5], and chooseEndTime2 comes second from bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes a count of 0), so no change ever
        // dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and writes no view, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
