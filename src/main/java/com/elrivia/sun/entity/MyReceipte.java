package com.elrivia.sun.entity;

import java.util.List;

/** The doctor's receipt accounts: the Alipay ones and the bank cards. */
public class MyReceipte {
    private List<ReceiptAccount> alipay;
    private List<ReceiptAccount> bank;

    public List<ReceiptAccount> getAlipay() { return alipay; }
    public void setAlipay(List<ReceiptAccount> alipay) { this.alipay = alipay; }
    public List<ReceiptAccount> getBank() { return bank; }
}
