/*
 * Carries one order-list row as the server sends it: public fields hold every value, the getters
 * expose some of them for binding, and the constructor passes item_appointment_list to BaseItem as
 * the row layout. The same class serves both drug-suggestion rows and consult rows, so on any
 * given row many fields stay at their defaults (null, 0 or false). Each instance owns its own
 * handler, built from it.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.handler.AppointmentOrderListHandler;
import com.elrivia.sun.vm.BaseItem;
import com.selnotor.medicalRecord.baseItem.DrugSuggestShare;

import java.util.List;

/**
 * A row of an order list: a drug suggestion shared with a patient (its record, how it was sent,
 * its status and money, the logistics orders), or a consult order of the order lists (its type,
 * status, doctor, money). handler gives the texts and actions of its row.
 */
public class AppointmentOrderList extends BaseItem {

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
    public long business_id;
    public long doctor_id;
    public long record_id;
    public String tid;
    public String type;
    public String type_name;
    public String status;
    public String time_status;
    public String pay_status;
    /**
     * Money amounts stay as the server's text; nothing here parses or adds them.
     */
    public String need_pay;
    public String reality_pay;
    public String coupon_fee;
    public String progress;
    public String clinic_address;
    public String rapid_tips;
    public boolean point;
    public boolean follow;
    public PItemDoctor doctor;
    /**
     * Built during construction, right after the BaseItem constructor and before any server values
     * are set, so at that moment the handler sees only default fields and has to read them when
     * asked, not when created; transient keeps it out of serialized forms that honour that
     * modifier.
     */
    public transient AppointmentOrderListHandler handler = new AppointmentOrderListHandler(this);

    public AppointmentOrderList() {
        super(R.layout.item_appointment_list);
    }

    public long getBusiness_id() {
        return business_id;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public String getReality_pay() {
        return reality_pay;
    }

    public String getProgress() {
        return progress;
    }

    public boolean isPoint() {
        return point;
    }

    public PItemDoctor getDoctor() {
        return doctor;
    }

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

    /**
     * The only setter in the class, so a row's suggestion status can change in place after it was
     * loaded.
     */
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
        return handler;
    }
}
