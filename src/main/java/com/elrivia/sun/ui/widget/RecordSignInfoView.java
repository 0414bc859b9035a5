package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrivia.sun.entity.AppointmentRecord;

/**
 * The signs a record notes about the patient (its tags: conditions, allergies...), on one line;
 * "无" when there are none.
 */
public class RecordSignInfoView extends AppCompatTextView {

    public RecordSignInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindData(AppointmentRecord record) {
        boolean none = record == null || record.medicalRecordTags == null || record.medicalRecordTags.isEmpty();
        setText("体征信息：" + (none ? "无" : TextUtils.join("、", record.medicalRecordTags)));
    }

    /** The record page's call: its two further arguments change nothing on this one line. */
    public void bindData(AppointmentRecord record, int style, boolean editable) {
        bindData(record);
    }
}
