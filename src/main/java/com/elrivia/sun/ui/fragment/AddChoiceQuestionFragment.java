/*
 * Builds a form in code: a title input, an options input hidden for fill-in questions, and a save
 * button. Saving requires a title and, for a choice question, at least two non-empty option lines.
 * It then posts the question through QuestionModule. On success it posts RefreshEvent2(0) and
 * finishes the host activity.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.event.RefreshEvent2;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.BaseResponseCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.util.ToastUtils;
import com.selnotor.medicalRecord.constans.QuestionType;

import io.ganguo.library.event.bus.BusProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The question editor of the doctor's question bank (a tab of "题目编辑"): a choice question (its title and one
 * option a line) or a blank to fill (its title). Saved to the bank, after which the bank's list loads again.
 */
@Factory(id = "AddChoiceQuestionFragment", type = BaseFragment.class)
public class AddChoiceQuestionFragment extends BaseFragment {
    public static final String TAG = AddChoiceQuestionFragment.class.getSimpleName();

    /**
     * FRAGMENT_NAME names this fragment by TAG; IS_BLANK chooses a fill-in question over a choice
     * question.
     */
    public static Bundle getArgs(boolean isBlank) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putBoolean("IS_BLANK", isBlank);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments, the form edits a choice question.
        boolean isBlank = getArguments() != null && getArguments().getBoolean("IS_BLANK");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText title = new EditText(getContext());
        title.setHint("请输入题目");
        root.addView(title);
        EditText options = new EditText(getContext());
        options.setHint("请输入选项，每行一个");
        options.setVisibility(isBlank ? View.GONE : View.VISIBLE);
        root.addView(options);
        Button save = new Button(getContext());
        save.setText("保存");
        // The title is trimmed here; the option text is passed as typed and split and trimmed line
        // by line in save.
        save.setOnClickListener(v -> save(isBlank, title.getText().toString().trim(), options.getText().toString()));
        root.addView(save);
        return root;
    }

    private void save(boolean isBlank, String title, String optionLines) {
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showMessage("请输入题目");
            return;
        }
        List<HashMap<String, Object>> optionList = new ArrayList<>();
        // Each non-empty line becomes one trimmed option: "A\n\n B \r" gives "A" and "B". For a
        // fill-in question the loop adds nothing.
        for (String line : optionLines.split("\n")) {
            if (!isBlank && !line.trim().isEmpty()) {
                HashMap<String, Object> option = new HashMap<>();
                option.put("content", line.trim());
                optionList.add(option);
            }
        }
        // Fill-in questions skip this check, since their option_list stays empty.
        if (!isBlank && optionList.size() < 2) {
            ToastUtils.showMessage("请至少输入两个选项");
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("question_type", isBlank ? QuestionType.Companion.getFILL() : QuestionType.Companion.getNORMAL_CHOICE());
        body.put("question_content", title);
        body.put("option_list", optionList);
        ServiceFactory.of(QuestionModule.class).addQuestion(body).enqueue(new BaseResponseCallback<Long>() {
            @Override
            protected void handleResponse(Long id) {
                ToastUtils.showMessage("保存成功");
                BusProvider.post(new RefreshEvent2(0));
                // The reply can arrive after the fragment has left its activity; then only the
                // toast and the event happen.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
