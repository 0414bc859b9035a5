package com.elrivia.sun.entity;

import com.elrivia.sun.immutables.Prescription;

import java.util.List;

/** The drug cart kept as a draft for an order and record, so that the drug picker shows it again. */
public class RqDraftDrug {
    public long appointment_id;
    public long record_id;
    public List<Prescription> prescription;
}
