package com.elrivia.sun.entity;

import java.util.ArrayList;
import java.util.List;

/** A question with the answers to put into an order's form (type: its question type, DOCTOR_PRESCRIPTION for the drugs). */
public class ImportQuestions {
    public String question;
    public String type;
    public long question_id;
    public long questionnaire_item_id;
    public List<AnswerList> answer_list = new ArrayList<>();
}
