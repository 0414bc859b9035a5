/*
 * Declares Retrofit calls under java/bill: reads are GETs with query parameters, and changes are
 * POSTs whose map becomes the request body. Every method returns an unsent Call whose reply is the
 * ApiDTO envelope. Nothing reaches the server until the caller executes or enqueues that Call.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.MyReceipte;
import com.elrivia.sun.entity.ReceiptAccount;
import com.elrivia.sun.entity.ReceiptRealAccount;
import com.elrivia.sun.entity.SettlementRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The doctor's income: receipt accounts, banks and settlements.
 */
public interface IncomeModule {

    @GET("java/bill/account/list")
    Call<ApiDTO<MyReceipte>> getAccount();

    @POST("java/bill/account/add")
    Call<ApiDTO<ReceiptAccount>> add_account(@Body HashMap<String, String> params);

    /**
     * Unlike add_account's String map, the edit map takes Object values, so numbers and flags can
     * go in as they are.
     */
    @POST("java/bill/account/edit")
    Call<ApiDTO<ReceiptAccount>> edit_account(@Body HashMap<String, Object> params);

    @POST("java/bill/account/real_account")
    Call<ApiDTO<ReceiptRealAccount>> get_real_account(@Body HashMap<String, String> params);

    /**
     * The body map holds Integer values, so the account id must fit in an int; set_default takes
     * the same shape.
     */
    @POST("java/bill/account/delete")
    Call<ApiDTO<String>> delete_account(@Body HashMap<String, Integer> params);

    @POST("java/bill/account/edit_opening_bank")
    Call<ApiDTO<String>> edit_opening_bank(@Body HashMap<String, Object> params);

    /**
     * The card number travels in the URL query rather than in a body.
     */
    @GET("java/bill/account/get_opening_bank")
    Call<ApiDTO<String>> get_opening_bank(@Query("card_no") String cardNo);

    @POST("java/bill/account/set_default")
    Call<ApiDTO<String>> set_default(@Body HashMap<String, Integer> params);

    @GET("java/bill/settlement/month_list")
    Call<ApiDTO<ArrayList<String>>> getMonthList();

    /**
     * A POST with no body at all; the reply is only a String in the envelope.
     */
    @POST("java/bill/transfer_record/read")
    Call<ApiDTO<String>> read_transfer_record();

    @GET("java/bill/settlement/list")
    Call<ApiDTO<PageDTO<List<SettlementRecord>>>> settlementRecords(@Query("year_month") String yearMonth,
                                                                   @Query("page") int page, @Query("size") int size);
}
