package com.elrivia.sun.entity.prescription;

/**
 * The doctor's delay-send setting for drug orders: status 1 when drugs are sent later, and the tag
 * text shown on an order that waits for dispensing or posting.
 */
public class PrescriptionDrugDelaySendModel {
    private int status;
    private String tag_content;

    public int getStatus() {
        return status;
    }

    public String getTag_content() {
        return tag_content;
    }
}
