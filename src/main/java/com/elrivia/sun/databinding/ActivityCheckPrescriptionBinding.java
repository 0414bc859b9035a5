/*
 * Holds final handles to every view of the activity_check_prescription layout plus the bindable
 * drug order, and offers the static inflate and bind entry points that return the concrete
 * binding. Callers obtain an instance through inflate or bind, reach views through the public
 * fields and push an order through setData. The concrete subclass stores that order, schedules a
 * rebind and later writes the fee text and the visibility of the two linked-order views from it.
 * Every view field is assigned once in the constructor and never reassigned.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.JDrugOrderDetail;

/**
 * Binding for activity_check_prescription: the prescription-suggestion and drug-order screen. Its
 * data is the drug order shown; the consultation fee is bound to tvYuan.
 */
public abstract class ActivityCheckPrescriptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout authLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCheck;

    @NonNull
    public final TextView checkPrescription;

    /**
     * Shown by the binding only when the order has no relation order id above zero and its
     * drawback order list is non-null and non-empty; otherwise GONE.
     */
    @NonNull
    public final TextView drawbackOrder;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAddPrescriptions;

    @NonNull
    public final LinearLayout llBlankpage;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llChargesList;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llDrug;

    @NonNull
    public final LinearLayout llDrugHelper;

    @NonNull
    public final LinearLayout llImg;

    @NonNull
    public final LinearLayout llLogistics;

    @NonNull
    public final LinearLayout llPatientApplyMedicalRecord;

    @NonNull
    public final LinearLayout llPrescriptions;

    @NonNull
    public final LinearLayout llTipPrescription;

    /**
     * Made visible by the binding only when the order's relation order id is above zero, e.g. 12;
     * GONE for 0, negative ids or no order.
     */
    @NonNull
    public final TextView originalOrder;

    @NonNull
    public final TextView recordInfo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView specialDrug;

    @NonNull
    public final LinearLayout toAuthLayout;

    @NonNull
    public final TextView toAuthTipText;

    @NonNull
    public final TextView tvContentPrescription;

    @NonNull
    public final TextView tvDelaySendTip;

    @NonNull
    public final TextView tvPrescriptionTop;

    @NonNull
    public final TextView tvTipPrescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Its text is rewritten on each binding pass that has a new order or a full refresh, and is
     * set to null when no order is held.
     */
    @NonNull
    public final TextView tvYuan;

    /**
     * Last order passed to setData; the concrete binding uses property id 24 both in setVariable
     * and in the change notification it raises when this is set.
     */
    @Bindable
    protected JDrugOrderDetail mData;

    /**
     * Takes the views in field order and keeps them; _localFieldCount is the number of observable
     * objects the base class tracks, and the concrete binding passes 0.
     */
    protected ActivityCheckPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout authLayout,
            Button btnCancel,
            Button btnCheck,
            TextView checkPrescription,
            TextView drawbackOrder,
            ImageView ivBack,
            LinearLayout llAddPrescriptions,
            LinearLayout llBlankpage,
            LinearLayout llBtn,
            LinearLayout llChargesList,
            LinearLayout llCheck,
            LinearLayout llDiscount,
            LinearLayout llDrug,
            LinearLayout llDrugHelper,
            LinearLayout llImg,
            LinearLayout llLogistics,
            LinearLayout llPatientApplyMedicalRecord,
            LinearLayout llPrescriptions,
            LinearLayout llTipPrescription,
            TextView originalOrder,
            TextView recordInfo,
            ScrollView scrollView,
            TextView specialDrug,
            LinearLayout toAuthLayout,
            TextView toAuthTipText,
            TextView tvContentPrescription,
            TextView tvDelaySendTip,
            TextView tvPrescriptionTop,
            TextView tvTipPrescription,
            TextView tvTitle,
            TextView tvYuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLayout = authLayout;
        this.btnCancel = btnCancel;
        this.btnCheck = btnCheck;
        this.checkPrescription = checkPrescription;
        this.drawbackOrder = drawbackOrder;
        this.ivBack = ivBack;
        this.llAddPrescriptions = llAddPrescriptions;
        this.llBlankpage = llBlankpage;
        this.llBtn = llBtn;
        this.llChargesList = llChargesList;
        this.llCheck = llCheck;
        this.llDiscount = llDiscount;
        this.llDrug = llDrug;
        this.llDrugHelper = llDrugHelper;
        this.llImg = llImg;
        this.llLogistics = llLogistics;
        this.llPatientApplyMedicalRecord = llPatientApplyMedicalRecord;
        this.llPrescriptions = llPrescriptions;
        this.llTipPrescription = llTipPrescription;
        this.originalOrder = originalOrder;
        this.recordInfo = recordInfo;
        this.scrollView = scrollView;
        this.specialDrug = specialDrug;
        this.toAuthLayout = toAuthLayout;
        this.toAuthTipText = toAuthTipText;
        this.tvContentPrescription = tvContentPrescription;
        this.tvDelaySendTip = tvDelaySendTip;
        this.tvPrescriptionTop = tvPrescriptionTop;
        this.tvTipPrescription = tvTipPrescription;
        this.tvTitle = tvTitle;
        this.tvYuan = tvYuan;
    }

    /**
     * Implemented to store the order, mark it dirty, notify property 24 and schedule a rebind, so
     * the views change on the next binding pass, not inside this call.
     */
    public abstract void setData(@Nullable JDrugOrderDetail data);

    /**
     * Returns the stored reference itself, null until setData has run with an order.
     */
    @Nullable
    public JDrugOrderDetail getData() {
        return mData;
    }

    /**
     * Inflates the layout with the default binding component; root supplies layout params and
     * becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static ActivityCheckPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCheckPrescriptionBinding>inflateInternal(inflater, R.layout.activity_check_prescription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_check_prescription tree; the result is
     * cast to this type.
     */
    public static ActivityCheckPrescriptionBinding bind(@NonNull View view) {
        return (ActivityCheckPrescriptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_prescription);
    }
}
