package com.elrivia.sun.entity;

import java.io.Serializable;

/** A saved receipt account as listed: its bank (platform), the card's last digits, opening bank, default mark. */
public class ReceiptAccount implements Serializable {
    private int id;
    private String platform_name;
    private String receipt_account;
    private String opening_bank;
    private int defaults;

    public int getId() { return id; }
    public String getPlatform_name() { return platform_name; }
    public String getReceipt_account() { return receipt_account; }
    public String getOpening_bank() { return opening_bank; }
    public int getDefaults() { return defaults; }
    public void setDefaults(int defaults) { this.defaults = defaults; }
}
