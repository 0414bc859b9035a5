/*
 * Binds a LinearLayout root holding one EditText, et_others, to two values: a hint string and a
 * minimum height. setHint and setHeight store their value, set a dirty bit and ask for a rebind.
 * executeBindings later clears all bits and copies each non-null value onto the EditText.
 * setVariable accepts no id, so the two values reach this binding only through their typed
 * setters.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/** A free-text box: its hint, and its height in pixels when one is given. */
public class IncludeTextInput2BindingImpl extends IncludeTextInput2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps et_others to slot 1 of the array that mapBindings fills. Slot 0 is the root, which
        // is why the constructor passes a size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_others, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 height, 0x2 hint, 0x4 full refresh. The -1 start value is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IncludeTextInput2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeTextInput2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public void setHeight(@Nullable Integer height) {
        this.mHeight = height;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read nowhere, so every rebind reapplies both values. A null hint or height
        // leaves the view's previous hint or minimum height unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (mHint != null) {
            etOthers.setHint(mHint);
        }
        if (mHeight != null) {
            etOthers.setMinHeight(mHeight);
        }
    }
}
