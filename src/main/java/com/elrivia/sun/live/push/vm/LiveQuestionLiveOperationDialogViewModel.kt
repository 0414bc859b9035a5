package com.elrivia.sun.live.push.vm

import android.app.Application

import androidx.databinding.ObservableField

import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestNet
import com.elrivia.sun.util.ToastUtils

/**
 * A moderator's confirmation of one action in live [live_id] on an interactive message
 * ([message]) or a question, item [id] by user [user_id]: [type] 1 mutes the user, 2 lifts the
 * mute, 3 hides the item, 4 shows it again, 5 deletes a reply. Left closes; right asks the server,
 * then closes.
 */
class LiveQuestionLiveOperationDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    var live_id: Long = 0
    var type = 0
    var id: Long = 0
    var user_id: Long = 0
    var message = false
    var living = false
    val right_text = ObservableField<String>()
    val detail_text = ObservableField<String>()

    val left: () -> Unit = { close() }

    val right: () -> Unit = {
        val item = if (message) "message" else "question"
        val path = when (type) {
            1 -> "java/live/client/mute"
            2 -> "java/live/client/cancel_mute"
            3 -> "java/live/client/$item/hide"
            4 -> "java/live/client/$item/show"
            5 -> "java/live/client/reply/delete"
            else -> null
        }
        if (path == null) {
            close()
        } else {
            val params = mapOf<String, Any>("live_id" to live_id, "id" to id, "user_id" to user_id)
            apiService.postBody(path, params).requestNet({ close() }, { ToastUtils.showMessage(it.message) })
        }
    }
}
