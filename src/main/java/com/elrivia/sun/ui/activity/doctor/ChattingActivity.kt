package com.elrivia.sun.ui.activity.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 与患者的群聊会话。打开时把该会话的未读消息记为已读。
 * 由聊天列表、搜索结果、历史记录和各业务页通过 makeIntent 打开。
 */
class ChattingActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_TID = "tid"
        const val EXTRA_SCROLL_BOTTOM = "scroll_bottom"
        const val EXTRA_ANCHOR = "anchor"
        const val EXTRA_SEARCH_TEXT = "search_text"

        @JvmStatic
        fun makeIntent(context: Context, tid: String?) {
            makeIntent(context, tid, true)
        }

        @JvmStatic
        fun makeIntent(context: Context, tid: String?, scrollBottom: Boolean) {
            start(context, Intent(context, ChattingActivity::class.java)
                .putExtra(EXTRA_TID, tid)
                .putExtra(EXTRA_SCROLL_BOTTOM, scrollBottom))
        }

        /**
         * 从搜索结果打开：定位到 anchor 这条消息，并高亮 searchText。
         */
        @JvmStatic
        fun makeIntent(context: Context, tid: String?, anchor: IMMessage?, searchText: String) {
            start(context, Intent(context, ChattingActivity::class.java)
                .putExtra(EXTRA_TID, tid)
                .putExtra(EXTRA_ANCHOR, anchor)
                .putExtra(EXTRA_SEARCH_TEXT, searchText))
        }

        private fun start(context: Context, intent: Intent) {
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val tid: String by lazy { intent.getStringExtra(EXTRA_TID) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NIMClient.getService(MsgService::class.java).clearUnreadCount(tid, SessionTypeEnum.Team)
    }
}
