/*
 * Concrete binding for the media-history layout. It has no variables and observes no fields. It
 * maps three view slots, clears the binding tags of the views it owns, and on each full rebind
 * sets the same top drawable on the empty indicator. Because nothing besides invalidateAll sets a
 * dirty bit, executeBindings does its work only after construction or after invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public class FragmentMediaHistoryBindingImpl extends FragmentMediaHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, in slot 2. Slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMediaHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root FrameLayout, 1 for the empty indicator and 2 for the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMediaHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it marks a full rebind.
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

    /**
     * No variables exist for this layout. The method stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on the full-rebind bit, so the drawable is applied once per invalidateAll.
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.drawableTop(this.emptyIndicator, R.drawable.vector_grey_launcher);
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 in the constructor through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
