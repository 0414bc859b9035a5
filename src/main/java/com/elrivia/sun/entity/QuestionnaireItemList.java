package com.elrivia.sun.entity;

import java.io.Serializable;

/** A question of a prescription template or record: its id, its type (DIAGNOSIS, DOCTOR_PRESCRIPTION, GENE, DOCTOR_ADVICE, ...) and its text. */
public class QuestionnaireItemList implements Serializable {
    public long id;
    public String question_type;
    public String question_content;
}
