/*
 * Backs the live agreement dialog: agree posts an empty body to the server before closing, and
 * disagree simply closes.
 */
package com.elrivia.sun.live.detail.vm

import android.app.Application
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestNet
import com.elrivia.sun.util.ToastUtils

/** The live agreement ([agreeData]): agreeing tells the server, then closes; disagreeing closes. */
class LiveAgreeDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val agreeData = ObservableField<String>()

    fun agree() {
        // Only a successful post closes the dialog; on failure the server's message is shown as a
        // toast and the dialog stays open.
        apiService.postBody(AGREE, emptyMap()).requestNet({ close() }, { ToastUtils.showMessage(it.message) })
    }

    fun disagree() = close()

    companion object {
        const val AGREE = "java/live/client/agree"
    }
}
