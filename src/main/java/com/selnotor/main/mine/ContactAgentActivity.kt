package com.selnotor.main.mine

import android.content.Context
import com.selnotor.main.mine.agent.ChattingAgentActivity

/**
 * Contact my agent: opens the chat with my exclusive assistant (ChattingAgentActivity) on the
 * agent's team session, titled with the agent's name.
 */
object ContactAgentActivity {

    @JvmStatic
    fun start(context: Context, tid: String, name: String, phone: String) {
        ChattingAgentActivity.start(context, tid, name)
    }
}
