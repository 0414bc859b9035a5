package com.elrivia.sun.ui.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.selnotor.questionnaire.PatientFillQuestionnaireFragment;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of an order that waits for its visit: the visit page (1, read), the patient's information
 * form (2, filled here) and the scales (3, read). A drug order has no visit page. Only the page on
 * screen is resumed.
 */
public class WaitingPagerAdapter extends FragmentPagerAdapter {
    private final List<Integer> types;
    private final List<Fragment> pages = new ArrayList<>();

    public WaitingPagerAdapter(FragmentManager fm, AppointmentOrderDetail data) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        types = types(data);
        for (int type : types) {
            pages.add(type == 2
                    ? PatientFillQuestionnaireFragment.newInstance(data, QuestionnaireType.PATIENT.name())
                    : PatientReadQuestionnaireFragment.newInstance(data,
                    type == 1 ? QuestionnaireType.TIME.name() : QuestionnaireType.SCALE.name()));
        }
    }

    private static List<Integer> types(AppointmentOrderDetail data) {
        List<Integer> types = new ArrayList<>();
        if (data == null || !data.isMedicine()) {
            types.add(1);
        }
        types.add(2);
        types.add(3);
        return types;
    }

    /** The page of a type for this order; 0 when it has none. */
    public static int getRealPositionByType(AppointmentOrderDetail data, int type) {
        return Math.max(types(data).indexOf(type), 0);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int type = types.get(position);
        return type == 1 ? "预约信息" : type == 2 ? "信息登记表" : "量表";
    }
}
