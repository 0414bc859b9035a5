package com.elrivia.sun.live.detail.vm

import android.app.Application
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.push.vm.LiveExitDialogViewModel
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.ui.activity.FlutterFragmentActivity
import com.elrivia.sun.util.ToastUtils
import io.ganguo.library.ActivityStack

/**
 * Closing a live ([text] says why). [type] 1 sends the lecturer to his live room to change the
 * live; any other type ends the live on the server. Cancel only closes the dialog.
 */
class LiveCloseDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    var live_id: Long = 0
    var type: Int = 0
    val text = ObservableField<String>()
    val buttonText = ObservableField<String>()

    fun confirm() {
        if (type == 1) {
            val context = ActivityStack.currentActivity() ?: return
            context.startActivity(FlutterFragmentActivity.makeIntent2(context, "", "LiveRoom", "selnotor120.doctor.live"))
            close()
        } else {
            requestGetMap(LiveExitDialogViewModel.END_LIVE, hashMapOf("live_id" to live_id), { close() },
                { ToastUtils.showMessage(it.message) })
        }
    }

    fun cancel() = close()
}
