/*
 * Maps the one-view divider layout into a single slot and keeps no state. Each query answers
 * false, and the constructor requests no first rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds divider_1px: slot 0 is the root; nothing is bound. */
public class Divider1pxBindingImpl extends Divider1pxBinding {

    public Divider1pxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        // The single mapped slot is the root itself, given a null tag above and stored in no
        // field.
        setRootTag(root);
    }

    /**
     * Empty, so invalidating schedules nothing.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
