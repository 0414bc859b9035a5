package com.elrivia.sun.entity.constans;

/** Whose questionnaire of an order: the visit time page, the patient's, the doctor's record, a scale. */
public enum QuestionnaireType {
    TIME, PATIENT, DOCTOR, SCALE
}
