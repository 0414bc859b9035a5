package com.elrivia.sun.vm;

import android.text.TextUtils;

import com.elrivia.sun.entity.AnswerList;

/**
 * A row of a question that answers one option with what the user entered or picked (text, a date,
 * a time): the answer carries the option's id and the row's result.
 */
public class OptionAnswerItem extends BaseItem {

    /** The option of the question this row answers. */
    public long optionId;
    /** Set when the doctor asked for this answer to be given again. */
    public boolean isRefill;

    public OptionAnswerItem(int itemLayoutId) {
        super(itemLayoutId);
    }

    /** The answer of this row; null while nothing is entered. */
    public AnswerList saveAnswer() {
        if (TextUtils.isEmpty(getResult())) {
            return null;
        }
        AnswerList answer = new AnswerList();
        answer.setAnswer_id(optionId);
        answer.setAnswer_content(getResult());
        return answer;
    }
}
