/*
 * Shows a team chat's messages above an input bar and keeps them current. The input bar is bound
 * to an InputLayoutViewModel for the team id. onViewCreated loads the stored messages and
 * subscribes to status changes and new messages, and onDestroyView unsubscribes the same two
 * observers. All three sources feed onMessages, which hands the messages and the team id to the
 * adapter.
 */
package com.elrivia.sun.ui.fragment.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.databinding.IncludeInputLayoutBinding
import com.elrivia.sun.entity.ImRecordIndex
import com.elrivia.sun.ui.adapter.MessageAdapter
import com.elrivia.sun.util.FragmentFactory
import com.elrivia.sun.vm.InputLayoutViewModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * A doctor-to-doctor referral chat (the team of an ImRecordIndex): its messages in their msg_* rows
 * (MessageAdapter), and the input bar that sends text to the team.
 */
class DTDChattingFragment : Fragment() {

    companion object {
        private const val TID = "TID"

        @JvmStatic
        fun getArgs(index: ImRecordIndex): Bundle = Bundle().apply {
            putString(FragmentFactory.FRAGMENT_NAME, "DTDChattingFragment")
            putString(TID, index.tid)
        }
    }

    /**
     * Read on first use. requireArguments throws when the fragment has no arguments, and a missing
     * TID gives an empty id.
     */
    private val tid: String by lazy { requireArguments().getString(TID).orEmpty() }
    private val adapter = MessageAdapter()
    private lateinit var list: RecyclerView

    /**
     * Held as fields so the same instances registered in onViewCreated can be unregistered in
     * onDestroyView. A status update carries one message, which is wrapped in a one-item list.
     */
    private val statusObserver = Observer<IMMessage> { onMessages(listOf(it)) }
    private val receiveObserver = Observer<List<IMMessage>> { onMessages(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@DTDChattingFragment.adapter
        }
        val input = IncludeInputLayoutBinding.inflate(inflater)
        input.data = InputLayoutViewModel(tid)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the list take all the height the input bar leaves.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(input.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NIMClient.getService(MsgService::class.java).queryMessageList(tid, SessionTypeEnum.Team, 0, 100)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    // The result code and exception are ignored, and a null result adds nothing.
                    // The messages are reversed from the order the query returns before they reach
                    // the adapter.
                    onMessages(result.orEmpty().reversed())
                }
            })
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
    }

    override fun onDestroyView() {
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        super.onDestroyView()
    }

    private fun onMessages(received: List<IMMessage>) {
        // The list jumps to its last row, index itemCount - 1, only when addMessages returns true.
        if (adapter.addMessages(tid, received)) {
            list.scrollToPosition(adapter.itemCount - 1)
        }
    }
}
