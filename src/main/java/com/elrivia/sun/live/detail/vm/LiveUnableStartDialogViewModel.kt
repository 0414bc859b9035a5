package com.elrivia.sun.live.detail.vm

import android.app.Application
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.push.vm.LiveExitDialogViewModel
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.ToastUtils

/**
 * Why a live cannot start ([content]). The lecturer's left button ends the live; the right one
 * closes the notice.
 */
class LiveUnableStartDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    private var liveId = 0L
    val content = ObservableField<String>()

    fun setLiveId(liveId: Long) {
        this.liveId = liveId
    }

    fun left() {
        requestGetMap(LiveExitDialogViewModel.END_LIVE, hashMapOf("live_id" to liveId), { close() },
            { ToastUtils.showMessage(it.message) })
    }

    fun right() = close()
}
