package com.selnotor.medicalRecord.model;

/** One sign of the patient's health info: its type, the checked choice and the typed text. */
public class MedicalHistoryAnswer {
    public String type;
    public int check_num;
    public String text;
}
