package com.selnotor.widget.dialog

import android.view.View
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.PatientInsturanceIdCartUpload
import com.elrivia.sun.http.callback.ApiCallback
import io.ganguo.library.dialog.LoadingDialogUtils

/**
 * The server's reading of the uploaded ID card: the dialog keeps it and may be confirmed; a refusal
 * shows its reason under the picture and keeps the dialog from being confirmed.
 */
class ChronicIdCardUploadCallback(val dialog: InsuranceUserIDCartUploadDialog) : ApiCallback<PatientInsturanceIdCartUpload>() {

    override fun handleResponse(response: PatientInsturanceIdCartUpload?) {
        LoadingDialogUtils.hideMaterLoading()
        dialog.mPatientInsturanceIdCartUpload = response
        dialog.pass = true
        dialog.view?.findViewById<TextView>(R.id.tvDialogSingleBtn)?.isEnabled = true
    }

    override fun onFailureCode(code: Int, msg: String?) {
        LoadingDialogUtils.hideMaterLoading()
        dialog.pass = false
        dialog.tvErrorTips?.visibility = View.VISIBLE
        dialog.tvErrorTips?.text = msg
        dialog.view?.findViewById<TextView>(R.id.tvDialogSingleBtn)?.isEnabled = false
    }
}
