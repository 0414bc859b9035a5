/*
 * Concrete binding for the error-prescription dialog. It fills a four-slot array with the root
 * LinearLayout and the title, goback and continue_save views, hands the text views to the base
 * class and keeps the root in mboundView0. With no variables and no expressions, a binding pass
 * only clears the dirty flag.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogErrorPrescriptionBindingImpl extends DialogErrorPrescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 3; the constructor passes slots 3, 2 and 1 to the base, in its
        // continueSave, goback, title order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.title, 1);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.goback, 2);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.continue_save, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogErrorPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogErrorPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so hasPendingBindings stays true until the first executeBindings.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and object even though nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole pass, as no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
