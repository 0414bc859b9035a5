package com.selnotor.medicalRecord.vm

import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.http.callback.ApiCallback
import io.ganguo.library.dialog.LoadingDialogUtils

/** Closes the loading that a template-detail request opened, on success and on failure. */
class DetailCallback : ApiCallback<SeTempInfo>() {
    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingDialogUtils.hideMaterLoading()
    }

    override fun handleResponse(data: SeTempInfo?) {
        LoadingDialogUtils.hideMaterLoading()
    }
}
