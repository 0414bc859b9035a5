package com.elrivia.sun.module;

import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.ImportAllQuestionsModel;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.QuestionnaireModule;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.SymptomTag;
import com.elrivia.sun.immutables.Prescription;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Questionnaires, scales and inquiry templates.
 */
public interface QuestionModule {

    /** A scale (questionnaire) for a client to fill, by its id. */
    @GET("java/scale/abstract_client_scale")
    Call<ApiDTO<Scales>> abstract_client_scale(@Query("questionnaire_id") int questionnaireId, @Query("appointment_id") int appointmentId);

    @POST("java/questionnaire/template/set_default")
    Call<ApiDTO<String>> set_default(@Body HashMap<String, Long> params);

    @GET("java/questionnaire/import_patient_last_diagnosis")
    Call<ApiDTO<List<String>>> import_patient_last_diagnosis(@Query("appointment_id") long appointmentId);

    @GET("java/questionnaire/template/questions")
    Call<ApiDTO<PageDTO<Questions>>> getTemplateQuestionList(@Query("template_id") long templateId);

    @GET("java/questionnaire/question/search")
    Call<ApiDTO<PageDTO<Questions>>> searchTemplateAddQuestion(@Query("type") String type, @Query("template_id") long templateId,
                                                               @Query("size") int size, @Query("page") int page,
                                                               @Query("key") String key);

    /** The questionnaire of an order by type (QuestionnaireType), with the answers given to it. */
    @GET("java/questionnaire/appointment")
    Call<ApiDTO<QuestionnaireModule>> getQuestionnaire(@Query("appointment_id") long appointmentId, @Query("type") String type,
                                                       @Query("sort_type") String sortType, @Query("is_edit") boolean isEdit);

    /** As getQuestionnaire; questions left unanswered take the answers given in the order importAppointmentId. */
    @GET("java/questionnaire/appointment/import")
    Call<ApiDTO<QuestionnaireModule>> getQuestionnaireWithImportAppointmentId(@Query("appointment_id") long appointmentId,
                                                                             @Query("import_appointment_id") long importAppointmentId,
                                                                             @Query("type") String type, @Query("sort_type") String sortType,
                                                                             @Query("is_edit") boolean isEdit);

    /** Saves an order's answers: {appointment_id, type, question_list: [{questionnaire_item_id, answer_list}]}. */
    @POST("java/questionnaire/appointment/save")
    Call<ApiDTO<String>> saveQuestionnaire(@Body HashMap<String, Object> body);

    /** The symptom tags a record's illness row picks from. */
    @GET("java/questionnaire/symptom_tag")
    Call<ApiDTO<List<SymptomTag>>> symptomTag();

    /** The questions and answers an order's form imports (QuestionnaireModelUtils.createImportQuestionsBody). */
    @POST("java/questionnaire/import_questions_and_addition")
    Call<ApiDTO<ImportAllQuestionsModel>> import_questions_and_addition(@Body HashMap<String, Object> body);

    /** The drugs the patient named in the order's questionnaire; mine: only those the doctor has not prescribed yet. */
    @GET("java/questionnaire/import_patient_prescription")
    Call<ApiDTO<List<Prescription>>> import_patient_prescription(@Query("appointment_id") long appointmentId, @Query("mine") boolean mine);

    /** The drug suggestion of an order: its drugs, status, patient and share card. */
    @GET("java/appointment/drug_suggest_info")
    Call<ApiDTO<com.selnotor.medicalRecord.baseItem.DrugSuggestInfo>> getDrugSuggestInfo(@Query("appointment_id") String appointmentId);

    /** The doctor's questionnaire templates, paged; the summary says whether the pre-consult switch is on. */
    @GET("java/questionnaire/template/list")
    Call<ApiDTO<PageDTO<com.elrivia.sun.entity.AddTemplateScale>>> InquiryTemplates(@Query("page") int page, @Query("size") int size);

    /** The scales the doctor can send, paged. */
    @GET("java/scale/list")
    Call<ApiDTO<PageDTO<com.elrivia.sun.entity.AddTemplateScale>>> InquiryScalesList(@Query("page") int page, @Query("size") int size);

    /** A new template {name}; the answer is its id. */
    @POST("java/questionnaire/template/add")
    Call<ApiDTO<String>> addTemplate(@Body HashMap<String, String> body);

    @POST("java/questionnaire/template/delete")
    Call<ApiDTO<String>> deleteTemplate(@Body com.elrivia.sun.entity.DeleteIds body);

    /** Renames a template {id, name}. */
    @POST("java/questionnaire/template/edit")
    Call<ApiDTO<String>> editTemplate(@Body com.elrivia.sun.ui.fragment.EditTemplateFragment.EditTemple body);

    @POST("java/questionnaire/template/delete_questions")
    Call<ApiDTO<String>> deleteTemplateQuestions(@Body com.elrivia.sun.entity.DeleteAddTemplateQuestion body);

    /** Adds questions of the bank to a template {template_id, question_id: [ids]}. */
    @POST("java/questionnaire/template/add_questions")
    Call<ApiDTO<String>> addTemplateQuestions(@Body HashMap<String, Object> body);

    /** Turns the pre-consult questionnaire on or off {open}; the answer is the state kept. */
    @POST("java/questionnaire/switch")
    Call<ApiDTO<Boolean>> questionnaireSwitch(@Body HashMap<String, Object> body);

    /** Adds questions of the bank to an order's questionnaire {appointment_id, type, question_id: [ids]}. */
    @POST("java/questionnaire/appointment/add_questions")
    Call<ApiDTO<String>> addAppointmentQuestions(@Body HashMap<String, Object> body);

    /** Sends scales to the patient of an order {appointment_id, type, scale_id: [ids]}; the answer is the scales sent. */
    @POST("java/scale/add")
    Call<ApiDTO<List<Scales>>> addScale(@Body HashMap<String, Object> body);

    /** The scales whose name holds name, paged, for an order. */
    @GET("java/scale/search")
    Call<ApiDTO<PageDTO<com.elrivia.sun.entity.AddTemplateScale>>> scalesList(@Query("name") String name, @Query("page") int page, @Query("size") int size,
                                                                              @Query("appointment_id") long appointmentId, @Query("type") String type);

    /** The scales sent to a record by a doctor whose name holds name, paged. */
    @GET("java/scale/questionnaire_list")
    Call<ApiDTO<PageDTO<com.elrivia.sun.entity.AddTemplateScale>>> questionnaire_list(@Query("name") String name, @Query("record_id") long recordId,
                                                                                      @Query("doctor_id") long doctorId, @Query("page") int page, @Query("size") long size);

    /** The scales sent for an order, with whether each was finished, paged. */
    @GET("java/scale/by_appointment")
    Call<ApiDTO<PageDTO<Scales>>> by_appointment(@Query("appointment_id") long appointmentId, @Query("page") int page, @Query("size") int size);

    /** Deletes questions of the doctor's own bank. */
    @POST("java/questionnaire/question/delete")
    Call<ApiDTO<Object>> deleteQuestions(@Body com.elrivia.sun.entity.DeleteIds body);

    /** Adds a question to the doctor's own bank: {question_type, question_content, option_list: [{content}]}; the new id back. */
    @POST("java/questionnaire/question/add")
    Call<ApiDTO<Long>> addQuestion(@Body HashMap<String, Object> body);
}
