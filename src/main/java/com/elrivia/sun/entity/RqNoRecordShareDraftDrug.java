package com.elrivia.sun.entity;

import java.util.List;

/** The invite-code drug cart kept as a draft for the doctor: one drug as JSON each. */
public class RqNoRecordShareDraftDrug {
    public String doctor_id;
    public List<String> prescription;
}
