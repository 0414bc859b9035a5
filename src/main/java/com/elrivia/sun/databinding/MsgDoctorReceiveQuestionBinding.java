/*
 * Declares the typed shape of the msg_doctor_receive_question binding. It holds final references
 * to the layout's views and to three included-layout bindings, plus three bindable variables
 * (adapter, data, view holder) whose setters a subclass implements. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind attaches to an already
 * inflated view. The overloads without a component use DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgDoctorReceiveQuestionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    /**
     * ivAvatar, tvMsgTime and tvName are bindings of included layouts, not views; their views are
     * reached through each binding's getRoot().
     */
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final LinearLayout msgContentView;
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final TextView tvMsgType;
    @NonNull
    public final IncludeYourNameBinding tvName;
    @NonNull
    public final TextView tvPatientCondition;
    @NonNull
    public final TextView tvPatientDes;
    @NonNull
    public final TextView tvPatientDrugApply;
    @NonNull
    public final TextView tvPatientInfo;
    @NonNull
    public final TextView tvPatientWeekDrug;
    @NonNull
    public final TextView tvSeeMore;
    @NonNull
    public final TextView tvTopRemindTip;
    @NonNull
    public final TextView tvTypeState;
    /**
     * The three variables are protected so the subclass setters can write them; the getters return
     * them as stored, null until set.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    /**
     * Parameters are positional: a subclass must pass each object in this exact order, or the
     * casts it performs will mismatch views.
     */
    protected MsgDoctorReceiveQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, LinearLayout msgContentView, IncludeMsgTimeBinding tvMsgTime, TextView tvMsgType, IncludeYourNameBinding tvName, TextView tvPatientCondition, TextView tvPatientDes, TextView tvPatientDrugApply, TextView tvPatientInfo, TextView tvPatientWeekDrug, TextView tvSeeMore, TextView tvTopRemindTip, TextView tvTypeState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // Each included binding is registered as contained in this binding right after it is
        // stored; plain views need no such call.
        setContainedBinding(this.ivAvatar);
        this.msgContentView = msgContentView;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
        this.tvMsgType = tvMsgType;
        this.tvName = tvName;
        setContainedBinding(this.tvName);
        this.tvPatientCondition = tvPatientCondition;
        this.tvPatientDes = tvPatientDes;
        this.tvPatientDrugApply = tvPatientDrugApply;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientWeekDrug = tvPatientWeekDrug;
        this.tvSeeMore = tvSeeMore;
        this.tvTopRemindTip = tvTopRemindTip;
        this.tvTypeState = tvTypeState;
    }

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The abstract setters leave it to the subclass to store the value and schedule a rebind.
     */
    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    public abstract void setData(@Nullable TextMsg data);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable BaseViewHolder Vh);

    @NonNull
    public static MsgDoctorReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgDoctorReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the component as Object and hands the fixed layout id to inflateInternal, which
        // returns the binding typed as this class.
        return ViewDataBinding.<MsgDoctorReceiveQuestionBinding>inflateInternal(inflater, R.layout.msg_doctor_receive_question, root, attachToRoot, component);
    }

    @NonNull
    public static MsgDoctorReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgDoctorReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout params from XML are not applied until the view is
        // added somewhere.
        return ViewDataBinding.<MsgDoctorReceiveQuestionBinding>inflateInternal(inflater, R.layout.msg_doctor_receive_question, null, false, component);
    }

    public static MsgDoctorReceiveQuestionBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the cast in the overload below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgDoctorReceiveQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to this class.
        return (MsgDoctorReceiveQuestionBinding)bind(component, view, R.layout.msg_doctor_receive_question);
    }
}
