package com.selnotor.medicalRecord

import android.content.Context
import app.network.config.env.HostConfig
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.log.ZyLog

/** The drug lists' "how to use" help: its video page, opened in the app's web screen. */
class CmVideoOnlineHelper(private val context: Context) {

    /** Opens the help video page; a failure to open it is only logged. */
    fun playHelperVideoSafe() {
        try {
            context.startActivity(CommonWebActivity.makeIntent(context, HostConfig.htmlBaseHost + "/h5/help/drug_video"))
        } catch (e: Exception) {
            ZyLog.e("CmVideoOnlineHelper", "playHelperVideoSafe: ${e.message}")
        }
    }
}
