/*
 * Declares the binding type for the appointment status layout: a status frame, a countdown time
 * view, a type label and a visiting label, plus a nullable JConsulting as data. The constructor
 * only stores the four views handed to it by a subclass, which resolves them from the inflated
 * tree. Static inflate and bind overloads resolve the component, using the default one when none
 * is given, and end either in inflateInternal or in a cast of the binding found for an existing
 * view. setData is left to subclasses; getData returns mData as last stored.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.ui.widget.CountDownTextView;

public abstract class IncludeAppointmentStatusBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flStatus;
    @NonNull
    public final CountDownTextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvVisiting;
    @Bindable
    protected JConsulting mData;

    /**
     * _localFieldCount is the number of observables a subclass may register; the four views are
     * stored as given, and their fields are declared non-null.
     */
    protected IncludeAppointmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flStatus, CountDownTextView tvTime, TextView tvType, TextView tvVisiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStatus = flStatus;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvVisiting = tvVisiting;
    }

    @NonNull
    public static IncludeAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeAppointmentStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeAppointmentStatusBinding>inflateInternal(inflater, R.layout.include_appointment_status, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root is not given
        // the view.
        return ViewDataBinding.<IncludeAppointmentStatusBinding>inflateInternal(inflater, R.layout.include_appointment_status, root, attachToRoot, component);
    }

    @Deprecated
    public static IncludeAppointmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from the appointment status layout; a binding of
        // another type would fail here.
        return (IncludeAppointmentStatusBinding)bind(component, view, R.layout.include_appointment_status);
    }

    public abstract void setData(@Nullable JConsulting Data);

    @Nullable
    public JConsulting getData() {
        return mData;
    }

}
