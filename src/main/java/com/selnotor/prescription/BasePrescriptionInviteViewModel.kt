/*
 * Starts a prescription invite for one patient record. startInvite stores the record, shows a
 * loading dialog and asks the server whether the record has an appointment in service. If it has
 * one, a dialog offers to continue the chat or to recommend medication; otherwise
 * PrescriptionHelper runs its check and creates an order. toTargetPage then opens drug selection
 * or the recommendation page, first creating an order through createPrescription when no
 * appointment id is known. recordId, patientName and currentInviteType are set by startInvite and
 * read in the later callbacks, so startInvite must run first.
 */
package com.selnotor.prescription

import android.content.Context
import androidx.core.content.ContextCompat
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.constans.InvitationType
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.helper.PrescriptionHelper
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.showToast
import com.selnotor.medication.SelectDrugActivity
import com.selnotor.medication.recommend.RecommendPrescriptionActivity
import com.mobile.auth.R
import io.ganguo.library.dialog.LoadingDialogUtils

abstract class BasePrescriptionInviteViewModel : BaseViewModel() {

    /**
     * Sent as invite_type when orders are created, and compared with InvitationType.APP to pick
     * the page source.
     */
    abstract fun getInviteType(): String

    var inviteFrom = 0

    /**
     * Set by startInvite and read by toTargetPage, so calling toTargetPage without a prior
     * startInvite uses 0.
     */
    private var recordId = 0L

    private var patientName = ""

    /**
     * Kept from startInvite so the asynchronous callbacks use the type that was current when the
     * invite began.
     */
    private var currentInviteType = ""

    /**
     * Turns a lambda into an ApiCallback: nextAction runs only for a non-null body, and failure
     * codes show the server message.
     */
    class NextActionCallback(private val nextAction: (AppointmentOrderDetail) -> Unit) : ApiCallback<AppointmentOrderDetail>() {

        override fun handleResponse(t: AppointmentOrderDetail?) {
            if (t == null) {
                return
            }
            nextAction(t)
        }

        override fun onFailureCode(code: Int, msg: String?) {
            super.onFailureCode(code, msg)
            // super handles the code first; a null or blank message shows no toast.
            if (!msg.isNullOrBlank()) {
                showToast(msg, false, false)
            }
        }
    }

    /**
     * 有服务中的预约单，显示弹框： 1、继续服务，Chatting页面 2、开药建议
     */
    private fun showConfirmRecommendDialog(context: Context, response: JBCheckRecord, from: Int) {
        // Closes the loading dialog from startInvite before the choice dialog appears.
        LoadingDialogUtils.hideMaterLoading()
        val dialog = CommonDialog(context)
        dialog.setContent("您正为该咨询者提供预约服务，是否要为本次服务进行用药建议？")
        val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimaryDark)
        dialog.setLeftBtnText("继续服务")
        dialog.setLeftBtnClickListener {
            dialog.dismiss()
            ChattingActivity.makeIntent(context, response.tid)
        }
        dialog.setRightBtnText("开药建议")
        dialog.setRightBtnTextColor(colorPrimary)
        dialog.setRightBtnClickListener {
            dialog.dismiss()
            // Drug selection is chosen only when the record has neither a drug-history nor a
            // patient prescription; if either flag is true, the recommendation page opens.
            val toSelectDrug = !(response.isHas_history_drug_prescription || response.isHas_patient_prescription)
            toTargetPage(context, response.appointment_id, toSelectDrug, from)
        }
        dialog.setCloseBtn(true)
        dialog.show()
    }

    fun toTargetPage(context: Context, appointmentId: Long = 0L, toSelectDrug: Boolean = false, from: Int) {
        // A positive id means an order already exists, so a page opens at once; zero or less
        // creates an order from the stored recordId first.
        if (appointmentId > 0) {
            LoadingDialogUtils.hideMaterLoading()
            if (toSelectDrug) {
                SelectDrugActivity.start(context, appointmentId, recordId, from)

            } else {
                RecommendPrescriptionActivity.start(context, patientName, recordId, appointmentId, from)
            }
        } else {
            createPrescription(recordId) { detail ->
                LoadingDialogUtils.hideMaterLoading()
                if (detail.id > 0) {
                    // The top activity is looked up again because the request finishes later; if
                    // there is none, no page opens.
                    val activity = AppStateManager.getTopActivityRef()?.get() ?: return@createPrescription
                    // The new id is positive, so this call takes the first branch and the
                    // recursion stops after one level.
                    toTargetPage(activity, detail.id, toSelectDrug, from)
                } else  {
                    ZyLog.e("toTargetPage createPrescription id is 0")
                }
            }
        }
    }

    /**
     * Posts invite_type and record_id through TemplateModule.prescription without blocking;
     * nextAction gets the created order.
     */
    fun createPrescription(recordId: Long, nextAction: (AppointmentOrderDetail) -> Unit) {
        val module = ServiceFactory.of(TemplateModule::class.java)

        val params = HashMap<String, Any>()
        params["invite_type"] = getInviteType()
        params["record_id"] = recordId

        val call = module.prescription(params)

        call.enqueue(NextActionCallback(nextAction))
    }

    fun startInvite(recordId: Long, patientName: String = "") {
        // These fields are stored before the id check, so a rejected id still replaces the
        // previous invite's state.
        this.recordId = recordId
        this.patientName = patientName
        this.currentInviteType = getInviteType()

        // Non-positive ids are logged and stop here, before any loading dialog or request.
        if (recordId <= 0) {
            ZyLog.e("startInvite record id is empty or 0")
            return
        }

        val topActivityRef = AppStateManager.getTopActivityRef()

        // Every return path in handleResponse below hides this dialog first.
        LoadingDialogUtils.showSunLoading(topActivityRef?.get())

        ServiceFactory.of(AppointmentModule::class.java).checkRecord(RoleHelper.getUserId(), recordId)
                .enqueue(object : ApiCallback<JBCheckRecord>() {
                    override fun handleResponse(response: JBCheckRecord?) {
                        if (response == null) {
                            LoadingDialogUtils.hideMaterLoading()
                            return
                        }
                        val activity = AppStateManager.getTopActivityRef()?.get() ?: run {
                            LoadingDialogUtils.hideMaterLoading()
                            return
                        }
                        // page source handed on to the prescription pages
                        val from = if (currentInviteType == InvitationType.APP.name) {
                            10
                        } else {
                            11
                        }
                        if (response.hasInServiceAppointment) {
                            // 弹框，继续服务，开药建议
                            showConfirmRecommendDialog(activity, response, from)
                        } else {
                            LoadingDialogUtils.hideMaterLoading()
                            // The trailing lambda creates the order through PrescriptionHelper,
                            // tagged with currentInviteType.
                            PrescriptionHelper.checkHasCanChangePrescription(activity, response, false, false, false, {
                                // 创建预约单
                                PrescriptionHelper.createPrescription(recordId, {
                                    // Here only the drug-history flag decides, unlike the dialog
                                    // path, which also checks for a patient prescription.
                                    val toSelectDrug = !response.isHas_history_drug_prescription
                                    toTargetPage(activity, it.id, toSelectDrug, from)
                                }, currentInviteType)

                            })
                        }
                    }

                    // Failure codes are handled like NextActionCallback: super first, then a toast
                    // if the message is not blank.
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                        if (!msg.isNullOrBlank()) {
                            showToast(msg, false, false)
                        }
                    }

                })
    }

}
