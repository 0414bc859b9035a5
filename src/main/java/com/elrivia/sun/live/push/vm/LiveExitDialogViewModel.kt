package com.elrivia.sun.live.push.vm

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.net.requestGetMap

import io.ganguo.library.ActivityStack

/**
 * The choice on leaving a live. [type] 1 (an assistant): left ends the live, right leaves it;
 * 2 (one of several lecturers): left stays, right leaves; 3 (the only lecturer): left stays,
 * right ends the live. Leaving closes the live screen; ending first tells the server.
 */
class LiveExitDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    var live_id: Long = 0
    var type = 0
    val content = ObservableField<String>()
    val left_text = ObservableField<String>()
    val right_text = ObservableField<String>()
    val show_close = ObservableBoolean()

    val left: () -> Unit = { if (type == 1) endLive() else close() }

    val right: () -> Unit = { if (type == 3) endLive() else leave() }

    private fun endLive() {
        requestGetMap(END_LIVE, hashMapOf("live_id" to live_id), { leave() })
    }

    private fun leave() {
        close()
        ActivityStack.currentActivity()?.finish()
    }

    companion object {
        const val END_LIVE = "java/live/client/end"
    }
}
