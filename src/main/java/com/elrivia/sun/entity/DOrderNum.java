package com.elrivia.sun.entity;

/** The doctor's order counts: by appointment status, and the follow-up orders. */
public class DOrderNum {

    public AppointmentStatusNum appointment_status_num = new AppointmentStatusNum();
    private int follow_up_num;

    public int getFollowUpNum() {
        return follow_up_num;
    }

    /** Orders waiting for the visit, waiting for advice, and under way. */
    public static class AppointmentStatusNum {
        private int waitting;
        private int waitting_suggest;
        private int doing;

        public int getWaitting() {
            return waitting;
        }

        public int getWaittingSuggest() {
            return waitting_suggest;
        }

        public int getDoing() {
            return doing;
        }
    }
}
