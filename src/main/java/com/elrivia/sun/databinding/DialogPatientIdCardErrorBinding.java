/*
 * Gives typed access to the views of the patient ID card error dialog layout and to the
 * PatientIdCardErrorDialogViewModel bound to it. Static inflate and bind methods tie the binding
 * to that layout's resource id. A subclass supplies the views through the protected constructor
 * and implements setVm, while getVm returns whatever is stored in mVm, which stays null until a
 * model is set. Callers inflate or bind, then set the model so that its values can be pushed into
 * these views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel;

/**
 * Abstract so that callers depend only on these view fields and factories, not on how values are
 * bound.
 */
public abstract class DialogPatientIdCardErrorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout artificialLayout;

    @NonNull
    public final TextView artificialText;

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView icCardText;

    @NonNull
    public final TextView idCardErrorText;

    @NonNull
    public final TextView noIdCard;

    @NonNull
    public final ImageView patientIdCardRightIcon;

    /**
     * Bindable model reference; getVm reads it as is.
     */
    @Bindable
    protected PatientIdCardErrorDialogViewModel mVm;

    /**
     * localFieldCount is passed on to the base class to size its observable field slots.
     */
    protected DialogPatientIdCardErrorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout artificialLayout, TextView artificialText,
            ConstraintLayout background, TextView cancel, TextView icCardText,
            TextView idCardErrorText, TextView noIdCard, ImageView patientIdCardRightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artificialLayout = artificialLayout;
        this.artificialText = artificialText;
        this.background = background;
        this.cancel = cancel;
        this.icCardText = icCardText;
        this.idCardErrorText = idCardErrorText;
        this.noIdCard = noIdCard;
        this.patientIdCardRightIcon = patientIdCardRightIcon;
    }

    /**
     * getVm returns mVm, so an implementation that never writes mVm leaves getVm returning null.
     */
    public abstract void setVm(@Nullable PatientIdCardErrorDialogViewModel vm);

    @Nullable
    public PatientIdCardErrorDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogPatientIdCardErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPatientIdCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPatientIdCardErrorBinding bind(@NonNull View view) {
        // The view must belong to dialog_patient_id_card_error for the cast in the two-argument
        // form to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPatientIdCardErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns its binding, attaching the view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogPatientIdCardErrorBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_error, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPatientIdCardErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogPatientIdCardErrorBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_error, null, false, component);
    }

    @Deprecated
    public static DialogPatientIdCardErrorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding found or created for the view and this layout id, cast to this type.
        return (DialogPatientIdCardErrorBinding)bind(component, view, R.layout.dialog_patient_id_card_error);
    }
}
