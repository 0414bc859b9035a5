/*
 * Exposes the views of the patient ID card clean dialog layout as typed final fields. It also
 * provides static inflate and bind methods that resolve against that layout's resource id. It
 * declares no bindable variable, so callers work with the view fields directly after inflation.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/**
 * Abstract base that the subclass fills through the protected constructor; only view references
 * and factories live here.
 */
public abstract class DialogPatientIdCardCleanBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView delete;

    /**
     * Typed as plain View, so callers can rely only on View methods for the two line views.
     */
    @NonNull
    public final View horizontalLine;

    @NonNull
    public final TextView tips;

    @NonNull
    public final View verticalLine;

    /**
     * Each argument is stored once in a final field, so the view set never changes after
     * construction.
     */
    protected DialogPatientIdCardCleanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout background, TextView cancel, TextView content,
            TextView delete, View horizontalLine, TextView tips, View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cancel = cancel;
        this.content = content;
        this.delete = delete;
        this.horizontalLine = horizontalLine;
        this.tips = tips;
        this.verticalLine = verticalLine;
    }

    @NonNull
    public static DialogPatientIdCardCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPatientIdCardCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must attach the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPatientIdCardCleanBinding bind(@NonNull View view) {
        // The view must belong to this layout for the cast in the two-argument bind to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPatientIdCardCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the clean dialog layout and returns the binding made for it.
        return ViewDataBinding.<DialogPatientIdCardCleanBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_clean, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPatientIdCardCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogPatientIdCardCleanBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_clean, null, false, component);
    }

    @Deprecated
    public static DialogPatientIdCardCleanBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or creates the binding for this view and layout id, then casts it.
        return (DialogPatientIdCardCleanBinding)bind(component, view, R.layout.dialog_patient_id_card_clean);
    }
}
