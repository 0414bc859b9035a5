/*
 * Sends diagnosis requests through DiagnosisModule and publishes the results in LiveData.
 * addDiagnosis and checkDiagnosis show a loading dialog before enqueuing, and their response
 * handlers hide it. listByPid posts each received page to bindListPid, and isToCustomDiagnosis
 * must be set before calling it because its negation is sent as a request flag.
 */
package com.selnotor.medicalRecord.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.BaseViewModel
import com.elrivia.sun.module.DiagnosisModule
import com.selnotor.medicalRecord.model.Diagnosis
import io.ganguo.library.dialog.LoadingDialogUtils

class DiagnosisViewModel : BaseViewModel() {

    /**
     * One value is posted per successful listByPid response, and a null body posts nothing.
     */
    val bindListPid = MutableLiveData<PageDTO<Diagnosis>>()

    /**
     * A value is set only when addDiagnosis succeeds with a non-null body.
     */
    val bindSaveDiagnosis = MutableLiveData<Diagnosis?>()

    fun addDiagnosis(context: Context, name: String, callBack: ((flag: Boolean, errorMsg: String) -> Unit)?) {
        val diagnosisModule = ServiceFactory.of(DiagnosisModule::class.java)
        val hashMap = HashMap<String, Any>()
        hashMap["name"] = name
        LoadingDialogUtils.showSunLoading(context)
        diagnosisModule.addDiagnosis(hashMap).enqueue(object : ApiCallback<Diagnosis>() {

            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingDialogUtils.hideMaterLoading()
                // Only this code reaches the caller's callback, with false. Any other failure
                // shows a toast if there is a message, and the callback is not called.
                if (code == 1602001) {
                    callBack?.invoke(false, message ?: "该诊断名称不符合处方规范，请修改后继续操作")
                }else{
                    message?.let { ToastTips.show(it) }
                }
            }
            override fun handleResponse(t: Diagnosis?) {
                LoadingDialogUtils.hideMaterLoading()
                t?.let { bindSaveDiagnosis.postValue(it) }
            }
        })
    }

    fun checkDiagnosis(context: Context, name: String, callBack: ((flag: Boolean, errorMsg: String) -> Unit)?){
        val diagnosisModule = ServiceFactory.of(DiagnosisModule::class.java)
        val hashMap = HashMap<String, Any>()
        hashMap["name"] = name
        LoadingDialogUtils.showSunLoading(context)
        // Hiding the loading dialog and invoking callBack are both done inside
        // DiagnosisCheckCallback.
        diagnosisModule.diagnosisCheckLimitWord(hashMap).enqueue(DiagnosisCheckCallback(callBack))
    }

    /**
     * This is read when each listByPid request is built and is sent negated.
     */
    var isToCustomDiagnosis = false

    fun listByPid(context: Context, recordId: Long, pid: Int, searchKey: String, page: Int, all: Boolean = false) {
        val diagnosisModule = ServiceFactory.of(DiagnosisModule::class.java)
        // A pid of -1 selects the overload that omits pid, and any other value is sent as is. The
        // page size is fixed at 20 in both branches.
        if (pid == -1) {
            diagnosisModule.listByPid(recordId, searchKey, page, 20, !isToCustomDiagnosis, all).enqueue(object : ApiCallback<PageDTO<Diagnosis>>() {

                // Failures go only to the base handler, so bindListPid keeps its previous value.
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                }

                override fun handleResponse(t: PageDTO<Diagnosis>?) {
                    t?.let {
                        bindListPid.postValue(it)
                    }
                }
            })
        } else {
            diagnosisModule.listByPid(recordId, pid, searchKey, page, 20, !isToCustomDiagnosis, all).enqueue(object : ApiCallback<PageDTO<Diagnosis>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                }

                override fun handleResponse(t: PageDTO<Diagnosis>?) {
                    t?.let {
                        bindListPid.postValue(it)
                    }
                }
            })
        }
    }
}
