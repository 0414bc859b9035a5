/*
 * Fetches drug classes, paged drug lists, keyword searches, templates, history lists and
 * prescription drafts from the server, and publishes each result into its own MutableLiveData for
 * an observing screen. Each method builds a service with ServiceFactory and enqueues one request.
 * The query callbacks post only a non-null response, using postValue so the value reaches
 * observers on the main thread. Only getAllClass, getCompanyAllClass and getDetail show the
 * loading dialog, and each hides it again on both success and failure. Some fields are shared by
 * more than one method, such as bindAllClass, bindClassData, bindSearchData and bindDraftDrugData,
 * so whichever response arrives last is what observers see.
 */
package com.selnotor.medication.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.RqDraftDrug
import com.elrivia.sun.entity.RqNoRecordShareDraftDrug
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.DrugModule
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import com.selnotor.medicalRecord.helper.PrescriptionFillHelper
import com.selnotor.medicalRecord.model.AppointmentFillData
import com.selnotor.medication.module.TempModule
import io.ganguo.library.dialog.LoadingDialogUtils

class DrugViewModel : BaseViewModel() {
    /**
     * Class list filled by both getAllClass and getCompanyAllClass.
     */
    val bindAllClass = MutableLiveData<List<Phrase>>()

    /**
     * One page of drugs for a class, filled by getClassData or getCompanyClassData. The first item
     * carries the requested classId set by the callback.
     */
    val bindClassData = MutableLiveData<PageDTO<DrugPrescriptions>>()

    /**
     * Keyword search page, filled by getSearchData or getCompanySearchData.
     */
    val bindSearchData = MutableLiveData<PageDTO<DrugPrescriptions>>()

    /**
     * Template page from getTempData.
     */
    val bindTempListData = MutableLiveData<JBSeTempList>()

    /**
     * History page from getHistroyListData.
     */
    val bindHistroyListData = MutableLiveData<JBSeTempList>()

    /**
     * Template detail from getDetail.
     */
    val bindDrugData = MutableLiveData<SeTempInfo>()

    val bindShowLoading = MutableLiveData<String>()

    val bindHideLoading = MutableLiveData<String>()

    val bindToFillPage = MutableLiveData<AppointmentFillData>()

    /**
     * Draft prescriptions, either loaded directly by getDraftMedicine or parsed from JSON strings
     * by getNoRecordShareDraftMedicine.
     */
    val bindDraftDrugData = MutableLiveData<List<Prescription>>()

    /**
     * Badge text built by getShareInviteCount from the raw count.
     */
    val bindShareInviteCountData = MutableLiveData<String>()

    val continueHelper by lazy { PrescriptionFillHelper() }

    /**
     * Picks the request from appointmentId and viewFrom. A zero appointmentId calls getAllClass()
     * unless viewFrom is 20, in which case it calls getAllClassNoRecord(1L). A null viewFrom
     * counts as not 20. Any other id, for example 57, calls getAllClass(57). Because the dialog is
     * shown before the request, both callbacks must hide it.
     */
    fun getAllClass(context: Context, appointmentId: Long, viewFrom: Int?) {
        val mModule = ServiceFactory.of(DrugModule::class.java)
        LoadingDialogUtils.showSunLoading(context)
        val callback = object : ApiCallback<List<Phrase>>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingDialogUtils.hideMaterLoading()
            }

