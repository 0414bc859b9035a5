package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.RecordPhotos;
import com.elrivia.sun.entity.SysDruginfo;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The doctor's profile and the patients' records, photos and addresses.
 */
public interface ProfileModule {

    @GET("java/doctor/profile")
    Call<ApiDTO<DoctorBase>> doctorProfile();

    @POST("java/doctor/invitation")
    Call<ApiDTO<String>> invitation(@Body HashMap<String, String> params);

    @POST("java/doctor/black_list/add")
    Call<ApiDTO<String>> addBlackList(@Body HashMap<String, Long> params);

    @POST("java/doctor/black_list/remove")
    Call<ApiDTO<Integer>> removeBlackList(@Body HashMap<String, Long> params);

    @GET("java/im/record_photos")
    Call<ApiDTO<List<String>>> imRecordPhotos(@Query("tid") String tid);

    @POST("java/patient/report/save_pics")
    Call<ApiDTO<String>> reportSaveRecordPics(@Body HashMap<String, Object> params);

    @POST("java/patient/record/save_pics")
    Call<ApiDTO<String>> saveRecordPics(@Body HashMap<String, Object> params);

    /** The logged-in patient's own profile and counters. */
    @GET("java/patient/index")
    Call<ApiDTO<PatientIndex>> patientProfile();

    @POST("java/patient/record/update_by_doctor")
    Call<ApiDTO<Boolean>> updateByDoctor(@Body Map<String, Object> params);

    @POST("java/patient/record/edit_patient_info")
    Call<ApiDTO<String>> editPatientInfo(@Body HashMap<String, String> params);

    @POST("java/order/update_address")
    Call<ApiDTO<Object>> updateOrderAddress(@Body HashMap<String, Integer> params);

    @GET("java/doctor/material/list")
    Call<ApiDTO<com.elrivia.sun.entity.MaterialMoudle>> get_materials_and_record();

    @POST("java/doctor/material/apply")
    Call<ApiDTO<Object>> apply_material(@Body Map<String, Object> params);

    @GET("java/doctor/material/apply_record")
    Call<ApiDTO<PageDTO<com.elrivia.sun.entity.MaterialEntity>>> apply_record(@Query("page") int page, @Query("size") int size);

    @GET("java/address/list")
    Call<ApiDTO<List<Map<String, Object>>>> addressList();

    /** The user's delivery addresses, as the address choice lists them. */
    @GET("java/address/list")
    Call<ApiDTO<List<com.elrivia.sun.entity.Address>>> getAddressList();

    /** Makes the address (its id) the user's default one. */
    @POST("java/address/set_default")
    Call<ApiDTO<Object>> updateMockAddress(@Body com.elrivia.sun.entity.Phrase address);

    /** Adds a delivery address; answers its id. */
    @POST("java/address/add")
    Call<ApiDTO<Integer>> addAddress(@Body HashMap<String, String> params);

    @POST("java/doctor/mute_time")
    Call<ApiDTO<Object>> mute_time(@Body com.elrivia.sun.entity.ConfigEntity config);

    @GET("java/doctor/day_summary")
    Call<ApiDTO<com.elrivia.sun.entity.doctor.DaySummary>> getDaySummary();

    @GET("java/patient/record/info")
    Call<ApiDTO<AppointmentRecord>> getMedicalRecordInfo(@Query("record_id") long recordId);

    @POST("java/patient/record/edit")
    Call<ApiDTO<AppointmentRecord>> editRecord(@Body Map<String, Object> params);

    /** Adds a patient record: record_name, gender (MALE/FEMALE), birthday (yyyy-MM-dd), relation. */
    @POST("java/patient/record/add")
    Call<ApiDTO<AppointmentRecord>> addRecord(@Body Map<String, Object> params);

    /** Checks a record's patient by ID card: record_id, name, id_card; the record is then verified. */
    @POST("java/patient/record/id_card_auth")
    Call<ApiDTO<Boolean>> idCardAuth(@Body Map<String, Object> params);

    @GET("java/patient/record/list")
    Call<ApiDTO<PageDTO<AppointmentRecord>>> medicalRecordList(@Query("page") int page, @Query("size") int size,
                                                              @Query("doctor_id") long doctorId);

    /** The doctor's delay-send setting for drug orders. */
    @GET("java/doctor/drug_delay_send/setting")
    Call<ApiDTO<PrescriptionDrugDelaySendModel>> toSetDoctorVisitPhoneSetting();

    /** A patient as the doctor sees them, with their records; record_id marks the current one. */
    @GET("java/doctor/patient/info")
    Call<ApiDTO<DPatientInfo>> patient(@Query("patient_id") long patientId, @Query("record_id") long recordId);

    /** The record the doctor is to edit. */
    @GET("java/patient/record/info")
    Call<ApiDTO<AppointmentRecord>> getRecordInfoByDoctor(@Query("record_id") long recordId);

    /** The doctor's remark and description of a patient (patient_id, remark, desc). */
    @POST("java/doctor/patient/remark")
    Call<ApiDTO<String>> savePatientRemark(@Body HashMap<String, Object> params);

    /** A record's pictures grouped by month, newest first, by page. */
    @GET("java/patient/record/photos")
    Call<ApiDTO<PageDTO<RecordPhotos>>> recordPhotos(@Query("record_id") long recordId, @Query("page") int page, @Query("size") int size);

    /** The system catalogue's drugs of a class, as the drug information page lists them. */
    @GET("java/drug/system/list")
    Call<ApiDTO<PageDTO<SysDruginfo>>> drug_info(@Query("class_id") int classId, @Query("page") int page, @Query("size") int size);

    /** The system catalogue's drugs whose name holds the key. */
    @GET("java/drug/system/search")
    Call<ApiDTO<PageDTO<SysDruginfo>>> drug_info_by_key(@Query("key") String key, @Query("page") int page, @Query("size") int size);
}
