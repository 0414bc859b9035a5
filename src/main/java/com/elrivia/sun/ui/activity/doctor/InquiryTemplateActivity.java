package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;

/**
 * The doctor's pre-consult questionnaires ("诊前问卷") as the Mine menu opens them: the screen is
 * QuestionnaireListActivity, which hosts InquiryTemplateFragment.
 */
public final class InquiryTemplateActivity {
    private InquiryTemplateActivity() {
    }

    public static Intent intentFor(Context context) {
        // By name until QuestionnaireListActivity is in the build (it waits on InquiryTemplateFragment).
        return new Intent().setClassName(context, "com.selnotor.questionnaire.QuestionnaireListActivity");
    }
}
