/*
 * Handles the order-detail reply to a request made behind the material loading dialog; both the
 * response path and the failure path hide that dialog. On a response that has a tid, it calls
 * ChattingActivity.makeIntent with it. A failure code also shows its message as a toast.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem

import android.content.Context
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.selnotor.common.util.showToast
import io.ganguo.library.dialog.LoadingDialogUtils

/** Opens the chat of the order it receives; the loading shown before the request is hidden. */
class AppointmentDetailCallback(private val context: Context) : ApiCallback<AppointmentOrderDetail>() {

    override fun handleResponse(data: AppointmentOrderDetail?) {
        LoadingDialogUtils.hideMaterLoading()
        data?.tid?.let { ChattingActivity.makeIntent(context, it) }
    }

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingDialogUtils.hideMaterLoading()
        showToast(message)
    }
}
