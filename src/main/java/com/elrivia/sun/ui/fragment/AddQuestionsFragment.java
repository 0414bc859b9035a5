package com.elrivia.sun.ui.fragment;

import android.os.Bundle;

import com.elrivia.sun.dto.ApiDTO;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * One tab of QuestionFragment for an order: the system questions (sys) or the doctor's own, added
 * to the order's questionnaire of the given type.
 */
public class AddQuestionsFragment extends QuestionsInventoryFragment {
    public static final String TAG = AddQuestionsFragment.class.getSimpleName();

    public static Bundle getArgs(long appointmentId, String type, boolean sys) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putLong("DATA", appointmentId);
        bundle.putString("TYPE", type);
        bundle.putBoolean("SYS", sys);
        return bundle;
    }

    /** As getArgs; noRecordShareInvite: the order is a shared invite without a record. */
    public static Bundle getArgs(long appointmentId, String type, boolean sys, boolean noRecordShareInvite) {
        Bundle bundle = getArgs(appointmentId, type, sys);
        bundle.putBoolean("isNoRecordShareInvite", noRecordShareInvite);
        return bundle;
    }

    @Override
    protected long getTemplateId() {
        return 0L;
    }

    @Override
    protected Call<ApiDTO<String>> add(ArrayList<Long> ids) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("appointment_id", getArguments().getLong("DATA"));
        body.put("type", getArguments().getString("TYPE"));
        body.put("question_id", ids);
        return questionModule.addAppointmentQuestions(body);
    }
}
