package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.ImRecordIndex;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Referrals between doctors: the referral chat of a team. */
public interface ReferralModule {

    @GET("java/referral/doctor_index")
    Call<ApiDTO<ImRecordIndex>> referral_doctor_index(@Query("tid") String tid);
}
