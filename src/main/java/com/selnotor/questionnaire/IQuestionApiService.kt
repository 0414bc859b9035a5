package com.selnotor.questionnaire

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.UploadDrugData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface IQuestionApiService {
    /** The times drugs were prescribed on the record, newest first. */
    @GET("java/questionnaire/import_patient_last_drug")
    fun importPatientLastDrug(@Query("record_id") recordId: Long): Call<ApiDTO<List<UploadDrugData>>>
}
