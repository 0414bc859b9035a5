/*
 * Concrete include_header_tab binding with the same lifecycle as the header binding, but it maps
 * only two views. The constructor maps the views, clears the toolbar tag, registers the root and
 * sets the dirty flags. executeBindings clears those flags without touching the views. setVariable
 * recognises only the enable id.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class IncludeHeaderTabBindingImpl extends IncludeHeaderTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is looked up by id, at slot 1; the Toolbar is taken from slot 0 of the
        // mapped array.
        sViewsWithIds.put(R.id.tb_title, 1);
    }

    public IncludeHeaderTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 2 covers slots 0 and 1, one more than the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeHeaderTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The tag is cleared after mapBindings has consumed it during the this(...) call above.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so a binding that has just been constructed or invalidated reports
                // pending work until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the generated id of the "enable" variable
        if (34 == variableId) {
            // Casting to boolean unboxes, so a null value throws NullPointerException and a value
            // that is not a Boolean throws ClassCastException.
            setEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnable(boolean Enable) {
        // Assigns the field only; no dirty bit is set and no rebind is scheduled.
        this.mEnable = Enable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
