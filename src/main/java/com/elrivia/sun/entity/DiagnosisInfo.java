package com.elrivia.sun.entity;

/** The diagnosis answer of a record, stored as JSON in the answer's content. */
public class DiagnosisInfo {
    public String diagnosis;
    public int diagnosis_id;
    public boolean suspected_diagnosis;
    public String other_diagnosis;
    /** SYSTEM for a diagnosis of the catalogue, CUSTOM for the doctor's own. */
    public String type;

    public String getDiagnosis() {
        return diagnosis;
    }

    /** A diagnosis the doctor added, not one of the catalogue. */
    public boolean isCustomDiagnosis() {
        return "CUSTOM".equals(type);
    }
}
