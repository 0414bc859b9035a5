/*
 * Captures the views of item_apply_material into the fields of ItemApplyMaterialBinding and binds
 * no data. The static id table tells mapBindings which array slot each view id fills, and the
 * private constructor hands those slots to the superclass. Because nothing is observed and no
 * variables are held, executeBindings just clears the pending flag.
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

import com.elrivia.sun.doctor.R;

public class ItemApplyMaterialBindingImpl extends ItemApplyMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must stay in step with the indexes read in the private constructor; slot 0
        // is the root, so the array built by mapBindings has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_number, 2);
        sViewsWithIds.put(R.id.decrease, 3);
        sViewsWithIds.put(R.id.number, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.tv_number_tip, 6);
        sViewsWithIds.put(R.id.tv_custom_tip, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemApplyMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemApplyMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots means no observable object is registered. The slots are passed in
        // the superclass's parameter order, not slot order; for example, decrease comes from slot
        // 3 and tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending state is reset, which lets hasPendingBindings report false after a
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
