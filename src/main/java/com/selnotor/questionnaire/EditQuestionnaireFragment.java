package com.selnotor.questionnaire;

import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.constans.QuestionnaireType;

/**
 * The questionnaire of an order on EditQuestionActivity: a doctor edits the doctor's questionnaire,
 * anyone else fills the patient's. The order is data, or, when none is given, the order of id
 * dataId. Back asks before dropping unsent answers.
 */
public class EditQuestionnaireFragment extends PatientFillQuestionnaireFragment {

    public static EditQuestionnaireFragment newInstance(int from, long dataId, long recordId, AppointmentOrderDetail data) {
        AppointmentOrderDetail order = data;
        if (order == null) {
            order = new AppointmentOrderDetail();
            order.setId(dataId);
        }
        EditQuestionnaireFragment fragment = new EditQuestionnaireFragment();
        fragment.setArguments(args(order, (RoleHelper.isDoctor() ? QuestionnaireType.DOCTOR : QuestionnaireType.PATIENT).name()));
        return fragment;
    }

    /** True when this page took the back press (it leaves, or asks first). */
    public boolean interceptBackPressed() {
        if (!isResumed()) {
            return false;
        }
        onParentReceive(null);
        return true;
    }
}