            override fun handleResponse(response: List<Phrase>?) {
                LoadingDialogUtils.hideMaterLoading()
                // A null body leaves bindAllClass unchanged, but the dialog has already been
                // hidden on the line above.
                response?.let { bindAllClass.postValue(it) }
            }
        }
        when {
            // This if/else is the whole body of the zero-id branch; the outer else below handles
            // every non-zero id.
            appointmentId == 0L -> if (viewFrom != 20)
                mModule.getAllClass().enqueue(callback)
            else {
                mModule.getAllClassNoRecord(1L).enqueue(callback)
            }
            else -> mModule.getAllClass(appointmentId).enqueue(callback)
        }
    }

    /**
     * Loads one page of a class, 20 items at a time, with no loading dialog, so a failure only
     * reaches the base ApiCallback handling. When isFilterStint is true it calls
     * searchDrugFilterStint with an extra true argument.
     */
    fun getClassData(context: Context, classId: Int, page: Int, isFilterStint: Boolean = false) {
        val mModule = ServiceFactory.of(DrugModule::class.java)
        val callback = object : ApiCallback<PageDTO<DrugPrescriptions>>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
            }

            override fun handleResponse(response: PageDTO<DrugPrescriptions>?) {
                response?.let {
                    try {
                        val listDrugPrescriptions = it.list
                        if (!listDrugPrescriptions.isNullOrEmpty()) {
                            // Only the first item is tagged with classId, widened to Long; later
                            // items keep the classId the server sent. A null or empty list skips
                            // the tag. Any exception here is logged and swallowed, so the page is
                            // still posted.
                            response.list!![0].classId = classId.toLong()
                        }
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                    }
                    bindClassData.postValue(response)
                }
            }
        }
        if (isFilterStint) {
            mModule.searchDrugFilterStint(classId, true, page, 20)
                .enqueue(callback)
        } else {
            mModule.searchDrug(classId, page, 20)
                .enqueue(callback)
        }
    }

    fun getCompanyAllClass(context: Context, companyId: Long) {
        val mModule = ServiceFactory.of(DrugModule::class.java)
        LoadingDialogUtils.showSunLoading(context)
        val callback = object : ApiCallback<List<Phrase>>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingDialogUtils.hideMaterLoading()
            }

            override fun handleResponse(response: List<Phrase>?) {
                LoadingDialogUtils.hideMaterLoading()
                response?.let { bindAllClass.postValue(it) }
            }
        }
        mModule.getCompanyAllClass(companyId).enqueue(callback)
    }

    /**
     * Same first-item tagging as getClassData, but the request is a parameter map with the keys
     * company_id, class_id, page and size (20) sent to searchCompanyDrug.
     */
    fun getCompanyClassData(context: Context, companyId: Long, classId: Int, page: Int) {
        val classDrugModule = ServiceFactory.of(DrugModule::class.java)
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["company_id"] = companyId
        paramsMap["class_id"] = classId
        paramsMap["page"] = page
        paramsMap["size"] = 20
        classDrugModule.searchCompanyDrug(paramsMap)
            .enqueue(object : ApiCallback<PageDTO<DrugPrescriptions>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                }

                override fun handleResponse(response: PageDTO<DrugPrescriptions>?) {
                    response?.let {
                        try {
                            val listDrugPrescriptions = it.list
                            if (!listDrugPrescriptions.isNullOrEmpty()) {
                                response.list!![0].classId = classId.toLong()
                            }
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                        }
                        // The value is the same object as response, so class pages from either
                        // source reach the same observer.
                        bindClassData.postValue(it)
                    }
                }
            })
    }

    /**
     * Company-scoped keyword search. The page is posted unchanged, with no classId tagging.
     */
    fun getCompanySearchData(companyId: Long, searchKey: String, page: Int) {
        val classDrugModule = ServiceFactory.of(DrugModule::class.java)
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["company_id"] = companyId
        paramsMap["search_key"] = searchKey
        paramsMap["page"] = page
        paramsMap["size"] = 20
        classDrugModule.searchCompanyDrugKey(paramsMap)
            .enqueue(object : ApiCallback<PageDTO<DrugPrescriptions>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                }

                override fun handleResponse(response: PageDTO<DrugPrescriptions>?) {
                    response?.let { bindSearchData.postValue(it) }
                }
            })
    }

    /**
     * Fetches one template by id through TemplateModule. Unlike the other loaders, its failure
     * path also shows the server message as a toast.
     */
    fun getDetail(context: Context, id: Long) {
        val mModule = ServiceFactory.of(TemplateModule::class.java)
        LoadingDialogUtils.showSunLoading(context)
        val callback = object : ApiCallback<SeTempInfo>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingDialogUtils.hideMaterLoading()
                // A null message skips the toast; the dialog is still hidden.
                message?.let { ToastTips.show(it) }
            }

            override fun handleResponse(response: SeTempInfo?) {
                LoadingDialogUtils.hideMaterLoading()
                response?.let { bindDrugData.postValue(response) }
            }
        }
        mModule.getDetail(id).enqueue(callback)
    }

    /**
     * Keyword search across all drugs. isFilterStint selects searchDrugKeyFilterStint with an
     * extra true argument; otherwise searchDrugKey is used, and both pass 20 after the page.
     */
    fun getSearchData(searchKey: String, page: Int, isFilterStint: Boolean = false) {
        val classDrugModule = ServiceFactory.of(DrugModule::class.java)
        val searchCallback = object : ApiCallback<PageDTO<DrugPrescriptions>>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
            }

            override fun handleResponse(response: PageDTO<DrugPrescriptions>?) {
                response?.let { bindSearchData.postValue(it) }
            }
        }
        if (isFilterStint) {
            classDrugModule.searchDrugKeyFilterStint(
                searchKey,
                true,
                page,
                20
            ).enqueue(searchCallback)
        } else {
            classDrugModule.searchDrugKey(searchKey, page, 20)
                .enqueue(searchCallback)
        }
    }

    fun getTempData(context: Context, classId: Int, page: Int) {
        val mModule = ServiceFactory.of(TempModule::class.java)
        // Requests a page of 20 templates with a true flag, and posts the result to
        // bindTempListData.
        mModule.getTemplateList(page, 20, true)
            .enqueue(object : ApiCallback<JBSeTempList>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                }

                override fun handleResponse(response: JBSeTempList?) {
                    response?.let { bindTempListData.postValue(response) }
                }
            })

    }

    fun getHistroyListData(context: Context, classId: Int, page: Int, recordId: Long) {
        val mModule = ServiceFactory.of(TempModule::class.java)
        // RoleHelper.isDoctor() is read each time this is called, so the role flag sent always
        // matches the role at request time.
        mModule.getHistroyList(page, 20, recordId, RoleHelper.isDoctor())
            .enqueue(object : ApiCallback<JBSeTempList>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                }

                override fun handleResponse(response: JBSeTempList?) {
                    response?.let { bindHistroyListData.postValue(response) }
                }
            })

    }

    /**
     * 保存处方草稿
     */
    fun saveDraftMedicine(rqDraftDrug: RqDraftDrug) {
        val mModule = ServiceFactory.of(DrugModule::class.java)
        // SaveDraftMedicineCallback posts nothing to any LiveData, so a save produces no
        // observable result through this view model.
        mModule.saveDraftMedicine(rqDraftDrug).enqueue(SaveDraftMedicineCallback())
    }

    fun getDraftMedicine(recordId: Long, appointmentId: Long) {
        val mModule = ServiceFactory.of(DrugModule::class.java)
        // Posts the drafts to bindDraftDrugData, the same field that getNoRecordShareDraftMedicine
        // fills. The last of the two responses replaces the other.
        mModule.getDraftMedicine(recordId, appointmentId)
            .enqueue(object : ApiCallback<MutableList<Prescription>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                }

                override fun handleResponse(response: MutableList<Prescription>?) {
                    response?.let { bindDraftDrugData.postValue(it) }
                }
            })
    }

    /**
     * 保存无病历处方草稿
     */
    fun saveNoRecordShareDraftMedicine(draftDrug: RqNoRecordShareDraftDrug) {
        val mModule = ServiceFactory.of(DrugModule::class.java)
        // As with saveDraftMedicine, the reply goes to a callback that posts nothing to observers.
        mModule.saveShareInviteCacheDrug(draftDrug).enqueue(SaveShareDraftMedicineCallback())
    }

    /**
     * 获取无病历处方草稿
     */
    fun getNoRecordShareDraftMedicine() {
        val mModule = ServiceFactory.of(DrugModule::class.java)
        mModule.getShareInviteCacheDrug()
            .enqueue(object : ApiCallback<MutableList<String>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                }

                override fun handleResponse(response: MutableList<String>?) {
                    response?.let { list ->
                        var drugList = mutableListOf<Prescription>()
                        // Each element is a JSON string that fastjson parses into a Prescription.
                        // Null or empty strings are skipped, and strings that fail to parse are
                        // logged and dropped. For example, three strings with one malformed give
                        // two drafts. A list with no parsable entries still posts an empty list,
                        // which replaces any drafts shown earlier.
                        list.forEach {
                            if (!it.isNullOrEmpty()) {
                                try {
                                    val drug = JSON.parseObject(it, Prescription::class.java)
                                    drugList.add(drug)
                                } catch (e: Exception) {
                                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                                    ZyLog.e("invitation_question/get_draft_medicine e=${e.message}")
                                }
                            }
                        }
                        bindDraftDrugData.postValue(drugList)
                    }
                }
            })
    }

    /**
     * 获取邀请数量
     */
    fun getShareInviteCount() {
        val mModule = ServiceFactory.of(DrugModule::class.java)
        mModule.getShareInviteCount().enqueue(object : ApiCallback<Int?>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
            }

            override fun handleResponse(count: Int?) {
                count?.let {
                    // A count of 5 gives "5", 150 gives "99+", and 0 or a negative gives empty
                    // text. The empty text is still posted, so an earlier badge is cleared. A null
                    // count posts nothing.
                    val countStr =
                        if (it in 1..99) it.toString() else if (it > 99) "99+" else ""
                    bindShareInviteCountData.postValue(countStr)
                }
            }
        })
    }
}
