/*
 * Concrete binding for the sys-self-question layout. mapBindings fills a six-slot array from the
 * view tree using a table of five ids, and the constructor passes slots 1 to 5 to the parent while
 * keeping slot 0 as the root LinearLayout. A single dirty bit, set during construction and cleared
 * by executeBindings, is the only binding state; executeBindings writes no view values.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

public class FragmentSysSelfQuestionBindingImpl extends FragmentSysSelfQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root. For example, R.id.btn_self maps to 3, and bindings[3]
        // becomes the btnSelf argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.btn_sys, 2);
        sViewsWithIds.put(R.id.btn_self, 3);
        sViewsWithIds.put(R.id.checkbox_title, 4);
        sViewsWithIds.put(R.id.framelayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSysSelfQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSysSelfQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, which is why
        // bindings[3] comes before bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Slot 0 is the root, since no id in the table maps to 0; its marker tag is then cleared
        // and this binding is stored on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The initializer runs before the constructor body, so invalidateAll changes this to 0x1
     * before construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock; hasPendingBindings reports true until
        // executeBindings clears the bit.
        requestRebind();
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
