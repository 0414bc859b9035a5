/*
 * Carries one consult order's fields plus client-set flags, and answers status and type questions
 * by comparing those strings with fixed codes. Each check calls equals on the literal, so a null
 * status or type makes every check false rather than throwing. To move between screens, the whole
 * object is written into a Parcel as one Java-serialized value and read back as a new instance.
 * Every nested object it holds therefore has to be Serializable too.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One consult order as the server returns it (appointment detail). Screens hand it on in intents
 * and fragment arguments; it travels as a Parcelable that carries itself serialized.
 */
public class AppointmentOrderDetail implements Parcelable, Serializable {

    private long id;
    private long doctor_id;
    private long patient_id;
    private long record_id;
    private String tid;
    private String type;
    private String status;
    private String time_status;
    private String pay_status;
    private String cancel_status;
    private String begin_time;
    private String begin_time_content;
    private String coupon_fee;
    private int minute;
    private boolean point;
    private boolean forbid_cancel;
    private boolean has_gene_explain;
    private boolean has_prescription;
    private boolean prescription;
    private boolean doctor_void;
    private boolean can_edit_fee;
    private boolean diagnosis_record;
    private String assistant_status;
    private DrugOrders drug_orders;
    private PItemDoctor doctor;
    private AppointmentPatient patient;
    private AppointmentOrderRecord record;
    /** The record the patient is on now, when the server names one (else the order's record stands). */
    private CurrentRecordInfo currentRecordInfo;
    /** Set by the client, not the server. */
    public String doctor_level_type;
    public boolean isFamilyShopIn;
    /** The order whose saved record this order's form imports (0: none). */
    private long mCacheCopyId;

