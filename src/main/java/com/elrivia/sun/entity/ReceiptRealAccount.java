package com.elrivia.sun.entity;

/** A bank card with its full number, handed out after the owner's text-message code is checked. */
public class ReceiptRealAccount {
    private int account_id;
    private String receipt_account;
    private String opening_bank;

    public int getAccount_id() { return account_id; }
    public String getReceipt_account() { return receipt_account; }
    public String getOpening_bank() { return opening_bank; }
}
