/*
 * Builds one input view per question in show and keeps the questions and their views as two lists
 * in the same order. Any change to an input sets edited; building the form and a successful save
 * clear it. submit reads each input back through answers, stops at the first required question
 * left empty, and posts all answers in one save request. onParentReceive uses edited to decide
 * whether back leaves at once or asks first.
 */
package com.selnotor.questionnaire;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.patient.EditQuestionWaitingActivity;
import com.selnotor.common.util.ToastUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The patient's information form of an order (args "DATA", "TYPE"): a text box, single or multiple
 * choice per question. Submitting checks the required questions and saves the answers; back on
 * this page asks before dropping unsent edits.
 */
public class PatientFillQuestionnaireFragment extends PatientReadQuestionnaireFragment {
    /**
     * questions and inputs are parallel: inputs.get(i) is the view built for questions.get(i).
     * show fills both in the same loop, and submit depends on that shared index.
     */
    private final List<Questions> questions = new ArrayList<>();
    private final List<View> inputs = new ArrayList<>();
    /**
     * True once the user has changed any input since the form was built or last saved; it decides
     * whether leaving needs a confirmation.
     */
    private boolean edited;

    public static PatientFillQuestionnaireFragment newInstance(AppointmentOrderDetail data, String type) {
        PatientFillQuestionnaireFragment fragment = new PatientFillQuestionnaireFragment();
        fragment.setArguments(args(data, type));
        return fragment;
    }

    @Override
    protected void show(List<Questions> items) {
        // Everything is cleared before rebuilding, so a second load replaces the form instead of
        // appending a copy.
        list.removeAllViews();
        questions.clear();
        inputs.clear();
        if (items != null) {
            questions.addAll(items);
        }
        for (int i = 0; i < questions.size(); i++) {
            Questions question = questions.get(i);
            // Required questions get a leading "*". For example, a required third question shows
            // as "*3. " followed by its text.
            list.addView(text((question.isMust() ? "*" : "") + (i + 1) + ". " + question.getQuestion_content(), true));
            View input = input(question);
            inputs.add(input);
            list.addView(input);
        }
        Button submit = new Button(requireContext());
        submit.setText("提交");
        submit.setOnClickListener(v -> submit());
        list.addView(submit);
        // The saved answers are filled in before any listener is attached, so building the form
        // never counts as an edit. Resetting here also drops edits made to a previous build.
        edited = false;
    }

    private View input(Questions question) {
        // A null option list is treated as empty. given is the saved answers joined into one
        // string by answerText.
        List<Options> options = question.getOption_list() == null ? new ArrayList<>() : question.getOption_list();
        String given = answerText(question.getAnswer_list());
        // A radio button starts checked only when its content equals the whole joined text. With
        // one saved answer "A", option "A" is checked; with "A、B", none is.
        if ("RADIO".equals(question.getQuestion_type())) {
            RadioGroup group = new RadioGroup(requireContext());
            for (Options option : options) {
                RadioButton button = new RadioButton(requireContext());
                button.setText(option.getContent());
                button.setTag(option);
                group.addView(button);
                button.setChecked(option.getContent().equals(given));
            }
            // This listener is attached after the loop, so the setChecked calls above don't mark
            // the form as edited.
            group.setOnCheckedChangeListener((g, id) -> edited = true);
            return group;
        }
        if ("CHECKBOX".equals(question.getQuestion_type())) {
            LinearLayout boxes = new LinearLayout(requireContext());
            boxes.setOrientation(LinearLayout.VERTICAL);
            for (Options option : options) {
                CheckBox box = new CheckBox(requireContext());
                box.setText(option.getContent());
                box.setTag(option);
                // Check boxes use a substring test on the joined text. With saved answers "A、B",
                // both options "A" and "B" start checked.
                box.setChecked(given.contains(option.getContent()));
                box.setOnCheckedChangeListener((b, checked) -> edited = true);
                boxes.addView(box);
            }
            return boxes;
        }
        // Any other question type, including a null one, gets a free text box.
        EditText edit = new EditText(requireContext());
        edit.setText(given);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                edited = true;
            }
        });
        return edit;
    }

    /** The answers that an input holds: the text typed, or the options checked. */
    private static List<AnswerList> answers(View input) {
        List<AnswerList> answers = new ArrayList<>();
        // A text box gives one answer holding its trimmed text; a blank box gives none.
        if (input instanceof EditText) {
            String text = ((EditText) input).getText().toString().trim();
            if (!text.isEmpty()) {
                AnswerList answer = new AnswerList();
                answer.setAnswer_content(text);
                answers.add(answer);
            }
            return answers;
        }
        // RadioGroup is itself a LinearLayout, and RadioButton and CheckBox are both
        // CompoundButtons. This one loop therefore reads single and multiple choice alike, taking
        // each checked option from its tag.
        LinearLayout group = (LinearLayout) input;
        for (int i = 0; i < group.getChildCount(); i++) {
            CompoundButton box = (CompoundButton) group.getChildAt(i);
            if (box.isChecked()) {
                Options option = (Options) box.getTag();
                AnswerList answer = new AnswerList();
                answer.setAnswer_id(option.getId());
                answer.setAnswer_code(option.getOption_code());
                answer.setAnswer_content(option.getContent());
                answers.add(answer);
            }
        }
        return answers;
    }

    private void submit() {
        List<HashMap<String, Object>> questionList = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            List<AnswerList> answers = answers(inputs.get(i));
            // Nothing is sent while any required question is empty. The toast names the first such
            // question by its number.
            if (answers.isEmpty() && questions.get(i).isMust()) {
                ToastUtilsKt.showToast("请填写第" + (i + 1) + "题");
                return;
            }
            HashMap<String, Object> item = new HashMap<>();
            // Optional questions left empty are still sent, each with an empty answer_list.
            item.put("questionnaire_item_id", questions.get(i).getQuestionnaire_item_id());
            item.put("answer_list", answers);
            questionList.add(item);
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("appointment_id", getData().getId());
        body.put("type", getType());
        body.put("question_list", questionList);
        ServiceFactory.of(QuestionModule.class).saveQuestionnaire(body).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                // After a save, back leaves without asking. The host screen is told only when it
                // is an EditQuestionWaitingActivity.
                edited = false;
                ToastUtilsKt.showToast("提交成功");
                if (getActivity() instanceof EditQuestionWaitingActivity) {
                    ((EditQuestionWaitingActivity) getActivity()).receiveFillPage(new Intent("FillQuestionnaireFragment"));
                }
            }
        });
    }

    /** Back was pressed on the screen: when this page is shown, leave, asking first if edits are unsent. */
    public void onParentReceive(Intent intent) {
        // Only the page that is showing reacts, so a hidden page in the same screen ignores the
        // press.
        if (!isResumed()) {
            return;
        }
        if (!edited) {
            requireActivity().finish();
            return;
        }
        // The dialog's cancel button does nothing and keeps the page open. The leave button closes
        // the screen without saving.
        new AlertDialog.Builder(requireContext())
                .setMessage("信息登记表还未提交，确定离开吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("离开", (dialog, which) -> requireActivity().finish())
                .show();
    }
}
