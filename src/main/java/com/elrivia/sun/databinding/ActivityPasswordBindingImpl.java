/*
 * Concrete binding for activity_password that finds its views once, in the constructor, and hands
 * refresh work on to an included header binding. mapBindings walks the root view and fills an
 * eight-slot array using the two static tables. Slot 0 holds the root LinearLayout, slot 1 the
 * include_header binding, and slots 2 to 7 the id-tagged rows and fields. The layout binds no
 * variables, so its only dirty bit is the initial one. Each pass clears that bit and runs the
 * header's pending bindings.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 for the root, 1 for the header include, 2 to 7 for the views listed in
        // sViewsWithIds; this count must agree with the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_old, 2);
        sViewsWithIds.put(R.id.et_old, 3);
        sViewsWithIds.put(R.id.lly_new, 4);
        sViewsWithIds.put(R.id.et_new, 5);
        sViewsWithIds.put(R.id.lly_confirm, 6);
        sViewsWithIds.put(R.id.et_confirm, 7);
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes etConfirm, etNew, etOld, llyConfirm, llyNew, llyOld in that
     * order, so slot 7 comes first; the indexes must match the sViewsWithIds entries for each cast
     * to hit the intended view.
     */
    private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the mapper used to find this view; setRootTag then records
        // this binding on the root so later bind calls can find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit this layout has, so setting it marks everything for one
                // pass.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout; every id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object is registered and every notice returns
        // false without scheduling a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the header runs means a new invalidateAll during the
            // pass sets the bit again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass so both layouts update together.
        com.elrivia.sun.databinding.IncludeHeaderBinding.executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
