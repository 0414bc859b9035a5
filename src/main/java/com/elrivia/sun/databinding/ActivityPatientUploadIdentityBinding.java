/*
 * Declares the abstract binding for the activity_patient_upload_identity layout: it keeps final
 * references to 29 views plus a bindable view model field that a concrete subclass fills through
 * setVm. The constructor only stores the views it is handed, so the subclass decides which view
 * lands in which field. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Callers get the binding typed as this class
 * and read views straight from its public fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.PatientUploadIdCardViewModel;

public abstract class ActivityPatientUploadIdentityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clIdentityTempLayout;
    @NonNull
    public final NestedScrollView contentLayout;
    @NonNull
    public final TextView errorTips;
    @NonNull
    public final ImageView identityArtificialIcon;
    @NonNull
    public final TextView identityArtificialText;
    @NonNull
    public final TextView identityArtificialTextLeft;
    @NonNull
    public final ImageView identityIcon;
    @NonNull
    public final TextView identityIconText;
    @NonNull
    public final ConstraintLayout identityInfoLayout;
    @NonNull
    public final TextView identityWarm;
    @NonNull
    public final TextView redDot;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView save;
    @NonNull
    public final View topBackground;
    @NonNull
    public final TextView topTips;
    @NonNull
    public final ImageView tvTempFail;
    @NonNull
    public final ImageView tvTempSucc;
    @NonNull
    public final TextView tvTempTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView uploadTitle;
    @NonNull
    public final TextView userDate;
    @NonNull
    public final TextView userDate2;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userName2;
    @NonNull
    public final TextView userNumber;
    @NonNull
    public final TextView userNumber2;
    @NonNull
    public final TextView userSex;
    @NonNull
    public final TextView userSex2;
    @NonNull
    public final TextView userText;
    /**
     * Protected so a subclass's setVm can store into it; getVm returns whatever was last stored
     * there, or null before any model is set.
     */
    @Bindable
    protected PatientUploadIdCardViewModel mVm;

    protected ActivityPatientUploadIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clIdentityTempLayout, NestedScrollView contentLayout, TextView errorTips,
        ImageView identityArtificialIcon, TextView identityArtificialText, TextView identityArtificialTextLeft,
        ImageView identityIcon, TextView identityIconText, ConstraintLayout identityInfoLayout,
        TextView identityWarm, TextView redDot, TextView ruleText, TextView save, View topBackground,
        TextView topTips, ImageView tvTempFail, ImageView tvTempSucc, TextView tvTempTitle, TextView tvTitle,
        TextView uploadTitle, TextView userDate, TextView userDate2, TextView userName, TextView userName2,
        TextView userNumber, TextView userNumber2, TextView userSex, TextView userSex2, TextView userText) {
        // The superclass receives the component, the root and the observed field count; the 29
        // view arguments are then stored in the order they are declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.clIdentityTempLayout = clIdentityTempLayout;
        this.contentLayout = contentLayout;
        this.errorTips = errorTips;
        this.identityArtificialIcon = identityArtificialIcon;
        this.identityArtificialText = identityArtificialText;
        this.identityArtificialTextLeft = identityArtificialTextLeft;
        this.identityIcon = identityIcon;
        this.identityIconText = identityIconText;
        this.identityInfoLayout = identityInfoLayout;
        this.identityWarm = identityWarm;
        this.redDot = redDot;
        this.ruleText = ruleText;
        this.save = save;
        this.topBackground = topBackground;
        this.topTips = topTips;
        this.tvTempFail = tvTempFail;
        this.tvTempSucc = tvTempSucc;
        this.tvTempTitle = tvTempTitle;
        this.tvTitle = tvTitle;
        this.uploadTitle = uploadTitle;
        this.userDate = userDate;
        this.userDate2 = userDate2;
        this.userName = userName;
        this.userName2 = userName2;
        this.userNumber = userNumber;
        this.userNumber2 = userNumber2;
        this.userSex = userSex;
        this.userSex2 = userSex2;
        this.userText = userText;
    }

    /**
     * Abstract here, so storing the model and any rebinding happen in a subclass; getVm only reads
     * mVm.
     */
    public abstract void setVm(@Nullable PatientUploadIdCardViewModel vm);

    @Nullable
    public PatientUploadIdCardViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityPatientUploadIdentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides, as with LayoutInflater, whether the inflated layout is added to
        // root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPatientUploadIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns a general ViewDataBinding; the fixed
        // layout id decides which layout's binding comes back.
        return (ActivityPatientUploadIdentityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_upload_identity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPatientUploadIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPatientUploadIdentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false matches the one-argument overload, here with a
        // caller-chosen component.
        return (ActivityPatientUploadIdentityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_upload_identity, null, false, bindingComponent);
    }
    public static ActivityPatientUploadIdentityBinding bind(@NonNull View view) {
        // bind wraps a view that is already inflated instead of inflating a new one; the view must
        // come from activity_patient_upload_identity, since that layout id is passed along.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPatientUploadIdentityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Same cast reason as inflate, because ViewDataBinding.bind returns the general binding
        // type for the given layout id.
        return (ActivityPatientUploadIdentityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_patient_upload_identity);
    }
}
