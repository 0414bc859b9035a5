/*
 * Declares the binding type for the appointment reminder layout, holding a single nullable String
 * as its data and no view references. Every static inflate and bind entry point funnels into the
 * deprecated overloads that take a component: the short forms pass the default component, and
 * those overloads either inflate the layout through inflateInternal or cast the binding found for
 * an existing view. mData is written by a subclass's setData and read back unchanged by getData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

public abstract class IncludeAppointmentReminderBinding extends ViewDataBinding {
    @Bindable
    protected String mData;

    protected IncludeAppointmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeAppointmentReminderBinding bind(@NonNull View view) {
        // The component overload casts the binding belonging to view to this type, so the view
        // must come from the reminder layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached, for the caller
        // to add where it wants.
        return ViewDataBinding.<IncludeAppointmentReminderBinding>inflateInternal(inflater, R.layout.include_appointment_reminder, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeAppointmentReminderBinding>inflateInternal(inflater, R.layout.include_appointment_reminder, root, attachToRoot, component);
    }

    @Deprecated
    public static IncludeAppointmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeAppointmentReminderBinding)bind(component, view, R.layout.include_appointment_reminder);
    }

    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }

}
