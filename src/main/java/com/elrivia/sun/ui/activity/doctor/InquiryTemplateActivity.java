package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;

import com.selnotor.questionnaire.QuestionnaireListActivity;

/**
 * The doctor's pre-consult questionnaires ("诊前问卷") as the Mine menu opens them: the screen is
 * QuestionnaireListActivity, which hosts InquiryTemplateFragment.
 */
public final class InquiryTemplateActivity {
    private InquiryTemplateActivity() {
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, QuestionnaireListActivity.class);
    }
}
