/*
 * Builds the fill-custom-medicine binding, whose own views take no data, and coordinates two
 * included child bindings: the header and the custom-spec section. Work passes through to those
 * children: invalidateAll marks both dirty, hasPendingBindings asks each one, and
 * setLifecycleOwner passes the owner down. executeBindings clears the local mask and runs each
 * child's pending bindings. The local flags track only the fillCustomSpec slot and a full-refresh
 * bit, and no view of this layout is set from data.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFillCustomMedicineBindingImpl extends FragmentFillCustomMedicineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 10 slots for mapBindings; setIncludes says the root at slot 0 contains
        // include_header and item_fill_custom_spec, whose bindings go to slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_header", "item_fill_custom_spec"},
            new int[] {1, 2},
            new int[] {com.elrivia.sun.doctor.R.layout.include_header, com.elrivia.sun.doctor.R.layout.item_fill_custom_spec});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.et_drug_name, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.et_trade_name, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.et_drug_factory, 5);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_service, 6);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.authedHelperView, 7);
        sViewsWithIds.put(com.mobile.auth.R.id.checkbox, 8);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.recycler_view, 9);
    }
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentFillCustomMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the IncludedLayouts size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFillCustomMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot 0 that onFieldChange handles; the remaining casts
        // follow the slot numbers set in sViewsWithIds and setIncludes.
        super(bindingComponent, root, 1
            , (com.selnotor.main.home.HomeFloatHelperView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[5]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[3]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[4]
            , (com.elrivia.sun.databinding.ItemFillCustomSpecBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 1 holds the included header's binding; it is registered as contained, just as
        // fillCustomSpec is in the superclass constructor.
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both children are invalidated here because, once contained, their rebinds are driven
        // through this binding.
        mboundView0.invalidateAll();
        fillCustomSpec.invalidateAll();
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
        if (fillCustomSpec.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        fillCustomSpec.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFillCustomSpec((com.elrivia.sun.databinding.ItemFillCustomSpecBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFillCustomSpec(com.elrivia.sun.databinding.ItemFillCustomSpecBinding FillCustomSpec, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now, inside this binding's pass,
        // rather than waiting for a separate schedule.
        executeBindingsOn(mboundView0);
        executeBindingsOn(fillCustomSpec);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fillCustomSpec
        flag 1 (0x2L): null
    flag mapping end*/
}
