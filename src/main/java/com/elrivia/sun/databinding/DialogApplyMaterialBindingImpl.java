/*
 * Builds the material-apply binding from the inflated dialog. mapBindings fills a 13-slot array,
 * with the root in slot 0 and each listed view id in slots 1 to 12, and the private constructor
 * casts them into the parent's fields in that order. The data variable arrives through setVariable
 * or setData and is stored and announced to property listeners. No view reads it: executeBindings
 * is empty and hasPendingBindings always returns false.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.doctor.DoctorBase;

/** Its views are found by id, slot 0 is the root; data (24) is only held. */
public class DialogApplyMaterialBindingImpl extends DialogApplyMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers must match the indexes cast in the private constructor. Swapping decrease
     * and iv_logout, for instance, would send the ImageView into the TextView cast for slot 1 and
     * throw ClassCastException at construction.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.decrease, 1);
        sViewsWithIds.put(R.id.iv_logout, 2);
        sViewsWithIds.put(R.id.ll_number, 3);
        sViewsWithIds.put(R.id.number, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
        sViewsWithIds.put(R.id.tv_custom, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.tv_number_custom, 9);
        sViewsWithIds.put(R.id.tv_number_tip, 10);
        sViewsWithIds.put(R.id.tv_size, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
    }

    public DialogApplyMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogApplyMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Only id 24 is accepted. The value is cast to DoctorBase, so an object of another type
        // throws ClassCastException, while null passes and clears the data.
        if (24 == variableId) {
            setData((DoctorBase) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable DoctorBase data) {
        this.mData = data;
        // Listeners registered for property 24 are told of the change. No rebind is requested
        // because no view depends on the value.
        notifyPropertyChanged(24);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
