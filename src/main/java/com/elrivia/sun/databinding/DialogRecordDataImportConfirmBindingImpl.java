/*
 * Looks up the dialog's views once and exposes them through the parent's fields. There are no
 * variables or observables, so a rebind only clears a dirty flag. The constructor maps the view
 * tree into a 12-slot array, with the root at 0 and each id at its slot from sViewsWithIds. It
 * hands slots 1 to 11 to the parent, clears the root's tag and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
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

/** Maps the views of dialog_record_data_import_confirm; nothing is bound. */
public class DialogRecordDataImportConfirmBindingImpl extends DialogRecordDataImportConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its index in the array that mapBindings returns. The private
        // constructor reads the views back by these indexes, so the numbers here and the casts
        // there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tb_title, 1);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.close_ly, 2);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.drug_sw_ly, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.drug_un_cover_sw_tv, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.drug_cover_sw_tv, 5);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.drug_list_ly, 6);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.other_sw_ly, 7);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.other_un_cover_sw_tv, 8);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.other_cover_sw_tv, 9);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.other_list_ly, 10);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_next_step, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogRecordDataImportConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRecordDataImportConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it maps to no variable. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
