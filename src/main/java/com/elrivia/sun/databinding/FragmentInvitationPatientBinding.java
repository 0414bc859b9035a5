/*
 * Gives non-null access to the views of the fragment_invitation_patient layout: text fields, clear
 * icons, labels, a RecyclerView beside a FreeSwipeRefreshLayout and several LinearLayout
 * containers. It also holds one bindable boolean, onlyRead, whose setter a subclass supplies. The
 * constructor only copies the views it is given, so all view lookup happens before it runs.
 * Instances come from inflate, which builds the tree, or from bind, which wraps an existing one.
 * Each route ends in a ViewDataBinding static helper keyed to
 * R.layout.fragment_invitation_patient, using the library's default component unless a deprecated
 * overload supplies one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class FragmentInvitationPatientBinding extends ViewDataBinding {
    @NonNull
    public final TextView dividerName;
    @NonNull
    public final TextView dividerPhone;
    @NonNull
    public final TextView emptyIndicator;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivClearSearch;
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final LinearLayout llPatientPhone;
    @NonNull
    public final TextView makePrescription;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FreeSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView sendAppointmentLink;
    @NonNull
    public final TextView tvAppTitle;
    @NonNull
    public final TextView tvAsterisk;
    @NonNull
    public final TextView tvAsteriskName;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvBirthday2;
    @NonNull
    public final TextView tvChooseRecord;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvMale;
    @NonNull
    public final TextView tvMyPatient;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvReminder;
    /**
     * Despite the tv prefix, tvTypeApp and tvTypePatient are LinearLayout containers, not
     * TextView, so TextView methods cannot be called on them.
     */
    @NonNull
    public final LinearLayout tvTypeApp;
    @NonNull
    public final LinearLayout tvTypePatient;
    /**
     * A primitive, so it reads false until a subclass assigns it; getOnlyRead returns it directly.
     */
    @Bindable
    protected boolean mOnlyRead;
    /**
     * Thirty view arguments arrive in the same order as the field declarations and are stored
     * unchecked. Many share the TextView or EditText type, so a reordered argument list would
     * still compile while wiring the wrong views.
     */
    protected FragmentInvitationPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView dividerName, TextView dividerPhone, TextView emptyIndicator,
                                               EditText etName, EditText etPhone, EditText etSearch, ImageView ivClear,
                                               ImageView ivClearSearch, LinearLayout llBirthday,
                                               LinearLayout llPatientPhone, TextView makePrescription,
                                               RecyclerView recyclerView, FreeSwipeRefreshLayout refreshLayout,
                                               TextView sendAppointmentLink, TextView tvAppTitle, TextView tvAsterisk,
                                               TextView tvAsteriskName, TextView tvBirthday, TextView tvBirthday2,
                                               TextView tvChooseRecord, TextView tvFemale, TextView tvGender,
                                               TextView tvMale, TextView tvMyPatient, TextView tvName,
                                               TextView tvPhone, TextView tvPhoneNumber, TextView tvReminder,
                                               LinearLayout tvTypeApp, LinearLayout tvTypePatient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerName = dividerName;
        this.dividerPhone = dividerPhone;
        this.emptyIndicator = emptyIndicator;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivClearSearch = ivClearSearch;
        this.llBirthday = llBirthday;
        this.llPatientPhone = llPatientPhone;
        this.makePrescription = makePrescription;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sendAppointmentLink = sendAppointmentLink;
        this.tvAppTitle = tvAppTitle;
        this.tvAsterisk = tvAsterisk;
        this.tvAsteriskName = tvAsteriskName;
        this.tvBirthday = tvBirthday;
        this.tvBirthday2 = tvBirthday2;
        this.tvChooseRecord = tvChooseRecord;
        this.tvFemale = tvFemale;
        this.tvGender = tvGender;
        this.tvMale = tvMale;
        this.tvMyPatient = tvMyPatient;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvReminder = tvReminder;
        this.tvTypeApp = tvTypeApp;
        this.tvTypePatient = tvTypePatient;
    }

    /**
     * Left to a subclass; this class never writes mOnlyRead itself, so getOnlyRead reflects only
     * what a subclass stores.
     */
    public abstract void setOnlyRead(boolean onlyRead);

    public boolean getOnlyRead() {
        return mOnlyRead;
    }

    @NonNull
    public static FragmentInvitationPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvitationPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvitationPatientBinding>inflateInternal(inflater, R.layout.fragment_invitation_patient, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInvitationPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvitationPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvitationPatientBinding>inflateInternal(inflater, R.layout.fragment_invitation_patient, null, false, component);
    }

    /**
     * Wraps a view that already exists; it is expected to be the root of a
     * fragment_invitation_patient tree.
     */
    public static FragmentInvitationPatientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvitationPatientBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvitationPatientBinding>bind(component, view, R.layout.fragment_invitation_patient);
    }
}
