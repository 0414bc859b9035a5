/*
 * Builds the appointment-type dialog binding around one included layout. sIncludes tells
 * mapBindings that slot 0's subtree contains item_choose_appointment_type, whose own binding it
 * creates and puts in slot 1. The confirm and close views fill slots 2 and 3. With no variables of
 * its own, invalidation, pending state and execution are all forwarded to that nested binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/** Slot 0 is the root, 1 the included type rows, 2 and 3 the views with ids; no variables. */
public class DialogChooseAppointmentTypeBindingImpl extends DialogChooseAppointmentTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four slots: root, the include, confirm and close. This matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 names the parent slot whose children hold the include. The three arrays line up
        // per include: its layout tag name, the slot it fills, and its layout resource.
        sIncludes.setIncludes(0,
            new String[] {"item_choose_appointment_type"},
            new int[] {1},
            new int[] {R.layout.item_choose_appointment_type});
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public DialogChooseAppointmentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogChooseAppointmentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrivia.sun.databinding.ItemChooseAppointmentTypeBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The nested binding is invalidated first so its next pass redraws all its views, then
        // this binding's own rebind is requested.
        appointmentType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the nested binding can have work pending. After invalidateAll, for example, this
        // returns true until the nested binding has executed.
        return appointmentType.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindingsOn runs the nested binding's pending pass inside this one, so the type
        // rows update in the same pass as the dialog.
        executeBindingsOn(appointmentType);
    }
}
