package com.elrivia.sun.entity;

/**
 * One drug of a drug-mailing order: name, specification, quantity, amount, picture, an optional
 * note, and whether it is an injection.
 */
public class JDrugDetailEntity {
    private String drug;
    private String specification;
    private int drug_num;
    private String money;
    private String img;
    private JDrugDetailEntityNotes notes;
    private boolean inj;

    public String getDrug() {
        return drug;
    }

    public String getSpecification() {
        return specification;
    }

    public int getDrug_num() {
        return drug_num;
    }

    public String getMoney() {
        return money;
    }

    public String getImg() {
        return img;
    }

    public JDrugDetailEntityNotes getNotes() {
        return notes;
    }

    public boolean isInj() {
        return inj;
    }
}
