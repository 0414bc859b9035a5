package com.elrivia.sun.entity.doctor;

/**
 * Today's counters of the Mine tab: new patients, appointments and unpaid drug orders.
 */
public class DaySummary {
    private int todayIncrPatient;
    private int todayAppointment;
    private int unPayOrder;

    public int getTodayIncrPatient() {
        return todayIncrPatient;
    }

    public int getTodayAppointment() {
        return todayAppointment;
    }

    public int getUnPayOrder() {
        return unPayOrder;
    }
}
