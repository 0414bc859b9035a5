/*
 * Exposes the history-record layout's views as final public fields of their exact types, so
 * callers reach the title, status texts, diagnosis group, drug list and dividers without lookups.
 * The binding holds no variables, so nothing here sets their content. inflate returns the binding
 * created for R.layout.item_history_record, cast to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;

/** Binding for R.layout.item_history_record: a past prescription of a record (or the patient's questionnaire drugs) to import. */
public abstract class ItemHistoryRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout diagnosisGroup;

    /**
     * A custom view type from the medical record module; it and drugListView are cast from slots 2
     * and 5.
     */
    @NonNull
    public final com.selnotor.medicalRecord.view.temp.TempDiagnosisView diagnosisView;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.view.View dividerView2;

    @NonNull
    public final com.selnotor.medicalRecord.view.temp.TempUseDrugView drugListView;

    @NonNull
    public final android.widget.LinearLayout titleLayout;

    @NonNull
    public final android.widget.TextView tvContinue;

    @NonNull
    public final android.widget.TextView tvLastTimeTag;

    @NonNull
    public final android.widget.TextView tvMyRecord;

    @NonNull
    public final android.widget.TextView tvOrderTime;

    @NonNull
    public final android.widget.TextView tvPatientRecordStatusTip;

    @NonNull
    public final android.widget.TextView tvRecordStatus;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The view parameters arrive in the order the implementation passes binding slots 1 to 13.
     * Reordering them here without reordering there would put a view in the wrong field or fail a
     * cast.
     */
    protected ItemHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout diagnosisGroup, com.selnotor.medicalRecord.view.temp.TempDiagnosisView diagnosisView, android.view.View dividerView, android.view.View dividerView2, com.selnotor.medicalRecord.view.temp.TempUseDrugView drugListView, android.widget.LinearLayout titleLayout, android.widget.TextView tvContinue, android.widget.TextView tvLastTimeTag, android.widget.TextView tvMyRecord, android.widget.TextView tvOrderTime, android.widget.TextView tvPatientRecordStatusTip, android.widget.TextView tvRecordStatus, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diagnosisGroup = diagnosisGroup;
        this.diagnosisView = diagnosisView;
        this.dividerView = dividerView;
        this.dividerView2 = dividerView2;
        this.drugListView = drugListView;
        this.titleLayout = titleLayout;
        this.tvContinue = tvContinue;
        this.tvLastTimeTag = tvLastTimeTag;
        this.tvMyRecord = tvMyRecord;
        this.tvOrderTime = tvOrderTime;
        this.tvPatientRecordStatusTip = tvPatientRecordStatusTip;
        this.tvRecordStatus = tvRecordStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the row is inflated against
        // root's layout params but not added to it.
        return (ItemHistoryRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
