/*
 * Connects the gene PDF layout's view tree to the abstract binding and adds one rule: the included
 * add-to-record block gets visibility true only when RoleHelper.isDoctor() returns false.
 * Construction walks the inflated tree once into an eight-slot array, passes the slots to the
 * superclass and then marks everything dirty. mDirtyFlags is read and written under the object
 * lock; bit 0x1 records a change reported by the included binding, and bit 0x2 records a full
 * invalidation. executeBindings takes the flags and re-evaluates the visibility only for a full
 * invalidation. Either way it then lets the included binding run its own pending work.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters;

public class FragmentGenePdf3BindingImpl extends FragmentGenePdf3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count must equal the array size passed to mapBindings. The include is found
        // inside the view at slot 1, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_gene_result_add_to_record"},
            new int[] {2},
            new int[] {R.layout.include_gene_result_add_to_record});
        // Plain views found by id go into slots 3 to 7. Slot 0 is the outer ConstraintLayout and
        // slot 1 is the inner LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager2, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.center, 6);
        sViewsWithIds.put(R.id.right, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGenePdf3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGenePdf3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observer slot, id 0, and onFieldChange routes
        // that slot to the included binding.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.databinding.IncludeGeneResultAddToRecordBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // this.root is the inner LinearLayout field, not the constructor's root parameter;
        // setRootTag on the next line uses the parameter, the outer view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit. Nothing is lost, because the
                // included binding is invalidated right after and executeBindings always runs it.
                mDirtyFlags = 0x2L;
        }
        addRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddRecord((com.elrivia.sun.databinding.IncludeGeneResultAddToRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddRecord(com.elrivia.sun.databinding.IncludeGeneResultAddToRecordBinding AddRecord, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showAddRecord = false;

        if ((dirtyFlags & 0x2L) != 0) {
            // Example: with flags 0x2 and isDoctor() returning true, false goes to the visibility
            // adapter. With flags 0x1 alone, this block is skipped and the previous visibility
            // stays.
            showAddRecord = !RoleHelper.isDoctor();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.visibility(this.addRecord.getRoot(), showAddRecord);
        }
        // Runs on every pass, even when neither bit was set, so pending changes inside the
        // included layout are applied together with this binding's changes.
        executeBindingsOn(addRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
