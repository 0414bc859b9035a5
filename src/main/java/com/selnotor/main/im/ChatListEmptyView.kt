/*
 * Shows one of three empty-list states inside an inflated layout: no messages, no patients yet
 * with invite buttons, or no search results. Callers use only show(), which records the requested
 * type and unread flag and then calls one private method. Each of those methods sets the image,
 * the text and the visibility of both invite buttons. The recorded values let a repeated request
 * return early without redrawing.
 */
package com.selnotor.main.im

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.doctor.R
import com.selnotor.manager.ConsultManager

class ChatListEmptyView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attributes, defStyle) {

    /**
     * Remembered unread filter, read by the type-0 text and by the early-return check in show().
     */
    private var unRead: Boolean = false
    var refreshAction: (() -> Unit)? = null

    /**
     * Starts at -1, which matches no type, so the first show() call always draws.
     */
    private var mType: Int = -1
    /**
     * The lazy lookups only resolve after init has inflated the layout, so they must not be read
     * before that.
     */
    private val ivChatListEmpty: ImageView by lazy { findViewById<ImageView>(R.id.ivChatListEmpty) }
    private val tvChatListDes: TextView by lazy { findViewById<TextView>(R.id.tvChatListDes) }
    private val tvChatListInviteAppointment: TextView by lazy { findViewById<TextView>(R.id.tvChatListInviteAppointment) }
    private val tvChatListInviteDrug: TextView by lazy { findViewById<TextView>(R.id.tvChatListInviteDrug) }

    init {
        // Inflation must come before the listener setup, because the lazy views below are looked
        // up in the inflated children.
        View.inflate(context, R.layout.view_tab_chat_list_empty, this)
        tvChatListInviteAppointment.setOnClickListener(InviteAppointmentClickListener(context))
        tvChatListInviteDrug.setOnClickListener(InviteDrugClickListener(context))
    }

    /**
     * 暂无用户消息
     */
    private fun showNoMsgOrNetEmpty() {
        visibility = View.VISIBLE
        tvChatListInviteAppointment.visibility = View.GONE
        tvChatListInviteDrug.visibility = View.GONE

        ivChatListEmpty.setImageResource(R.drawable.ic_chat_search_no_patient)
        tvChatListDes.text = if (unRead) "暂无未读的用户消息" else "暂无用户消息"
    }

    /**
     * 当前医生还没有患者
     */
    private fun showNoRecordEmpty() {
        ivChatListEmpty.setImageResource(R.drawable.ic_chat_no_patient)
        tvChatListDes.text = "您还没有患者，赶快去邀请吧"
        tvChatListInviteAppointment.visibility = View.VISIBLE
        // The drug invite is hidden whenever ConsultManager.isConsult() is true, so this result is
        // read again on each type-1 call.
        tvChatListInviteDrug.visibility = if (ConsultManager.isConsult()) View.GONE else View.VISIBLE
    }

    /**
     * 搜索未得到用户信息
     */
    @SuppressLint("SetTextI18n")
    private fun showSearchNoDataEmpty() {
        ivChatListEmpty.setImageResource(R.drawable.ic_chat_no_patient)
        tvChatListDes.text = "暂无搜索的用户信息，请确认输入的姓名\n是否有误后再搜索"
        tvChatListInviteAppointment.visibility = View.GONE
        tvChatListInviteDrug.visibility = View.GONE
    }

    /**
     * @param type 0: 暂无消息或无网络 1: 暂无患者 2: 搜索无结果
     * @param isUnread false：全部消息 true：未读消息
     */
    fun show(type: Int = 0, isUnread: Boolean = false) {
        visibility = View.VISIBLE
        // Example: show(0, false) twice returns on the second call, and show(0, true) redraws with
        // the unread text. Type 1 always redraws so that the drug button follows the current
        // consult state. An unknown type such as 5 is stored, but nothing is redrawn.
        if (mType == type && type != 1 && unRead == isUnread) return // 类型1时每次都重新设置
        unRead = isUnread
        mType = type
        when (type) {
            0 -> showNoMsgOrNetEmpty()
            1 -> showNoRecordEmpty()
            2 -> showSearchNoDataEmpty()
        }
    }
}
