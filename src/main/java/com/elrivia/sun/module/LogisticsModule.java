/*
 * Sends both ids as query parameters of one GET and answers the shipment as LogisticsInfo inside
 * the ApiDTO envelope.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.LogisticsInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The shipment of drug orders. */
public interface LogisticsModule {

    @GET("java/drug/order/logistics")
    Call<ApiDTO<LogisticsInfo>> logistics(@Query("appointment_id") long appointmentId, @Query("order_id") long orderId);
}
