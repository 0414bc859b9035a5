package com.elrivia.sun.ui.activity.doctor

import com.elrivia.sun.entity.JConsulting
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.databinding.IncludeInputLayoutBinding
import com.elrivia.sun.vm.InputLayoutViewModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 与患者的群聊会话。打开时把该会话的未读消息记为已读，列出会话消息，底部输入栏发送文字。
 * activity_chatting 的绑定类还缺 ChattingBottomTabView 等，此处暂以消息列表加 include_input_layout 组成页面。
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

        /** Opens the chat of a consultation. */
        @JvmStatic
        fun makeIntent(context: Context, consulting: JConsulting) {
            makeIntent(context, consulting.tid)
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

    lateinit var input: IncludeInputLayoutBinding
    lateinit var recyclerView: RecyclerView
    private val messages = ArrayList<IMMessage>()

    /** 本会话的消息（发出的或收到的）一到就加进列表。 */
    private val statusObserver = Observer<IMMessage> { onMessages(listOf(it)) }
    private val receiveObserver = Observer<List<IMMessage>> { onMessages(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val msgService = NIMClient.getService(MsgService::class.java)
        msgService.clearUnreadCount(tid, SessionTypeEnum.Team)
        recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ChattingActivity)
            adapter = TextRowAdapter()
        }
        input = IncludeInputLayoutBinding.inflate(layoutInflater)
        input.data = InputLayoutViewModel(tid)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(input.root)
        })
        msgService.queryMessageList(tid, SessionTypeEnum.Team, 0, 100)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    onMessages(result.orEmpty().reversed())
                }
            })
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
    }

    override fun onDestroy() {
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        super.onDestroy()
    }

    private fun onMessages(list: List<IMMessage>) {
        val added = list.filter { it.sessionId == tid && messages.none { m -> m.uuid == it.uuid } }
        if (added.isEmpty()) return
        messages.addAll(added)
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scrollToPosition(messages.size - 1)
    }

    private inner class TextRowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = messages[position].content
        }

        override fun getItemCount() = messages.size
    }
}
