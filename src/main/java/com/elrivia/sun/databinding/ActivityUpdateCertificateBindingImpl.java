/*
 * Fills the certificate binding by walking the inflated tree once. mapBindings puts each view
 * whose id is listed in sViewsWithIds into its numbered slot. The private constructor casts those
 * slots into the typed fields, then tags the root and schedules a first pass. There is nothing to
 * observe or set, so every later call reports no work or no match.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/** Has no variables: its views are found by id, slot 0 is the root. */
public class ActivityUpdateCertificateBindingImpl extends ActivityUpdateCertificateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. The array has five slots:
     * one for the root and one for each of these four views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_new, 1);
        sViewsWithIds.put(R.id.ll_old, 2);
        sViewsWithIds.put(R.id.tv_new, 3);
        sViewsWithIds.put(R.id.tv_old, 4);
    }

    public ActivityUpdateCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor can hand its casts to super,
        // which is why the call is chained through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers cast here must match sViewsWithIds. For example, swapping ll_new and
        // tv_new there would put a TextView into a LinearLayout cast and throw ClassCastException
        // at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll only requests a rebind. executeBindings writes nothing, because no view
        // here takes a value from a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused with false, since this layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
