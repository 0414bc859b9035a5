/*
 * Fills in the cancellation binding: mapBindings builds a nine-slot view array, and the
 * constructor passes seven of those slots to the superclass. It keeps the root layout and the
 * included header binding for itself. The layout has no variables, so a binding pass only clears
 * the dirty flag and forwards to the header binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner likewise cascade to the header.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;

public class ActivityCancelAppointmentBindingImpl extends ActivityCancelAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header layout is included directly under the root, view slot 0, and its binding is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        // Ids map to slots 2 through 8, and the constructor reads the same indices; for example,
        // rb_four at slot 7 becomes rbFour and rb_one at slot 4 becomes rbOne.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancle_tip, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.rb_one, 4);
        sViewsWithIds.put(R.id.rb_two, 5);
        sViewsWithIds.put(R.id.rb_three, 6);
        sViewsWithIds.put(R.id.rb_four, 7);
        sViewsWithIds.put(R.id.et_reason, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeHeaderBinding headerBinding;

    private long mDirtyFlags = -1L;

    public ActivityCancelAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCancelAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the superclass parameter order, not in slot order, so the radio
        // buttons appear as 7, 4, 6, 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (EditText) bindings[8]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // Ensures that the first pass also runs the header's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work makes this binding pending too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id even though nothing is stored.
        return variableSet;
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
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
        // Only the header binding has work to run here.
        executeBindingsOn(headerBinding);
    }
}
