package com.elrivia.sun.entity;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;

import java.util.List;

/**
 * A question of a questionnaire as the server sends it (id, type, content, options, answers), and
 * its row in the fill page: how many answers it holds, its number, whether it must be answered.
 */
public class Questions extends BaseItem {
    public long id;
    public long question_id;
    public long questionnaire_item_id;
    public String question_type;
    public String question_content;
    public boolean is_must;
    /** Set when the doctor asked for this question to be answered again; cleared once it is. */
    public boolean is_remind;
    /** The order the question is answered for; 0 when none. */
    public long appointmentID;
    public int order;
    public String type;
    public String extraType;
    public List<Options> option_list;
    public List<AnswerList> answer_list;
    /** Answers given in the form; 0 shows the question as unanswered. */
    public int answerCount;
    public String questionPosition;
    public boolean read;
    /** The list of the questionnaire's rows that holds this question's row. */
    public SortedListAdapter adapter;
    /** The order item type (type) the question's answers are saved under. */
    public String mLocalOrderItemType;

    public long getId() { return id; }
    public long getQuestion_id() { return question_id; }
    public void setQuestion_id(long question_id) { this.question_id = question_id; }
    public long getQuestionnaire_item_id() { return questionnaire_item_id; }
    public void setQuestionnaire_item_id(long questionnaire_item_id) { this.questionnaire_item_id = questionnaire_item_id; }
    public String getQuestion_type() { return question_type; }
    public String getQuestion_content() { return question_content; }
    public boolean isMust() { return is_must; }
    public boolean isRemind() { return is_remind; }
    public void setIs_remind(boolean is_remind) { this.is_remind = is_remind; }
    public void setOrder(int order) { this.order = order; }
    public void setType(String type) { this.type = type; }
    public List<Options> getOption_list() { return option_list; }
    public List<AnswerList> getAnswer_list() { return answer_list; }
    public void setAnswer_list(List<AnswerList> answer_list) { this.answer_list = answer_list; }
    public String getQuestionPosition() { return questionPosition; }
    public boolean isRead() { return read; }
    public String getmLocalOrderItemType() { return mLocalOrderItemType; }

    public boolean isAnswered() {
        return answerCount > 0;
    }

    /** The title row's check: as isAnswered. */
    public boolean isAnswered(SortedListAdapter adapter, BaseViewHolder vh) {
        return isAnswered();
    }

    /** Puts the question into the title row, a required one after a red "*"; the row shows it. */
    public int getQuestionContentRed(TextView view) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (is_must) {
            text.append("*");
            text.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(question_content == null ? "" : question_content);
        view.setText(text);
        return View.VISIBLE;
    }

    /** The title row's right button: none of the fill page's questions has one. */
    public boolean isShowRightBtn() {
        return false;
    }

    public String getRightBtnText() {
        return null;
    }

    public void rightBtnClick(Context context) {
    }

    /** The add button of a question in a pick list: a tap picks the question, or takes it back. */
    public View.OnClickListener addClick(SortedListAdapter adapter) {
        return v -> setUserSelected(!isUserSelected());
    }

    /** Takes the question's row out of its list. */
    public void removeItem(Context context) {
        if (adapter != null) {
            adapter.removeItem(this);
        }
    }
}
