package com.elrivia.sun.entity.handler;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.ui.activity.doctor.PatientRecordDetailActivity;
import com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler;

/** The texts a JPatientRecord's views show. */
public class JPatientRecordHandler {
    private final JPatientRecord record;

    public JPatientRecordHandler(JPatientRecord record) {
        this.record = record;
    }

    /** "张三 男 30岁". */
    public String getRecordInfo() {
        return record.getRecord_name() + PatientRecordHandler.getRecordGenderAge(record.getGender(), record.getAge());
    }

    /** "就诊人：张三（本人）". */
    public String getPatientInfo() {
        String name = TextUtils.isEmpty(record.getPatient_name()) ? record.getRecord_name() : record.getPatient_name();
        return "就诊人：" + name + "（" + PatientRecordHandler.getRelationshipToChinese(record.getRelation()) + "）";
    }

    /**
     * The visit under way on the record ("随访中" for a follow-up, "就诊中" for another visit), "" when none:
     * the record pages offer a follow-up only then. canOperate is the row's operable state; the text is the same.
     */
    public String getDoingString(boolean canOperate) {
        String type = record.getVisiting_type();
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        return "FOLLOW_UP".equals(type) ? "随访中" : "就诊中";
    }

    /** A tap on the record's row opens the record's page. */
    public View.OnClickListener clickDetail() {
        return v -> v.getContext().startActivity(PatientRecordDetailActivity.makeIntent(v.getContext(), record));
    }
}
