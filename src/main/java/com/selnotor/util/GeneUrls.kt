package com.selnotor.util

import app.network.config.env.HostConfig
import java.net.URLEncoder

/**
 * Addresses of the app's H5 pages, on the configured host.
 */
object GeneUrls {

    private val h5: String
        get() = HostConfig.htmlBaseHost + "/h5/"

    /** The explanation of the scale (physical) package, shown before it is created. */
    @JvmStatic
    val getPhysicalPackageExplain: String
        get() = h5 + "scale/packageExplain"

    @JvmStatic
    fun scalePaclageUrlHTML(): String = h5 + "scale/package"

    /** The gene packages to recommend; disShowId: the service ids already chosen, comma-joined. */
    @JvmStatic
    fun geneRecommendListUrlHTML(display_order: Int, fromWhere: String, disShowId: String): String =
        h5 + "gene/recommendList?display_order=$display_order&fromWhere=$fromWhere&disShowId=$disShowId"

    @JvmStatic
    fun getGeneOrderList(status: Int, keyword: String?): String = h5 + "gene/orderList?status=$status&keyword=${URLEncoder.encode(keyword ?: "", "UTF-8")}"

    @JvmStatic
    fun getScaleOrderList(): String = h5 + "scale/orderList"

    /** The page where the doctor changes the scales of a test package, by the package's id. */
    @JvmStatic
    fun getDoctorChangeScalePackageHtmlUrl(packageId: Int): String = h5 + "scale/changePackage?package_id=$packageId"

    /** The page that confirms buying a paid resource (a live, video or article) by its id. */
    @JvmStatic
    fun getResourcePayWebConfirmation(id: Long, type: String): String = h5 + "resource/pay?id=$id&type=$type"

    /** The detail page of a doctor (type "doctor") or consultant ("consultant") as a chat shows it. */
    @JvmStatic
    fun getImDoctorDetail(doctorId: Long, type: String): String = h5 + "im/doctorDetail?id=$doctorId&type=$type"

    @JvmStatic
    fun getScaleQuestions(scaleId: Int): String = h5 + "scale/questions?scale_id=$scaleId"

    @JvmStatic
    fun getScaleTestResult(scaleId: Int): String = h5 + "scale/testResult?scale_id=$scaleId"

    @JvmStatic
    val groupUrl: String
        get() = h5 + "doctor/group"

    @JvmStatic
    val newPatientsListUrl: String
        get() = h5 + "order/newPatientsList"

    @JvmStatic
    val newOrderListUrl: String
        get() = h5 + "order/newOrderList"

    @JvmStatic
    val noPayOrderUrl: String
        get() = h5 + "order/noPayOrder"

    /** The page's address for the offline package h5Id, served online here. */
    @JvmStatic
    fun offlineUrl(url: String, h5Id: String): String = "$url?h5Id=$h5Id"

    @JvmStatic
    fun getSignLogUrl(): String = h5 + "doctor/signLog"

    @JvmStatic
    fun getConsultantAuthUrl(): String = consultantAuthUrlHTML()

    @JvmStatic
    fun consultantAuthUrlHTML(): String = h5 + "consultant/auth"

    @JvmStatic
    fun consultantAuthReFillUrlHTML(isReAuth: Boolean): String = h5 + "consultant/auth?reAuth=$isReAuth"

    @JvmStatic
    fun getDoctorHomeMyPatientUrl(): String = h5 + "doctor/myPatient"

    @JvmStatic
    fun getArticleDetailUrl(id: Long): String = h5 + "forum/article?id=$id"

    @JvmStatic
    fun getDoctorHomeOrderUrl(): String = h5 + "doctor/homeOrder"

    @JvmStatic
    fun getScaleOrderDetail(orderId: String?): String = h5 + "scale/orderDetail?order_id=${orderId ?: ""}"

    /** The course-package order detail page, for the order's own query parameters. */
    @JvmStatic
    fun getPayHistoryCoursePackageDetailWithParams(params: String): String = h5 + "course_package/order_detail?" + params

    /** The patient's page for rating a doctor after an order. */
    @JvmStatic
    fun getPatientsEvaluate(): String = h5 + "patient/evaluate"

    /** The scales the doctor recommends to the patient of a record (0: no record chosen yet). */
    @JvmStatic
    fun getDoctorScaleRecommendHtmlUrl(recordId: Long): String = h5 + "scale/recommend?record_id=$recordId"

    /** The page address with the app's text size (the pages are shown at scale 1.0) appended. */
    @JvmStatic
    fun formatOnlyUrlTextSizeSplicing(url: String): String = url + (if (url.contains("?")) "&" else "?") + "textSize=1.0"

    /** The prescription picture page of a drug order. */
    @JvmStatic
    fun patientMedicalRecordDetail(orderId: Long): String = h5 + "patient/medicalRecordDetail?id=$orderId"

    /** The doctor's drug lists shared by QR code without a record (scanned by patients). */
    @JvmStatic
    fun getDoctorNoRecordScanShareList(): String = h5 + "prescription/noRecordScanShareList"

    /** A scale's detail page as a patient sees it, from a recommended-scale message. */
    @JvmStatic
    fun userShowDetailByScale(scaleId: String?, scaleName: String?): String =
        h5 + "scale/userShowDetail?scale_id=${scaleId ?: ""}&scale_name=${scaleName ?: ""}"

    /** The agreement a doctor is asked to sign (a "PROTOCOL" notice), by its sign task. */
    @JvmStatic
    fun getDoctorNotifySignDetail(signTaskId: Long): String = h5 + "doctor/notifySignDetail?id=$signTaskId"

    /** The patient's medical records (after a prescription application passed review). */
    @JvmStatic
    fun patientMedicalRecordsList(): String = h5 + "patient/medicalRecordsList"

    /** One medical record's detail page, by the record's id. */
    @JvmStatic
    fun patientRecordDetail(recordId: Long): String = h5 + "patient/recordDetail?record_id=$recordId"

    /** The question report of a live, opened at one of its questions. */
    @JvmStatic
    fun getLiveQuestionReportUrlWithLiveId(liveId: Long, questionId: String): String =
        h5 + "live/questionReport?live_id=$liveId&question_id=$questionId"
}
