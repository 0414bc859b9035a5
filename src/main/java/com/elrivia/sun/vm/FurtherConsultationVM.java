package com.elrivia.sun.vm;

import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.Questions;

/** The further-consultation row that heads its question (key "0"): the answer is its result. */
public class FurtherConsultationVM extends BaseItem {

    /** The question this row stands for. */
    public Questions questions2;

    public FurtherConsultationVM(int itemLayoutId, Questions questions2) {
        super(itemLayoutId);
        this.questions2 = questions2;
    }

    public AnswerList saveAnswer() {
        AnswerList answer = new AnswerList();
        answer.setAnswer_content(getResult());
        return answer;
    }
}
