package com.elrivia.sun.entity;

/**
 * One transfer of a monthly settlement to the doctor's receipt account, as the server lists it.
 */
public class SettlementRecord {
    public String year_month;
    public String created_at;
    public String platform_name;
    public String receipt_account;
    public String item;
    public String amount;
    public String result;
    public int is_read;
}
