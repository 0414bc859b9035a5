/*
 * Shows a questionnaire read only, in a layout built in code: a scroll view holding a vertical
 * list. load fetches the questionnaire for the order id and type, sorted "ASC", and show renders
 * each question with its joined answers. Subclasses override show and reuse args, getData,
 * getType, answerText and text. list exists only between onCreateView and onDestroyView, and a
 * reply arriving outside that window is dropped.
 */
package com.selnotor.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.QuestionnaireModule;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.QuestionModule;

import java.util.ArrayList;
import java.util.List;

/**
 * A questionnaire of an order (args "DATA", "TYPE") with its answers, read only. Back on this page
 * leaves the screen.
 */
public class PatientReadQuestionnaireFragment extends Fragment {
    /**
     * The vertical list all rows are added to; null while no view exists.
     */
    protected LinearLayout list;

    /**
     * Builds the arguments read back by getData and getType. The newInstance of the subclasses
     * uses it too.
     */
    public static Bundle args(AppointmentOrderDetail data, String type) {
        Bundle args = new Bundle();
        args.putParcelable("DATA", data);
        args.putString("TYPE", type);
        return args;
    }

    public static PatientReadQuestionnaireFragment newInstance(AppointmentOrderDetail data, String type) {
        PatientReadQuestionnaireFragment fragment = new PatientReadQuestionnaireFragment();
        fragment.setArguments(args(data, type));
        return fragment;
    }

    protected AppointmentOrderDetail getData() {
        return requireArguments().getParcelable("DATA");
    }

    protected String getType() {
        return requireArguments().getString("TYPE");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels: at a density of 2.0 the padding is 32 px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        scroll.addView(list);
        // load runs only after list exists, so its reply has somewhere to render; each newly
        // created view fetches again.
        load();
        return scroll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing list makes a reply that comes back after the view is gone fail the null check
        // in load and be skipped.
        list = null;
    }

    protected void load() {
        AppointmentOrderDetail data = getData();
        // Without an order nothing is requested and the page stays empty.
        if (data == null) {
            return;
        }
        ServiceFactory.of(QuestionModule.class).getQuestionnaire(data.getId(), getType(), "ASC", false)
                .enqueue(new ApiCallback<QuestionnaireModule>() {
                    @Override
                    protected void handleResponse(QuestionnaireModule response) {
                        // A null reply, or one that arrives without a view, is ignored.
                        if (response != null && list != null) {
                            show(response.questionnaire_item_list);
                        }
                    }
                });
    }

    protected void show(List<Questions> questions) {
        list.removeAllViews();
        // A null or empty question list shows a single placeholder row.
        if (questions == null || questions.isEmpty()) {
            list.addView(text("暂无内容", false));
            return;
        }
        for (int i = 0; i < questions.size(); i++) {
            Questions question = questions.get(i);
            list.addView(text((i + 1) + ". " + question.getQuestion_content(), true));
            String answer = answerText(question.getAnswer_list());
            // A question with no non-empty answer shows a fixed placeholder instead of a blank
            // row.
            list.addView(text(TextUtils.isEmpty(answer) ? "未填写" : answer, false));
        }
    }

    /**
     * Joins the non-empty answer contents with "、". A null list or one whose contents are all
     * empty gives "". For example, "A", "" and "B" give "A、B".
     */
    static String answerText(List<AnswerList> answers) {
        List<String> texts = new ArrayList<>();
        if (answers != null) {
            for (AnswerList answer : answers) {
                if (!TextUtils.isEmpty(answer.getAnswer_content())) {
                    texts.add(answer.getAnswer_content());
                }
            }
        }
        return TextUtils.join("、", texts);
    }

    /**
     * Titles are 16 sp, darker and spaced 24 px from the row above; other rows are 14 sp, lighter
     * and spaced 8 px.
     */
    protected TextView text(String text, boolean title) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setTextSize(title ? 16 : 14);
        view.setTextColor(title ? 0xFF222222 : 0xFF666666);
        view.setPadding(0, title ? 24 : 8, 0, 0);
        return view;
    }

    /** Back was pressed on the screen: leave it when this page is the one shown. */
    public void onParentReceive(Activity activity, Intent intent) {
        if (isResumed()) {
            activity.finish();
        }
    }
}
