/*
 * Extends the prescription invite view model, reports WeChat as its invite type, and adds two
 * server calls. checkPhoneActive looks up a phone number and publishes the result through
 * activateRecord. makeNewRecord registers a new record and keeps it as selectedRecord. It then
 * creates a prescription for that record and opens SelectDrugActivity on whichever activity is on
 * top.
 */
package com.selnotor.prescription

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.ActivateRecord
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.RecordInfo
import com.elrivia.sun.entity.constans.InvitationType
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.showToast
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.dialog.LoadingDialogUtils

class SharePrescriptionViewModel : BasePrescriptionInviteViewModel() {

    val activateRecord: MutableLiveData<ActivateRecord> = MutableLiveData()
    /**
     * Set here only by makeNewRecord, and then it carries only the record id and name.
     */
    var selectedRecord: AppointmentRecord? = null

    override fun getInviteType(): String {
        return InvitationType.WECHAT.name
    }

    fun makeNewRecord(phone: String, name: String, gender: String, birthday: String) {
        val module = ServiceFactory.of(AppointmentModule::class.java)
        val params = HashMap<String, Any>()
        params["phone"] = phone
        params["name"] = name
        params["gender"] = gender
        params["birthday"] = birthday

        module.register_record(params).enqueue(object : ApiCallback<RecordInfo?>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                showToast(msg, false, false)
            }

            override fun handleResponse(response: RecordInfo?) {
                // A null response stops quietly: selectedRecord stays as it was and no
                // prescription is created.
                if (response == null) {
                    return
                }

                AppointmentRecord().apply {
                    id = response.record_id
                    record_name = name
                }.let {
                    selectedRecord = it
                }

                // createPrescription is inherited. Its callback object supplies the id that goes
                // to SelectDrugActivity with the new record id.
                createPrescription(response.record_id) {
                    LoadingDialogUtils.hideMaterLoading()
                    // If no activity is on top, nothing opens, but the loading indicator is still
                    // hidden.
                    AppStateManager.getTopActivityRef()?.get()?.also { activity ->
                        SelectDrugActivity.start(activity, it.id, response.record_id, 11)
                    }
                }
            }
        })
    }

    fun checkPhoneActive(phone: String) {
        val module = ServiceFactory.of(AppointmentModule::class.java)
        module.check_activate(phone).enqueue(object : ApiCallback<ActivateRecord?>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                // Observers receive null on failure, which clears any earlier lookup result.
                activateRecord.value = null
                showToast(msg, false, true)
            }

            override fun handleResponse(response: ActivateRecord?) {
                val record_bo_list = response?.record_bo_list
                // A missing or empty record list returns without posting, so observers keep the
                // previous value and get no update.
                if (record_bo_list == null || record_bo_list.isEmpty()) {
                    ZyLog.d("check_activate record list is empty!")
                    return
                }
                activateRecord.value = response
            }
        })
    }
}
