/*
 * Hides the shared loading dialog whenever a payment finishes, success or failure, ignoring the
 * pay info.
 */
package com.elrivia.sun.web

import com.selnotor.pay.PayFinishCallback
import com.selnotor.pay.PayManager

import io.ganguo.library.dialog.LoadingDialogUtils

class PayFinishListener internal constructor() : PayFinishCallback {

    override fun onFinishAction(success: Boolean, payInfo: PayManager.PayInfo) {
        LoadingDialogUtils.hideMaterLoading()
    }
}
