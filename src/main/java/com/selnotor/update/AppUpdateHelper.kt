package com.selnotor.update

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.entity.Version
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ToolModule

/**
 * The app's version check: asks the server for the newest version and, when it is newer than this
 * build, tells the user in a dialog (one at a time).
 */
object AppUpdateHelper {

    /** This build's version number, as the server's nowVersion counts. */
    private const val CURRENT_VERSION = 5212L

    private var updateDialog: Dialog? = null

    fun isUpdateDialogShowing(): Boolean = updateDialog?.isShowing == true

    /**
     * Checks for a newer version; [type] tells where the check comes from (0: the VERSION_UPDATE
     * broadcast). [callback], when given, hears whether there is one.
     */
    fun checkNewVersion(activity: FragmentActivity, type: Int, callback: ((Boolean) -> Unit)?) {
        ServiceFactory.of(ToolModule::class.java).appVersion.enqueue(object : ApiCallback<Version>() {
            override fun handleResponse(response: Version?) {
                val newer = (response?.nowVersion?.toLongOrNull() ?: 0L) > CURRENT_VERSION
                callback?.invoke(newer)
                if (!newer || activity.isFinishing || isUpdateDialogShowing()) return
                updateDialog = AlertDialog.Builder(activity)
                    .setTitle("发现新版本")
                    .setMessage("新版本 ${response?.nowVersion} 已发布，请到应用市场更新")
                    .setPositiveButton("知道了", null)
                    .show()
            }
        })
    }
}
