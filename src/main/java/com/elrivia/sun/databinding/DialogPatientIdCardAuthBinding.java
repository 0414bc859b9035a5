/*
 * Holds typed references to the views of the patient ID card authentication dialog layout and to
 * the view model bound to it. It also offers static inflate and bind entry points that all route
 * through ViewDataBinding with that layout's resource id. A subclass supplies the views through
 * the protected constructor and implements setVm; getVm only reads the stored field. Callers
 * inflate or bind first, then set the view model, so that the subclass can push model values into
 * these views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel;

/**
 * Abstract so that view lookup and binding logic live in the subclass, while callers depend only
 * on these public view fields and factory methods.
 */
public abstract class DialogPatientIdCardAuthBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout artificialLayout;

    @NonNull
    public final TextView artificialText;

    @NonNull
    public final TextView authText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView checkVerifyTipsText;

    @NonNull
    public final ConstraintLayout clContentInfo;

    @NonNull
    public final EditText etIdTypeInput;

    @NonNull
    public final ImageView idCardCamera;

    @NonNull
    public final EditText idCardInput;

    @NonNull
    public final TextView idCardText;

    @NonNull
    public final ImageView ivIdTypeInputIcon;

    @NonNull
    public final ImageView ivNameInputIcon;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView noIdCard;

    @NonNull
    public final ImageView patientIdCardRightIcon;

    @NonNull
    public final TextView redDotFirst;

    @NonNull
    public final TextView redDotSecond;

    @NonNull
    public final TextView title;

    /**
     * Bindable view model; it stays null until setVm is called.
     */
    @Bindable
    protected PatientIdCardAuthDialogViewModel mVm;

    /**
     * localFieldCount tells the base class how many observable fields this binding can watch.
     */
    protected DialogPatientIdCardAuthBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout artificialLayout, TextView artificialText,
            TextView authText, TextView cancelText, TextView checkVerifyTipsText,
            ConstraintLayout clContentInfo, EditText etIdTypeInput, ImageView idCardCamera,
            EditText idCardInput, TextView idCardText, ImageView ivIdTypeInputIcon,
            ImageView ivNameInputIcon, EditText nameInput, TextView nameText, TextView noIdCard,
            ImageView patientIdCardRightIcon, TextView redDotFirst, TextView redDotSecond,
            TextView title) {
        // The base class must be initialised before the fields are assigned, so its listener slots
        // exist when observables are registered later.
        super(_bindingComponent, _root, _localFieldCount);
        this.artificialLayout = artificialLayout;
        this.artificialText = artificialText;
        this.authText = authText;
        this.cancelText = cancelText;
        this.checkVerifyTipsText = checkVerifyTipsText;
        this.clContentInfo = clContentInfo;
        this.etIdTypeInput = etIdTypeInput;
        this.idCardCamera = idCardCamera;
        this.idCardInput = idCardInput;
        this.idCardText = idCardText;
        this.ivIdTypeInputIcon = ivIdTypeInputIcon;
        this.ivNameInputIcon = ivNameInputIcon;
        this.nameInput = nameInput;
        this.nameText = nameText;
        this.noIdCard = noIdCard;
        this.patientIdCardRightIcon = patientIdCardRightIcon;
        this.redDotFirst = redDotFirst;
        this.redDotSecond = redDotSecond;
        this.title = title;
    }

    /**
     * The subclass implements this; getVm returns mVm, so the model a caller sees there is
     * whatever setVm stored.
     */
    public abstract void setVm(@Nullable PatientIdCardAuthDialogViewModel vm);

    @Nullable
    public PatientIdCardAuthDialogViewModel getVm() {
        return mVm;
    }

    /**
     * Convenience overload that uses the default binding component and delegates to the
     * four-argument variant.
     */
    @NonNull
    public static DialogPatientIdCardAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPatientIdCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; the cast at the end of the chain assumes the view comes from
     * dialog_patient_id_card_auth.
     */
    public static DialogPatientIdCardAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPatientIdCardAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it; the
        // explicit type argument only fixes the return type.
        return ViewDataBinding.<DialogPatientIdCardAuthBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_auth, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPatientIdCardAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, the same as the single-argument overload.
        return ViewDataBinding.<DialogPatientIdCardAuthBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_auth, null, false, component);
    }

    @Deprecated
    public static DialogPatientIdCardAuthBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only if the binding found or created for this view and layout id is of
        // this type.
        return (DialogPatientIdCardAuthBinding)bind(component, view, R.layout.dialog_patient_id_card_auth);
    }
}
