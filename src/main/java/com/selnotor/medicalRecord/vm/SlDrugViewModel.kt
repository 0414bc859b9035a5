/*
 * Fetches drug classes and paged drug lists from DrugModule, and a template detail from
 * TemplateModule, then publishes the results through three LiveData fields. The class-list calls
 * (own, system, replacement) all post into bindClassData, and the keyword calls post into
 * bindSearchData. Observers of one field therefore get the page from whichever of those calls
 * answered last. Every paged request asks for 20 items. The calls are asynchronous and
 * independent, so they need no set order. Only getAllClass and getDetail show a loading dialog.
 */
package com.selnotor.medicalRecord.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.DrugModule
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import io.ganguo.library.dialog.LoadingDialogUtils

class SlDrugViewModel : BaseViewModel() {

    /**
     * Set by getAllClass only when the response body is non-null, so a null result leaves the
     * previous list in place.
     */
    val bindAllClass = MutableLiveData<List<Phrase>>()

    /**
     * Filled by getClassData, getSysClassData and getReplaceClassData; the first item of a
     * non-empty page has its classId overwritten with the requested id.
     */
    val bindClassData = MutableLiveData<PageDTO<DrugPrescriptions>>()

    /**
     * Filled, unchanged, by the three keyword-search methods.
     */
    val bindSearchData = MutableLiveData<PageDTO<DrugPrescriptions>>()

    fun getClassData(context: Context, classId: Int, page: Int) {
        ServiceFactory.of(DrugModule::class.java)
                .searchDrug(classId, page, 20)
                .enqueue(object : ApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(data: PageDTO<DrugPrescriptions>?) {
                        // A null body posts nothing. postValue hands the page to the main thread,
                        // and if several posts arrive before that thread runs, only the last is
                        // delivered.
                        data?.let {
                            // An exception from the stamping is logged and swallowed, and the page
                            // is still posted below.
                            try {
                                if (!it.list.isNullOrEmpty()) {
                                    // Only the first item is stamped: classId 7 on a page of 20
                                    // sets list[0].classId to 7L and leaves items 1..19 as
                                    // received.
                                    it.list[0].classId = classId.toLong()
                                }
                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                            }
                            bindClassData.postValue(it)
                        }
                    }
                })
    }

    /**
     * No class stamping here; items are posted exactly as the server sent them.
     */
    fun getSearchData(searchKey: String, page: Int) {
        ServiceFactory.of(DrugModule::class.java)
                .searchDrugKey(searchKey, page, 20)
                .enqueue(object : ApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(data: PageDTO<DrugPrescriptions>?) {
                        data?.let {
                            bindSearchData.postValue(it)
                        }
                    }
                })
    }

    /**
     * Same flow as getClassData but against the system list, and it shares bindClassData with it.
     */
    fun getSysClassData(context: Context, classId: Int, page: Int) {
        ServiceFactory.of(DrugModule::class.java)
                .sysDrugList(classId, page, 20)
                .enqueue(object : ApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(data: PageDTO<DrugPrescriptions>?) {
                        data?.let {
                            try {
                                if (!it.list.isNullOrEmpty()) {
                                    it.list[0].classId = classId.toLong()
                                }
                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                            }
                            bindClassData.postValue(it)
                        }
                    }
                })
    }

    fun getSysSearchData(searchKey: String, page: Int) {
        ServiceFactory.of(DrugModule::class.java)
                .sysDrugListByKey(searchKey, page, 20)
                .enqueue(object : ApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(data: PageDTO<DrugPrescriptions>?) {
                        data?.let {
                            bindSearchData.postValue(it)
                        }
                    }
                })
    }

    fun getAllClass(context: Context, appointmentId: Long, isReplaceDrugModel: Boolean = false) {
        val module = ServiceFactory.of(DrugModule::class.java)
        // The dialog is shown before the request and hidden on both the failure path and the
        // success path.
        LoadingDialogUtils.showSunLoading(context)
        val call = object : ApiCallback<List<Phrase>>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingDialogUtils.hideMaterLoading()
            }

            override fun handleResponse(data: List<Phrase>?) {
                // Hidden before the null check, so a null body still dismisses the dialog.
                LoadingDialogUtils.hideMaterLoading()
                if (data != null) {
                    bindAllClass.postValue(data)
                }
            }
        }
        // Parameters are added only when they apply: appointmentId 0 with isReplaceDrugModel false
        // sends an empty map, while 42 and true send appointment_id=42 and show_same_class=true.
        val maps = HashMap<String, Any>()
        if (appointmentId > 0) {
            maps["appointment_id"] = appointmentId
        }
        if (isReplaceDrugModel) {
            maps["show_same_class"] = true
        }
        module.getAllClass(maps)
                .enqueue(call)
    }

    /**
     * The result goes to DetailCallback rather than to any LiveData in this class.
     */
    fun getDetail(context: Context, id: Long) {
        val module = ServiceFactory.of(TemplateModule::class.java)
        LoadingDialogUtils.showSunLoading(context)
        module.getDetail(id)
                .enqueue(DetailCallback())
    }

    /**
     * Only searchKey and page are sent; classId is used only to stamp the first item before
     * posting to bindClassData.
     */
    fun getReplaceClassData(searchKey: String, classId: Int, page: Int) {
        ServiceFactory.of(DrugModule::class.java)
                .replaceSearchDrugKey(searchKey, page, 20)
                .enqueue(object : ApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(data: PageDTO<DrugPrescriptions>?) {
                        data?.let {
                            try {
                                if (!it.list.isNullOrEmpty()) {
                                    it.list[0].classId = classId.toLong()
                                }
                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                            }
                            bindClassData.postValue(it)
                        }
                    }
                })
    }

    /**
     * Uses the same endpoint as getReplaceClassData, but posts the page unchanged to
     * bindSearchData.
     */
    fun getReplaceSearchData(searchKey: String, page: Int) {
        ServiceFactory.of(DrugModule::class.java)
                .replaceSearchDrugKey(searchKey, page, 20)
                .enqueue(object : ApiCallback<PageDTO<DrugPrescriptions>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                    }

                    override fun handleResponse(data: PageDTO<DrugPrescriptions>?) {
                        data?.let {
                            bindSearchData.postValue(it)
                        }
                    }
                })
    }
}
