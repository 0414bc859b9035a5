/*
 * Concrete include_header binding that finds its views by id, tracks pending work in one
 * dirty-flag word and accepts a single variable, enable. Construction maps the views, clears the
 * toolbar tag, registers the root and marks the binding dirty. executeBindings then only resets
 * the flags and writes nothing to the views.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class IncludeHeaderBindingImpl extends IncludeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is not
        // listed here and is later cast to the Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.tvSubmit, 2);
        sViewsWithIds.put(R.id.ivSubmit, 3);
    }

    public IncludeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one more than the highest slot, 3, so ivSubmit at slot 3 still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already read the tags by this point, so clearing the toolbar's tag here
        // cannot affect the view lookup.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets it back to zero.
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
            // The argument is unboxed, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnable(boolean Enable) {
        // Only stores the value; mDirtyFlags is not changed and no rebind is requested.
        this.mEnable = Enable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // this never asks for a rebind.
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
