package com.elrivia.sun.vm;

import com.elrivia.sun.entity.AnswerList;

import java.util.ArrayList;
import java.util.List;

/** A row of a question that answers with a list of entries, one answer each. */
public class ListAnswerItem extends BaseItem {

    public final List<String> entries = new ArrayList<>();

    public ListAnswerItem(int itemLayoutId) {
        super(itemLayoutId);
    }

    public ArrayList<AnswerList> saveAnswer() {
        ArrayList<AnswerList> answers = new ArrayList<>();
        for (String entry : entries) {
            AnswerList answer = new AnswerList();
            answer.setAnswer_content(entry);
            answers.add(answer);
        }
        return answers;
    }
}
