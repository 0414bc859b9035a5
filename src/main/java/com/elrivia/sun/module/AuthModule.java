package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.Ack;
import com.elrivia.sun.entity.LoginCheck;
import com.elrivia.sun.entity.UpdateInlandPhone;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Sign-in: where a phone may go before login (login_type), SMS codes, the password change, and the
 * login itself, which answers the session: token, user_id, role, name and phone.
 */
public interface AuthModule {

    @POST("java/auth/check_token_login")
    Call<ApiDTO<LoginCheck>> checkTokenLogin(@Query("token") String token, @Body HashMap<String, String> params);

    @POST("java/auth/check_phone_login")
    Call<ApiDTO<LoginCheck>> checkPhoneLogin(@Query("phone") String phone, @Query("captcha") String captcha,
                                             @Body HashMap<String, String> params);

    @POST("java/auth/check_pwd_login")
    Call<ApiDTO<LoginCheck>> checkPwdlogin(@Query("phone") String phone, @Query("password") String password,
                                           @Query("is_use_cipher") String isUseCipher, @Body HashMap<String, String> params);

    @POST("java/auth/send_captcha_v3")
    Call<ApiDTO<String>> sendCaptchaV3(@Body HashMap<String, String> params);

    @POST("java/auth/reset_password")
    Call<ApiDTO<Object>> resetPassword(@Query("phone") String phone, @Query("old_password") String oldPassword,
                                       @Query("new_password") String newPassword);

    @POST("java/auth/login")
    Call<ApiDTO<HashMap<String, String>>> login(@Body HashMap<String, String> params);

    /** Sends an SMS code to a new mainland phone (map: phone). */
    @POST("java/auth/get_captcha")
    Call<ApiDTO<Ack>> get_captcha(@Body HashMap<String, String> params);

    /** Sets the mainland phone that calls are put through to (map: phone, captcha). */
    @POST("java/auth/update_inland_phone")
    Call<ApiDTO<UpdateInlandPhone>> update_inland_phone(@Body HashMap<String, String> params);

    @GET("java/doctor/auth/status")
    Call<ApiDTO<com.elrivia.sun.entity.AuthStatus>> authStatus();
}
