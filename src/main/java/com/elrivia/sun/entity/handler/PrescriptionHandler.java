package com.elrivia.sun.entity.handler;

/** Rules about prescription drugs shared by the drug lists and the record questions. */
public class PrescriptionHandler {

    /** Whether a record question of this type (QuestionType) prescribes drugs: the patient's or the doctor's prescription. */
    public static boolean isPrescription(String questionType) {
        return "PRESCRIPTION".equals(questionType) || "DOCTOR_PRESCRIPTION".equals(questionType);
    }
}
