/*
 * Sends an arrival reminder or a family arrival reminder for an appointment through the
 * appointment service. A loading dialog is shown before the request is queued. Each request has
 * its own callback, which closes the dialog on a failure code or a response and toasts the server
 * text.
 */
package com.selnotor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.selnotor.common.util.showToast
import io.ganguo.library.dialog.LoadingDialogUtils

class AppointmentNoticeHelper {
    companion object {
        @JvmStatic
        fun arrivalNotice(context: Context, appointmentId: Long) {
            // run makes the service the receiver, so the arrivalNotice call below is the service's
            // request, not this companion function. The dialog opens before enqueue so the
            // callback has one to close.
            ServiceFactory.of(AppointmentModule::class.java).run {
                LoadingDialogUtils.showSunLoading(context)
                arrivalNotice(appointmentId).enqueue(ArrivalNoticeCallback())
            }
        }

        @JvmStatic
        fun familyArrivalNotice(context: Context, appointmentId: Long) {
            ServiceFactory.of(AppointmentModule::class.java).run {
                LoadingDialogUtils.showSunLoading(context)
                familyArrivalNotice(appointmentId).enqueue(FamilyArrivalNoticeCallback())
            }
        }

        /**
         * 到店提醒
         */
        class ArrivalNoticeCallback : ApiCallback<String>() {
            override fun onFailureCode(code: Int, message: String?) {
                // super runs first so the base failure handling still applies, then the message,
                // which may be null, goes to showToast as is.
                super.onFailureCode(code, message)
                LoadingDialogUtils.hideMaterLoading()
                message.showToast()
            }

            override fun handleResponse(response: String?) {
                LoadingDialogUtils.hideMaterLoading()
                // A null or blank body just closes the dialog; only text with visible characters
                // is toasted.
                response?.let {
                    if (it.isNotBlank()) {
                        it.showToast()
                    }
                }
            }
        }

        /**
         * 家人到店提醒
         */
        class FamilyArrivalNoticeCallback : ApiCallback<String>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingDialogUtils.hideMaterLoading()
                message.showToast()
            }

            override fun handleResponse(response: String?) {
                LoadingDialogUtils.hideMaterLoading()
                response?.let {
                    if (it.isNotBlank()) {
                        it.showToast()
                    }
                }
            }
        }
    }
}
