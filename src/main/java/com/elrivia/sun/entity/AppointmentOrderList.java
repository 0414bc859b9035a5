package com.elrivia.sun.entity;

import com.elrivia.sun.entity.handler.AppointmentOrderListHandler;
import com.selnotor.medicalRecord.baseItem.DrugSuggestShare;

import java.util.List;

/**
 * A row of an order list: a drug suggestion shared with a patient (its record, how it was sent,
 * its status and money, the logistics orders). handler gives the texts and actions of its row.
 */
public class AppointmentOrderList {

    public long id;
    public long patient_id;
    public AppointmentRecord record;
    public String time;
    public String invite_type;
    public String suggestion_order_status;
    public boolean new_data_flag;
    public String medical_status_display;
    public String pay_amount;
    public String reason;
    public String cancel_reason;
    public String cancel_time;
    public boolean show_cancel_reason;
    public List<String> order_ids;
    public DrugSuggestShare prescription_suggestion_share;
    private transient AppointmentOrderListHandler handler;

    public long getId() {
        return id;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public AppointmentRecord getRecord() {
        return record;
    }

    public String getTime() {
        return time;
    }

    public String getInvite_type() {
        return invite_type;
    }

    public String getSuggestion_order_status() {
        return suggestion_order_status;
    }

    public void setSuggestion_order_status(String suggestion_order_status) {
        this.suggestion_order_status = suggestion_order_status;
    }

    public boolean getNew_data_flag() {
        return new_data_flag;
    }

    public String getMedical_status_display() {
        return medical_status_display;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public boolean isShow_cancel_reason() {
        return show_cancel_reason;
    }

    public DrugSuggestShare getPrescription_suggestion_share() {
        return prescription_suggestion_share;
    }

    public AppointmentOrderListHandler getHandler() {
        if (handler == null) {
            handler = new AppointmentOrderListHandler(this);
        }
        return handler;
    }
}
