package com.elrivia.sun.entity;

/** The diagnosis answer of a record, stored as JSON in the answer's content. */
public class DiagnosisInfo {
    public String diagnosis;
    public int diagnosis_id;
    public boolean suspected_diagnosis;
    public String other_diagnosis;

    public String getDiagnosis() {
        return diagnosis;
    }
}
