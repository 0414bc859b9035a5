package com.selnotor.main.mine

import android.content.Context
import android.content.Intent

/**
 * Contact my agent: opens the chat with my exclusive assistant (ChattingAgentActivity) on the
 * agent's team session, titled with the agent's name.
 */
object ContactAgentActivity {

    @JvmStatic
    fun start(context: Context, tid: String, name: String, phone: String) {
        // Stopgap: ChattingAgentActivity is not in the build yet; started by its class name until it is.
        context.startActivity(Intent().setClassName(context, "com.selnotor.main.mine.agent.ChattingAgentActivity")
            .putExtra("tid", tid).putExtra("name", name))
    }
}
