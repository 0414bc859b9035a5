package com.elrivia.sun.entity;

/** How many of the user's drug orders wait to be paid, and how many are on their way. */
public class DrugOrderNum {
    private int unpaid;
    private int not_received;

    public int getUnpaid() {
        return unpaid;
    }

    public int getNot_received() {
        return not_received;
    }
}
