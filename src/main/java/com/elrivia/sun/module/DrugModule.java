package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.DrugOrderNum;
import com.elrivia.sun.entity.JDrugOrderDetail;
import com.elrivia.sun.entity.JDrugPrescriptionDetail;
import com.elrivia.sun.entity.RqDraftDrug;
import com.elrivia.sun.entity.RqNoRecordShareDraftDrug;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.immutables.DrugPrescriptions;
import com.elrivia.sun.immutables.PatientIdCardComplete;
import com.elrivia.sun.immutables.Prescription;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Drugs: drug orders, prescriptions and the share-invite drug cache.
 */
public interface DrugModule {

    /** Gives up paying a drug order (the body carries only the order's id). */
    @POST("java/order/cancel_pay")
    Call<ApiDTO<String>> cancel_pay(@Body Phrase entity);

    @GET("java/drug/order/can_modify_address")
    Call<ApiDTO<Boolean>> can_order_modify_address(@Query("drug_order_id") long drugOrderId);

    /** Refunds a drug order paid by medical insurance; the answer is the order's id. */
    @POST("java/drug/order/medical_insurance_refund")
    Call<ApiDTO<Long>> medical_insurance_refund(@Query("drug_order_id") long drugOrderId, @Query("staff_id") long staffId);

    @GET("java/drug/share_invite/cache")
    Call<ApiDTO<List<String>>> getShareInviteCacheDrug();

    @GET("java/drug/share_invite/count")
    Call<ApiDTO<Integer>> getShareInviteCount();

    @GET("java/drug/prescription/select_watermark")
    Call<ApiDTO<String>> selectPrescriptionWatermark(@Query("id") long id, @Query("watermark") String watermark);

    /** The drug classes (id, name); appointment_id and show_same_class narrow them. */
    @GET("java/drug/class/list")
    Call<ApiDTO<List<Phrase>>> getAllClass(@QueryMap Map<String, Object> params);

    @GET("java/drug/list")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchDrug(@Query("class_id") int classId, @Query("page") int page, @Query("size") int size);

    @GET("java/drug/search")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchDrugKey(@Query("key") String key, @Query("page") int page, @Query("size") int size);

    @GET("java/drug/search")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> replaceSearchDrugKey(@Query("key") String key, @Query("page") int page, @Query("size") int size);

    /** The system catalogue, every drug whatever the doctor may prescribe. */
    @GET("java/drug/system/list")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> sysDrugList(@Query("class_id") int classId, @Query("page") int page, @Query("size") int size);

    @GET("java/drug/system/search")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> sysDrugListByKey(@Query("key") String key, @Query("page") int page, @Query("size") int size);

    @GET("java/drug/detail")
    Call<ApiDTO<DrugPrescriptions>> drugDetail(@Query("id") long id);

    @POST("java/drug/share_invite/cache")
    Call<ApiDTO<Boolean>> saveShareInviteCacheDrug(@Body RqNoRecordShareDraftDrug draft);

    /** The drug classes of the doctor's catalogue. */
    @GET("java/drug/class/list")
    Call<ApiDTO<List<Phrase>>> getAllClass();

    @GET("java/drug/class/list")
    Call<ApiDTO<List<Phrase>>> getAllClass(@Query("appointment_id") long appointmentId);

    /** The drug classes for a prescription without a record (the invite-code cart). */
    @GET("java/drug/class/list")
    Call<ApiDTO<List<Phrase>>> getAllClassNoRecord(@Query("no_record") long noRecord);

    /** filterStint: leave out the drugs the doctor may not prescribe. */
    @GET("java/drug/list")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchDrugFilterStint(@Query("class_id") int classId, @Query("filter_stint") boolean filterStint, @Query("page") int page, @Query("size") int size);

    @GET("java/drug/search")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchDrugKeyFilterStint(@Query("key") String key, @Query("filter_stint") boolean filterStint, @Query("page") int page, @Query("size") int size);

    /** An enterprise's drug classes and drugs (company_id, class_id or search_key, page, size). */
    @GET("java/drug/company/class/list")
    Call<ApiDTO<List<Phrase>>> getCompanyAllClass(@Query("company_id") long companyId);

    @GET("java/drug/company/list")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchCompanyDrug(@QueryMap Map<String, Object> params);

    @GET("java/drug/company/search")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchCompanyDrugKey(@QueryMap Map<String, Object> params);

    /** The drug cart's draft of an order and record. */
    @POST("java/drug/draft")
    Call<ApiDTO<Boolean>> saveDraftMedicine(@Body RqDraftDrug draft);

    @GET("java/drug/draft")
    Call<ApiDTO<List<Prescription>>> getDraftMedicine(@Query("record_id") long recordId, @Query("appointment_id") long appointmentId);

    /** A doctor's medication suggestion, by its id. */
    @GET("java/drug/prescription/detail")
    Call<ApiDTO<JDrugPrescriptionDetail>> get_prescription_detail(@Query("id") long id);

    /** A drug-mailing order, by its id. */
    @GET("java/drug/order/detail")
    Call<ApiDTO<JDrugOrderDetail>> order_detail(@Query("id") long id);

    /** The patient confirms a drug order received (posted or picked up). */
    @POST("java/drug/order/confirm_received")
    Call<ApiDTO<String>> confirmReceived(@Body Map<String, Long> params);

    /** The user's drug orders of a tab (ALL, UNPAID, WAIT_RECEIVED, RECEIVED, DRAWBACK) matching the keyword, paged. */
    @GET("java/drug/order/list")
    Call<ApiDTO<PageDTO<JDrugOrderDetail>>> drugOrderList(@Query("status") String status, @Query("keyword") String keyword,
                                                        @Query("page") int page, @Query("size") int size);

    /** How many of the user's drug orders wait to be paid and to be received. */
    @GET("java/drug/order/num")
    Call<ApiDTO<DrugOrderNum>> getDrugOrderNum();

    @GET("java/patient/record/id_card_complete")
    Call<ApiDTO<PatientIdCardComplete>> getPatientIdCardComplete(@Query("record_id") long recordId);

    /**
     * Checks the usage of a prescription's drugs: {drug_list: [{drug_id, sign, frequency, take_medicine_days, ...}]};
     * one state ({drug_id, sign, status, remark}) for each drug whose usage breaks a rule.
     */
    @POST("java/drug/check_usage_compliance")
    Call<ApiDTO<List<Object>>> checkDrugUsageCompliance(@Body Map<String, Object> body);
}
