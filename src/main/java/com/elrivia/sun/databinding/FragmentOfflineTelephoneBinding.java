/*
 * Abstract binding that holds the eleven views with ids of the offline telephone layout as public
 * final fields, together with the bindable order detail the layout reads. The concrete class fills
 * the fields through the protected constructor in a fixed argument order and implements setData.
 * inflate builds that concrete class from the layout id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;

/**
 * Binding of fragment_offline_telephone (OfflineTelephoneFragment): the two parties with their
 * masked numbers, the call button and the network-call fallback; data is the order called about.
 */
public abstract class FragmentOfflineTelephoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCall;
    @NonNull
    public final TextView btnChangePhoneDoctor;
    @NonNull
    public final TextView btnChangePhonePatient;
    @NonNull
    public final LinearLayout llNetwork;
    @NonNull
    public final TextView tvNetwork;
    @NonNull
    public final TextView tvPhoneDoctor;
    @NonNull
    public final TextView tvPhonePatient;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTipError;
    @NonNull
    public final TextView tvTitleDoctor;
    @NonNull
    public final TextView tvTitlePatient;
    /**
     * Written by the concrete setData; it is null until a value is set.
     */
    @Bindable
    protected AppointmentOrderDetail mData;

    /**
     * The views arrive in the order of the concrete class's slots 3 to 13, so its casts must
     * follow this parameter order.
     */
    protected FragmentOfflineTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCall, TextView btnChangePhoneDoctor, TextView btnChangePhonePatient, LinearLayout llNetwork,
            TextView tvNetwork, TextView tvPhoneDoctor, TextView tvPhonePatient, TextView tvTip, TextView tvTipError,
            TextView tvTitleDoctor, TextView tvTitlePatient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnChangePhoneDoctor = btnChangePhoneDoctor;
        this.btnChangePhonePatient = btnChangePhonePatient;
        this.llNetwork = llNetwork;
        this.tvNetwork = tvNetwork;
        this.tvPhoneDoctor = tvPhoneDoctor;
        this.tvPhonePatient = tvPhonePatient;
        this.tvTip = tvTip;
        this.tvTipError = tvTipError;
        this.tvTitleDoctor = tvTitleDoctor;
        this.tvTitlePatient = tvTitlePatient;
    }

    /**
     * The concrete version stores the value, marks the binding dirty and schedules a rebind, so
     * the views update on the next pass, not at once.
     */
    public abstract void setData(@Nullable AppointmentOrderDetail data);

    @Nullable
    public AppointmentOrderDetail getData() {
        return mData;
    }

    @NonNull
    public static FragmentOfflineTelephoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding made for its id. With
        // attachToRoot false, root only supplies layout parameters and the returned view is not
        // added to it.
        return (FragmentOfflineTelephoneBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_offline_telephone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
