/*
 * Exposes the id'd views of the patient card as final fields and keeps the patient as a bindable
 * data variable. Callers get an instance through inflate or bind, then hand the patient to
 * setData. The subclass turns that call into a rebind that fills the texts. getData returns
 * whatever was last stored, or null before the first setData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.ui.widget.RecordSignInfoView;

/**
 * Binding for activity_patientinfo2, the doctor's patient card. Its data is the patient; the name,
 * the gender and age, the block switch and the remark are bound.
 */
public abstract class ActivityPatientinfo2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInstruction;

    @NonNull
    public final LinearLayout llEditImg;

    @NonNull
    public final LinearLayout llImg;

    @NonNull
    public final LinearLayout llUserMask;

    /**
     * The binding gives no adapter or layout manager to this RecyclerView. The caller has to set
     * them up.
     */
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * The remark view is public, but its text and click listener are rewritten on every rebind.
     * Values set on it directly by the caller are replaced the next time the patient is bound.
     */
    @NonNull
    public final TextView remark;

    @NonNull
    public final RecordSignInfoView signInfoView;

    @NonNull
    public final TextView tvEditRecordInfo;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvRecordInfo;

    @NonNull
    public final TextView tvRecordInfoRelation;

    @NonNull
    public final TextView tvRecordListTitle;

    @Bindable
    protected DPatientInfo mData;

    /**
     * Views come in declaration order. The bound name, gender-age and block texts are not listed
     * here, because the subclass finds them by tag and keeps them private.
     */
    protected ActivityPatientinfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivInstruction,
            LinearLayout llEditImg,
            LinearLayout llImg,
            LinearLayout llUserMask,
            RecyclerView recyclerview,
            TextView remark,
            RecordSignInfoView signInfoView,
            TextView tvEditRecordInfo,
            TextView tvHistory,
            TextView tvRecordInfo,
            TextView tvRecordInfoRelation,
            TextView tvRecordListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInstruction = ivInstruction;
        this.llEditImg = llEditImg;
        this.llImg = llImg;
        this.llUserMask = llUserMask;
        this.recyclerview = recyclerview;
        this.remark = remark;
        this.signInfoView = signInfoView;
        this.tvEditRecordInfo = tvEditRecordInfo;
        this.tvHistory = tvHistory;
        this.tvRecordInfo = tvRecordInfo;
        this.tvRecordInfoRelation = tvRecordInfoRelation;
        this.tvRecordListTitle = tvRecordListTitle;
    }

    /**
     * Abstract so the subclass can store the value and also flag the bound views for refresh.
     */
    public abstract void setData(@Nullable DPatientInfo data);

    @Nullable
    public DPatientInfo getData() {
        return mData;
    }

    @NonNull
    public static ActivityPatientinfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_patientinfo2 with the default binding component. If attachToRoot is
        // true, the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.<ActivityPatientinfo2Binding>inflateInternal(inflater, R.layout.activity_patientinfo2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPatientinfo2Binding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_patientinfo2, found with the
        // default component.
        return (ActivityPatientinfo2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_patientinfo2);
    }
}
