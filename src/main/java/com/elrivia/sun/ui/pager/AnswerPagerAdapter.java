package com.elrivia.sun.ui.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of an order past its visit, each read with its answers: the patient's information form
 * (1), the scales (2) and the doctor's record and advice (3).
 */
public class AnswerPagerAdapter extends FragmentPagerAdapter {
    private static final List<Integer> TYPES = Arrays.asList(1, 2, 3);
    private final AppointmentOrderDetail data;
    /** The doctor's record page is the one he fills (FillQuestionnaireFragment), not a read one. */
    private boolean fillRecord;

    public AnswerPagerAdapter(FragmentManager fm, AppointmentOrderDetail data) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.data = data;
    }

    public AnswerPagerAdapter(FragmentManager fm, AppointmentOrderDetail data, boolean fillRecord) {
        this(fm, data);
        this.fillRecord = fillRecord;
    }

    /** The page of a type for this order; 0 when it has none. */
    public static int getRealPositionByType(AppointmentOrderDetail data, int type) {
        return Math.max(TYPES.indexOf(type), 0);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        int type = TYPES.get(position);
        if (type == 3 && fillRecord) {
            return FillQuestionnaireFragment.newInstance(data);
        }
        return PatientReadQuestionnaireFragment.newInstance(data, type == 1 ? QuestionnaireType.PATIENT.name()
                : type == 2 ? QuestionnaireType.SCALE.name() : QuestionnaireType.DOCTOR.name());
    }

    @Override
    public int getCount() {
        return TYPES.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int type = TYPES.get(position);
        return type == 1 ? "信息登记表" : type == 2 ? "量表" : "诊疗记录";
    }
}
