/*
 * Holds three observable counter texts and click handlers typed as (View) -> Unit lambdas for
 * binding. getDaySummary asks the profile service for a day summary and fills the counters later
 * from its callback, so they stay null until a response with a body arrives. Most handlers first
 * call ForbidDoctorHandler.showForbidDoctorDialog and navigate only when it returns false. The
 * three order-list handlers also report an event code after starting their page.
 */
package com.selnotor.main.mine

import android.content.Intent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DaySummary
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.ui.activity.doctor.DoctorPersonHomeActivity
import com.elrivia.sun.ui.handler.ForbidDoctorHandler
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.BaseViewModel
import com.selnotor.medicalRecord.SelectDiagnosisActivity
import com.selnotor.util.DataReporter
import com.selnotor.util.GeneUrls

class MineViewModel : BaseViewModel() {
    /**
     * These three fields are set only by getDaySummary.
     */
    val todayIncrPatient = ObservableField<String>()
    val todayAppointment = ObservableField<String>()
    val unPayoOrder = ObservableField<String>()

    /**
     * Recomputed on every read: a profile level of "CONSULT" gives the consult icon, and any other
     * level gives the doctor icon.
     */
    @get:DrawableRes
    val doctorAuthIcon: Int
        get() = if (RoleHelper.getDoctorProfile().level == "CONSULT") {
            R.drawable.mine_consult_icon
        } else R.drawable.mine_doctor_icon

    /**
     * This is the only handler without the forbid-dialog check.
     */
    val personHome: (View) -> Unit = {
        DoctorPersonHomeActivity.start(it.context)
    }

    /**
     * A true result from showForbidDoctorDialog cancels navigation, and the same guard wraps every
     * handler below.
     */
    val group: (View) -> Unit = {
        if (!ForbidDoctorHandler.showForbidDoctorDialog(it.context)) {
            CommonWebActivity.start(it.context, GeneUrls.groupUrl)
        }
    }

    /**
     * The request is queued, so the fields change later, when the callback runs.
     */
    fun getDaySummary() {
        ServiceFactory.of(ProfileModule::class.java).daySummary
            .enqueue(object : ApiCallback<DaySummary?>() {
                override fun handleResponse(daySummary: DaySummary?) {
                    // A null body leaves the previous counter texts unchanged.
                    if (daySummary == null) return
                    // String templates turn each count into text, so a count of 3 is shown as "3".
                    todayIncrPatient.set("${daySummary.todayIncrPatient}")
                    todayAppointment.set("${daySummary.todayAppointment}")
                    unPayoOrder.set("${daySummary.unPayOrder}")
                }

                // The empty override means a failure changes none of the fields.
                override fun onFailureCode(code: Int, msg: String?) {
                }
            })
    }

    val todayNewPatient: (View) -> Unit = {
        if (!ForbidDoctorHandler.showForbidDoctorDialog(it.context)) {
            // Same argument shape as the next two handlers: an offline URL built with "100", an
            // empty string, two false flags, 0 and a route for the page.
            CommonWebActivity.start(
                it.context,
                GeneUrls.offlineUrl(GeneUrls.newPatientsListUrl, "100"),
                "",
                false,
                false,
                0,
                "#/order/pages/newPatientsList/index"
            )
            // Reported only when the page was started, never when the forbid dialog was shown.
            DataReporter.dataReport(it.context, "Em01")
        }
    }

    val todayOrder: (View) -> Unit = {
        if (!ForbidDoctorHandler.showForbidDoctorDialog(it.context)) {
            CommonWebActivity.start(
                it.context,
                GeneUrls.offlineUrl(GeneUrls.newOrderListUrl, "100"),
                "",
                false,
                false,
                0,
                "#/order/pages/newOrderList/index"
            )
            DataReporter.dataReport(it.context, "En01")
        }
    }

    val drugWaitToPay: (View) -> Unit = {
        if (!ForbidDoctorHandler.showForbidDoctorDialog(it.context)) {
            val url = GeneUrls.offlineUrl(GeneUrls.noPayOrderUrl, "100")
            CommonWebActivity.start(it.context, url, "", false, false, 0, "#/order/pages/noPayOrder/index")
            DataReporter.dataReport(it.context, "Eo01")
        }
    }

    val diagnosis: (View) -> Unit = {
        if (!ForbidDoctorHandler.showForbidDoctorDialog(it.context)) {
            val intent = Intent(it.context, SelectDiagnosisActivity::class.java)
            // Fixed extras: the title text and the inType value "look".
            intent.putExtra("title", "诊断信息")
            intent.putExtra("inType", "look")
            it.context.startActivity(intent)
        }
    }

}
