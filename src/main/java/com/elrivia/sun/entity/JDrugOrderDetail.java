/*
 * Read-only view of one drug-mailing order as the server returns it, with nested Patient and
 * Charge types for the record and the price lines; only prescription_watermark can be changed
 * after parsing.
 */
package com.elrivia.sun.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A drug-mailing order: the patient record it is for, its status, how it is paid and delivered,
 * its drugs, charge and discount lines, and the drawback (refund) orders tied to it.
 */
public class JDrugOrderDetail {
    private long id;
    private Patient patient;
    private String order_status;
    private String pay_type;
    private boolean logistics_send;
    private String logistics_pay_way;
    private String consultation_fee_for_yuan;
    /**
     * Starts as an empty list, so a parser that uses the default constructor and finds no
     * drug_detail leaves it empty rather than null; charge_list, favourable_list and
     * drawback_order_list get no such default and stay null when absent.
     */
    private List<JDrugDetailEntity> drug_detail = new ArrayList<>();
    private List<Charge> charge_list;
    private List<Charge> favourable_list;
    private boolean drawback;
    /**
     * Holds the ids of the drawback orders tied to this one; it may be null when the reply has
     * none, so read it with a null check.
     */
    private List<Long> drawback_order_list;
    private long relation_order_id;
    private boolean patient_display;
    private boolean need_verify;
    /**
     * This is the only field with a setter, so code that holds a parsed order can switch the
     * watermark flag without building a new object.
     */
    private boolean prescription_watermark;

    /** The record the order is for. */
    public static class Patient {
        private long record_id;
        private String record_name;
        private boolean verify;

        public long getRecord_id() {
            return record_id;
        }

        public String getRecord_name() {
            return record_name;
        }

        public boolean isVerify() {
            return verify;
        }
    }

    /** A charge or discount line: CHARGE, FAVOURABLE or IGNORE. */
    public static class Charge {
        /**
         * item and price are kept as text, so this class does no number parsing or rounding of
         * amounts.
         */
        private String charge_type;
        private String item;
        private String price;

        public String getCharge_type() {
            return charge_type;
        }

        public String getItem() {
            return item;
        }

        public String getPrice() {
            return price;
        }
    }

    public long getId() {
        return id;
    }

    public Patient getPatient() {
        return patient;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public boolean isLogistics_send() {
        return logistics_send;
    }

    public String getLogistics_pay_way() {
        return logistics_pay_way;
    }

    public String getConsultation_fee_for_yuan() {
        return consultation_fee_for_yuan;
    }

    public List<JDrugDetailEntity> getDrug_detail() {
        return drug_detail;
    }

    public List<Charge> getCharge_list() {
        return charge_list;
    }

    public List<Charge> getFavourable_list() {
        return favourable_list;
    }

    public boolean isDrawback() {
        return drawback;
    }

    public List<Long> getDrawback_order_list() {
        return drawback_order_list;
    }

    public long getRelation_order_id() {
        return relation_order_id;
    }

    public boolean isPatient_display() {
        return patient_display;
    }

    public boolean isNeed_verify() {
        return need_verify;
    }

    public boolean isPrescription_watermark() {
        return prescription_watermark;
    }

    public void setPrescription_watermark(boolean prescription_watermark) {
        this.prescription_watermark = prescription_watermark;
    }
}
