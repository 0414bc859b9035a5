/*
 * Holds one question of an order's record with the answers given to it. It has the same server
 * fields as Questions but none of its row state or layout. It is plain data that QuestionItemData,
 * QuestionnaireModule and SeTempInfo nest in their lists.
 */
package com.elrivia.sun.entity;

import java.util.List;

/** A question of an order's record with the answers given to it. */
public class QuestionOrderList {
    public long id;
    public long question_id;
    public long questionnaire_item_id;
    public String question_type;
    public String question_content;
    public int order;
    public String type;
    public String extraType;
    /**
     * Neither list has an initializer, so both stay null until they are set; check them before
     * iterating.
     */
    public List<Options> option_list;
    public List<AnswerList> answer_list;

    public long getId() { return id; }
    public void setQuestion_id(long question_id) { this.question_id = question_id; }
    public void setQuestionnaire_item_id(long questionnaire_item_id) { this.questionnaire_item_id = questionnaire_item_id; }
    public String getQuestion_type() { return question_type; }
    public String getQuestion_content() { return question_content; }
    public void setOrder(int order) { this.order = order; }
    public void setType(String type) { this.type = type; }
    public List<Options> getOption_list() { return option_list; }
    public List<AnswerList> getAnswer_list() { return answer_list; }
    public void setAnswer_list(List<AnswerList> answer_list) { this.answer_list = answer_list; }
}
