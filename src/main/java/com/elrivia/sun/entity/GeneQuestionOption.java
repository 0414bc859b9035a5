package com.elrivia.sun.entity;

/** A gene-test package picked for a record. */
public class GeneQuestionOption {
    public long id;
    public long service_id;
    public String service_name;
}
