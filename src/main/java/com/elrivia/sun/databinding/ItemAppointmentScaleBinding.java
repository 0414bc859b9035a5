/*
 * Declares the abstract binding for one scale row. It holds the bound Scales in mData and reads it
 * back through getData, while setData is left to the generated subclass, which stores the value
 * and schedules the rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Scales;

/** Binding of item_appointment_scale: a scale sent for an order. */
public abstract class ItemAppointmentScaleBinding extends ViewDataBinding {
    @Bindable
    protected Scales mData;

    protected ItemAppointmentScaleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable Scales data);

    @Nullable
    public Scales getData() {
        return mData;
    }
}
