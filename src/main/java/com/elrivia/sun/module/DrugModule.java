package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Drugs: drug orders, prescriptions and the share-invite drug cache.
 */
public interface DrugModule {

    @GET("java/drug/order/can_modify_address")
    Call<ApiDTO<Boolean>> can_order_modify_address(@Query("drug_order_id") long drugOrderId);

    @GET("java/drug/share_invite/cache")
    Call<ApiDTO<List<String>>> getShareInviteCacheDrug();

    @GET("java/drug/share_invite/count")
    Call<ApiDTO<Integer>> getShareInviteCount();

    @GET("java/drug/prescription/select_watermark")
    Call<ApiDTO<String>> selectPrescriptionWatermark(@Query("id") long id, @Query("watermark") String watermark);
}
