/*
 * Turns the diagnosis limit-word check response into a two-argument callback. Both the failure and
 * success paths close the loading dialog first. Failure reports false with the server message or a
 * fixed fallback text, and success reports true with an empty message.
 */
package com.selnotor.medicalRecord.vm

import com.elrivia.sun.http.callback.ApiCallback
import io.ganguo.library.dialog.LoadingDialogUtils

class DiagnosisCheckCallback : ApiCallback<String> {
    val callBack: ((flag: Boolean, errorMsg: String) -> Unit)?

    constructor(callBack: ((flag: Boolean, errorMsg: String) -> Unit)?) {
        this.callBack = callBack
    }

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingDialogUtils.hideMaterLoading()
        callBack?.invoke(false, message ?: "该诊断名称不符合处方规范，请修改后继续操作")
    }

    override fun handleResponse(t: String?) {
        LoadingDialogUtils.hideMaterLoading()
        callBack?.invoke(true, "")
    }
}
