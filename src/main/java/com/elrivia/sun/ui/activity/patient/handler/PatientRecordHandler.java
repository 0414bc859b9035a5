package com.elrivia.sun.ui.activity.patient.handler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.patient.RecordDetailFragment;

import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import java.util.List;

/** The texts a record's rows show, and the relation codes the server uses (SELF, PARENT, ...). */
public class PatientRecordHandler {

    private static final String[] RELATIONS = {"SELF", "PARENT", "CHILD", "SPOUSE", "RELATIVE", "FRIEND", "OTHER"};
    private static final String[] RELATIONS_CN = {"本人", "父母", "子女", "配偶", "亲属", "朋友", "其他"};

    private final AppointmentRecord record;

    public PatientRecordHandler(AppointmentRecord record) {
        this.record = record;
    }

    public static String getRelationshipToChinese(String relation) {
        for (int i = 0; i < RELATIONS.length; i++) {
            if (RELATIONS[i].equals(relation)) return RELATIONS_CN[i];
        }
        return relation == null ? "" : relation;
    }

    public static String getRelationshipToEnglish(String relation) {
        for (int i = 0; i < RELATIONS_CN.length; i++) {
            if (RELATIONS_CN[i].equals(relation)) return RELATIONS[i];
        }
        return "OTHER";
    }

    /** " 男 30岁": the gender and age after a name. */
    public static String getRecordGenderAge(String gender, int age) {
        return " " + genderChinese(gender) + " " + age + "岁";
    }

    public static boolean hasSelfRecord(List<AppointmentRecord> records) {
        if (records == null) return false;
        for (AppointmentRecord record : records) {
            if ("SELF".equals(record.relation)) return true;
        }
        return false;
    }

    private static String genderChinese(String gender) {
        return "MALE".equals(gender) ? "男" : "FEMALE".equals(gender) ? "女" : "";
    }

    public String getRecord() {
        return record.record_name;
    }

    /** "张三 男 30岁". */
    public String getRecordInfo() {
        return record.record_name + getRecordGenderAge(record.gender, record.age);
    }

    /** The patient's name and relation, e.g. "就诊人：张三（本人）". */
    public String getPatientInfo() {
        String name = TextUtils.isEmpty(record.patient_name) ? record.record_name : record.patient_name;
        return "就诊人：" + name + "（" + getRelationshipToChinese(record.relation) + "）";
    }

    public String getGenderByChinese() {
        return "性别：" + genderChinese(record.gender);
    }

    public String getGenderByChineseNoTitle() {
        return genderChinese(record.gender);
    }

    /** The record's gender in Chinese (男/女). */
    public String getGenderStr() {
        return genderChinese(record.gender);
    }

    /** The age as the app's record lines write it: "-岁" for a record with no age. */
    public String getSAge() {
        return (record.age > 0 ? String.valueOf(record.age) : "-") + "岁";
    }

    /** A record row's tap: the record's page. */
    public void recordDetailInfo(Context context) {
        context.startActivity(SingleFragmentActivity.intentFor(context, "病历详情", RecordDetailFragment.getArgs(record.id)));
    }

    public boolean getMyself() {
        return "SELF".equals(record.relation);
    }

    /**
     * Choosing this record in a list of records (the referral chat's drawer): it becomes the one
     * marked, and the referral chat of its team opens.
     */
    public View.OnClickListener clickChoose(BaseListAdapter<?> adapter) {
        return v -> {
            if (record.isUserSelected()) return;
            if (adapter instanceof SortedListAdapter) {
                SortedListAdapter<?> list = (SortedListAdapter<?>) adapter;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setUserSelected(false);
                }
            }
            record.setUserSelected(true);
            AppointmentHandler.chatDoctor(record.tid, v.getContext());
        };
    }
}
