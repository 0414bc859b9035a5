/*
 * Exposes the views of the group-send appointment link layout: a title TextView, a ScrollTextView
 * for names, and the nested binding of an included appointment-type chooser. The static bind and
 * inflate overloads all target fragment_group_send_appointment_link, using either the default
 * component or one the caller supplies. The subclass sets the three final fields once during
 * construction, so they keep pointing at the same views for the binding's lifetime.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.widget.ScrollTextView;

public abstract class FragmentGroupSendAppointmentLinkBinding extends ViewDataBinding {

    /**
     * Nested binding of the included chooser; the chooser's own views are reached through this
     * field.
     */
    @NonNull
    public final ItemChooseAppointmentTypeBinding appointmentType;

    @NonNull
    public final ScrollTextView tvNames;

    @NonNull
    public final TextView tvTitle;

    protected FragmentGroupSendAppointmentLinkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ItemChooseAppointmentTypeBinding appointmentType,
            ScrollTextView tvNames, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentType = appointmentType;
        // Links the nested binding to this one, so its rebind requests are carried out during this
        // binding's pass.
        setContainedBinding(this.appointmentType);
        this.tvNames = tvNames;
        this.tvTitle = tvTitle;
    }

    public static FragmentGroupSendAppointmentLinkBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupSendAppointmentLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupSendAppointmentLinkBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentGroupSendAppointmentLinkBinding) bind(component, view, R.layout.fragment_group_send_appointment_link);
    }

    @Deprecated
    @NonNull
    public static FragmentGroupSendAppointmentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGroupSendAppointmentLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_send_appointment_link, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupSendAppointmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGroupSendAppointmentLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: the returned tree has no parent until the caller attaches it.
        return (FragmentGroupSendAppointmentLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_send_appointment_link, null, false, component);
    }
}
