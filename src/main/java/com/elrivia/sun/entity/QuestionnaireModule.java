package com.elrivia.sun.entity;

import java.util.ArrayList;
import java.util.List;

/** A questionnaire: its questions, and the questions of the order with their answers. */
public class QuestionnaireModule {
    public List<Questions> questionnaire_item_list = new ArrayList<>();
    public List<QuestionOrderList> question_order_list = new ArrayList<>();
    /** The patient record the order's questionnaire is filled for. */
    public AppointmentRecord record;
}
