package com.elrivia.sun.entity;

import java.util.ArrayList;
import java.util.List;

/** Where a drug order's parcel is: the carrier, the waybill number and its traces, latest first. */
public class LogisticsInfo {

    private long order_id;
    private String company;
    private String number;
    private List<Trace> traces = new ArrayList<>();

    public static class Trace {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }

    public long getOrder_id() {
        return order_id;
    }

    public String getCompany() {
        return company;
    }

    public String getNumber() {
        return number;
    }

    public List<Trace> getTraces() {
        return traces;
    }
}
