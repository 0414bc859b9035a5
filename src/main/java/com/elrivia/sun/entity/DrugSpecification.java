package com.elrivia.sun.entity;

import java.io.Serializable;

/**
 * The drug a picker hands back (name, spec, id) and the drug a record question asks about
 * (questionType), kept as JSON under "drugName" while a drug list is open.
 */
public class DrugSpecification implements Serializable {
    public String drug_name;
    public String spec;
    public String questionType;
    private int id;
    private String old_drug_name;
    private String units;
    private String per_units;
    private int in_bulk;
    /** The unit of one dose (片, 粒...). */
    private String dose_units;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOld_drug_name() {
        return old_drug_name;
    }

    public void setOld_drug_name(String old_drug_name) {
        this.old_drug_name = old_drug_name;
    }

    public String getUnits() {
        return units;
    }

    public String getPer_units() {
        return per_units;
    }

    public int getIn_bulk() {
        return in_bulk;
    }

    public String getDose_units() {
        return dose_units;
    }
}
