package com.selnotor.pay

import com.elrivia.sun.dto.ApiDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Asks the server whether an order has been paid (order_id, type, pay_way); the client's own pay
 * result is not final.
 */
interface PayStatusApiService {

    @POST("java/pay/finish_status")
    fun getResourceFinishPayStatus(@Body params: HashMap<String, Any>): Call<ApiDTO<Boolean>>
}
