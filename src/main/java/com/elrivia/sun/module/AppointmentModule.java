package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.selnotor.pay.PayOrderResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Consult orders (appointments): detail, cancel, remind, share, phone checks and the unified pay
 * check. Paths have no leading slash, so they resolve under the base URL's path.
 */
public interface AppointmentModule {

    @GET("java/appointment/detail")
    Call<ApiDTO<AppointmentOrderDetail>> appointmentOrderDetail(@Query("id") long id);

    /** The order seen from the patient record it was opened for. */
    @GET("java/appointment/detail_by_record")
    Call<ApiDTO<AppointmentOrderDetail>> appointmentOrderDetail(@Query("record_id") long recordId, @Query("order_id") long orderId);

    /** Doctor cancels: appointment_id and reason. */
    @POST("java/appointment/doctor_cancel")
    Call<ApiDTO<String>> dCancel(@Body HashMap<String, Object> params);

    /** Patient cancels: appointment_id and reason. */
    @POST("java/appointment/patient_cancel")
    Call<ApiDTO<String>> pCancel(@Body HashMap<String, Object> params);

    /** Doctor declines a green-channel drug record: appointment_id and reason. */
    @POST("java/green_drug_record/doctor_cancel")
    Call<ApiDTO<String>> greenDrugCancel(@Body HashMap<String, Object> params);

    /** Patient cancels a drug order: order_id and cancel_reason. */
    @POST("java/order/patient_cancel")
    Call<ApiDTO<String>> pDrugOrderCancel(@Body HashMap<String, Object> params);

    /** Reminds the patient to fill the questionnaire: appointment_id. */
    @POST("java/appointment/remind")
    Call<ApiDTO<String>> remind(@Body HashMap<String, Long> params);

    @GET("java/appointment/share_order_wechat")
    Call<ApiDTO<String>> share_order_wechat(@Query("appointment_id") long appointmentId);

    /** A doctor checks that the patient can take a masked call. */
    @GET("java/appointment/doctor_check_phone")
    Call<ApiDTO<String>> doctor_check_phone(@Query("patient_id") long patientId);

    /** A patient checks that the doctor can take a masked call. */
    @GET("java/appointment/patient_check_phone")
    Call<ApiDTO<String>> patient_check_phone(@Query("doctor_id") long doctorId);

    /** Checks an order before paying: pay_way, type, business_id, coupon_id. */
    @POST("java/pay/unified_pay")
    Call<ApiDTO<PayOrderResponse>> zyUnifiedPay(@Body HashMap<String, Object> params);

    @GET("java/doctor/xiaozhao/entry")
    Call<ApiDTO<com.elrivia.sun.entity.XiaozhaoEntry>> checkXiaozhaoEntry();
}