    /**
     * Leaves every field at its default: 0, false or null.
     */
    public AppointmentOrderDetail() {
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    /**
     * Reads 0 when nothing has set it, which the field's comment treats as no import.
     */
    public long getmCacheCopyId() { return mCacheCopyId; }
    public long getDoctor_id() { return doctor_id; }
    public void setDoctor_id(long doctor_id) { this.doctor_id = doctor_id; }
    public long getPatient_id() { return patient_id; }
    public void setPatient_id(long patient_id) { this.patient_id = patient_id; }
    public long getRecord_id() { return record_id; }
    public void setRecord_id(long record_id) { this.record_id = record_id; }
    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getTime_status() { return time_status; }
    public void setTime_status(String time_status) { this.time_status = time_status; }
    public String getPay_status() { return pay_status; }
    public void setPay_status(String pay_status) { this.pay_status = pay_status; }
    public String getCancel_status() { return cancel_status; }
    public void setCancel_status(String cancel_status) { this.cancel_status = cancel_status; }
    public String getBegin_time() { return begin_time; }
    public void setBegin_time(String begin_time) { this.begin_time = begin_time; }
    public String getBegin_time_content() { return begin_time_content; }
    public void setBegin_time_content(String begin_time_content) { this.begin_time_content = begin_time_content; }
    public String getCoupon_fee() { return coupon_fee; }
    public void setCoupon_fee(String coupon_fee) { this.coupon_fee = coupon_fee; }
    public int getMinute() { return minute; }
    public void setMinute(int minute) { this.minute = minute; }
    public boolean isPoint() { return point; }
    public void setPoint(boolean point) { this.point = point; }
    public boolean isForbid_cancel() { return forbid_cancel; }
    public void setForbid_cancel(boolean forbid_cancel) { this.forbid_cancel = forbid_cancel; }
    public boolean isHas_gene_explain() { return has_gene_explain; }
    public void setHas_gene_explain(boolean has_gene_explain) { this.has_gene_explain = has_gene_explain; }
    public boolean isHas_prescription() { return has_prescription; }
    public void setHas_prescription(boolean has_prescription) { this.has_prescription = has_prescription; }
    public boolean isPrescription() { return prescription; }
    public void setPrescription(boolean prescription) { this.prescription = prescription; }
    public boolean isDoctor_void() { return doctor_void; }
    public void setDoctor_void(boolean doctor_void) { this.doctor_void = doctor_void; }
    public boolean isCan_edit_fee() { return can_edit_fee; }
    public void setCan_edit_fee(boolean can_edit_fee) { this.can_edit_fee = can_edit_fee; }
    public boolean isDiagnosis_record() { return diagnosis_record; }
    public void setDiagnosis_record(boolean diagnosis_record) { this.diagnosis_record = diagnosis_record; }
    public String getAssistant_status() { return assistant_status; }
    public void setAssistant_status(String assistant_status) { this.assistant_status = assistant_status; }
    public DrugOrders getDrug_orders() { return drug_orders; }
    public void setDrug_orders(DrugOrders drug_orders) { this.drug_orders = drug_orders; }
    public PItemDoctor getDoctor() { return doctor; }
    public void setDoctor(PItemDoctor doctor) { this.doctor = doctor; }
    public AppointmentOrderRecord getRecord() { return record; }
    public CurrentRecordInfo getCurrentRecordInfo() { return currentRecordInfo; }

    public AppointmentPatient getPatient() { return patient; }
    public void setPatient(AppointmentPatient patient) { this.patient = patient; }

    /** Cancelled by anyone, refunded or closed. */
    public boolean isCancel() {
        // Six codes count as cancelled, CLOSED and CLOSE among them; FINISH and WAIT_VISIT do not.
        return "DOCTOR_CANCEL".equals(status) || "PATIENT_CANCEL".equals(status) || "DRAWBACK".equals(status)
                || "ADMIN_CANCEL".equals(status) || "CLOSED".equals(status) || "CLOSE".equals(status);
    }

    public boolean isCancelOrFinish() {
        // Adds FINISH to the cancelled codes: status FINISH gives isCancel false but
        // isCancelOrFinish true, while DRAWBACK gives true for both.
        return isCancel() || "FINISH".equals(status);
    }

    public boolean isWaitVisit() {
        // The match is exact and case-sensitive, so a status of wait_visit gives false.
        return "WAIT_VISIT".equals(status);
    }

    public boolean isWaitDiagnosis() {
        return "WAIT_DIAGNOSIS".equals(status);
    }

    public boolean isImageText() {
        // True only for type IMAGE_TEXT; like the other type checks, it gives false for a null
        // type.
        return "IMAGE_TEXT".equals(type);
    }

    public boolean isMedicine() {
        // MEDICINE is a separate code from PURCHASE_MEDICINE_INQUIRY: an order of that type gives
        // false here and true only in isPurchaseMedicineInquiry.
        return "MEDICINE".equals(type);
    }

    public boolean isFollow() {
        return "FOLLOW".equals(type);
    }

    /** An order with a consultant (doctor_level_type new_consultant or old_consultant). */
    public boolean isConsultOrder() {
        // Reads the client-set doctor_level_type, not type or status, so it stays false until
        // something assigns that field.
        return "new_consultant".equals(doctor_level_type) || "old_consultant".equals(doctor_level_type);
    }

    public boolean isPurchaseMedicineInquiry() {
        return "PURCHASE_MEDICINE_INQUIRY".equals(type);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the object and everything it references as one serialized block. A nested object
        // that is set (drug_orders, doctor, patient, record or currentRecordInfo) and is not
        // Serializable makes the write fail with a runtime exception. Public client fields such as
        // isFamilyShopIn travel too, since they are not transient.
        dest.writeSerializable(this);
    }

    public static final Creator<AppointmentOrderDetail> CREATOR = new Creator<AppointmentOrderDetail>() {
        @Override
        public AppointmentOrderDetail createFromParcel(Parcel in) {
            // Returns a fresh copy rebuilt from the serialized block, not the instance that was
            // written, so changes to it do not reach the sender's object.
            return (AppointmentOrderDetail) in.readSerializable();
        }

        @Override
        public AppointmentOrderDetail[] newArray(int size) {
            return new AppointmentOrderDetail[size];
        }
    };

    /**
     * Implements Serializable so it can travel inside the order's serialized form; recordId reads
     * 0 when never set.
     */
    public static class CurrentRecordInfo implements Serializable {
        private long recordId;

        public long getRecordId() { return recordId; }
    }
}
