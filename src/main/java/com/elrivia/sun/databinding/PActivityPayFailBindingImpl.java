/*
 * Wires the payment-failure screen into its base binding: mapBindings fills seven slots, slot 1
 * with the included header's binding and slots 2 to 6 with the ad banner list and four texts. The
 * screen binds no data of its own, so its flag only tracks full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also pass through to the header
 * binding, so the header stays in step with this screen.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PActivityPayFailBindingImpl extends PActivityPayFailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root (0), the header include (1) and the views with ids (2 to 6).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header include sits under the root, slot 0, and its binding takes slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_header"},
            new int[] {1},
            new int[] { com.elrivia.sun.doctor.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the constructor: 2 is the banner list, 3 to 6 the
        // four texts.
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.pay_ad_list, 2);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_fail_icon, 3);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_fail_text, 4);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_main, 5);
        sViewsWithIds.put(com.elrivia.sun.doctor.R.id.tv_retry, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 has every bit set; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public PActivityPayFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the header include and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PActivityPayFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed.
        super(bindingComponent, root, 0
            , (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1]
            , (com.elrivia.sun.ui.activity.patient.pay.PayAdbannerListView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout is kept privately; its lookup tag is cleared once it is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately for its views
        // to rebind.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the header even when this binding itself is clean.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the header observe LiveData against the same lifecycle as this
        // screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This layout has no expressions of its own; a pass runs the header's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
