package com.elrivia.sun.entity;

/**
 * One of the user's coupons, as the coupon list gives it: item_coupon shows its instructions.
 */
public class Coupon {
    private long id;
    private String instructions;

    public long getId() { return id; }
    public String getInstructions() { return instructions; }
}
