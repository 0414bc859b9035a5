/*
 * Wires the group-send appointment link layout to its abstract binding and passes work on to the
 * included appointment-type chooser, the only thing this binding watches. mapBindings fills five
 * slots. Slot 0 holds the outer LinearLayout and slot 1 the inner LinearLayout that contains the
 * include. The include's binding goes in slot 2, followed by the title and names views in slots 3
 * and 4. mDirtyFlags is guarded by the object lock: 0x1 marks a change reported by the chooser and
 * 0x2 a full invalidation. executeBindings sets no views of its own; it only clears the flags and
 * then runs the chooser's pending bindings.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.doctor.R;

/**
 * 群发预约链接
 */
public class FragmentGroupSendAppointmentLinkBindingImpl extends FragmentGroupSendAppointmentLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 is the view that holds the include. The name, slot and layout arrays must stay
        // aligned by position.
        sIncludes.setIncludes(1, 
            new String[] {"item_choose_appointment_type"},
            new int[] {2},
            new int[] {R.layout.item_choose_appointment_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_names, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentGroupSendAppointmentLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGroupSendAppointmentLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0 is reserved for the appointment-type binding, and
        // onFieldChange routes that slot.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.databinding.ItemChooseAppointmentTypeBinding) bindings[2]
            , (com.elrivia.sun.ui.widget.ScrollTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both LinearLayouts lose the tag that mapBindings used to find them; the binding keeps
        // them only as private fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on, so the chooser also re-evaluates all of its expressions on
        // the next pass.
        appointmentType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the chooser counts as pending here, so anything that checks this binding
        // also waits for the chooser.
        if (appointmentType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the chooser observes with the same lifecycle as this binding.
        appointmentType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppointmentType((com.elrivia.sun.databinding.ItemChooseAppointmentTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppointmentType(com.elrivia.sun.databinding.ItemChooseAppointmentTypeBinding AppointmentType, int fieldId) {
        // 0 is BR._all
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
        // Runs even when no flag was set, applying whatever the chooser has queued.
        executeBindingsOn(appointmentType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
