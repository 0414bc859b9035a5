package com.selnotor.main.im

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.util.dateFormat
import com.selnotor.common.util.formatHourAndMinute
import com.selnotor.common.util.formatOnlyDay
import java.util.Calendar

class ChatListAdapter : BaseRecyclerAdapter<ChatListItemBean>() {
    init {
        addDefaultItemType(R.layout.item_tab_chat_list)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<ChatListItemBean> {
        return ChatListViewHolder(view)
    }

    class ChatListViewHolder(view: View) : BaseRecyclerViewHolder<ChatListItemBean>(view) {

        private val ivUserAvatar: ImageView by lazy { view.findViewById<ImageView>(R.id.ivAvatar) }
        private val ivAvatarChs: ImageView by lazy { view.findViewById<ImageView>(R.id.ivAvatarChs) }
        private val tvRecordName: TextView by lazy { view.findViewById<TextView>(R.id.tvRecordInfo) }
        private val tvUserName: TextView by lazy { view.findViewById<TextView>(R.id.tvUserName) }
        private val tvMsgContent: TextView by lazy { view.findViewById<TextView>(R.id.tvMsgContent) }
        private val tvUnreadMsgCount: TextView by lazy { view.findViewById<TextView>(R.id.tvUnreadMsgCount) }
        private val tvLastMsgTime: TextView by lazy { view.findViewById<TextView>(R.id.tvLastMsgTime) }

        private val currentYear: Int by lazy { Calendar.getInstance().get(Calendar.YEAR) }
        private val currentDay: Int by lazy { Calendar.getInstance().get(Calendar.DAY_OF_YEAR) }

        private fun getTime(time: Long): String {
            if (time <= 0) return ""
            val calendar = Calendar.getInstance().apply { timeInMillis = time }
            val yearOfTime = calendar[Calendar.YEAR]
            val dayOfTime = calendar[Calendar.DAY_OF_YEAR]
            val yearDiff = currentYear - yearOfTime
            when {
                yearDiff > 1 -> { // 2年前
                    return dateFormat(time, formatOnlyDay)
                }
                yearDiff == 1 -> { // 1年前(除了1月1日~2日)
                    // 1月1日~2日显示昨天前天的日期
                    if (currentDay > 2) return dateFormat(time, formatOnlyDay)

                    val daysOfYear =
                        if (yearOfTime % 400 == 0 || (yearOfTime % 4 == 0 && yearOfTime % 100 != 0)) 366 else 365
                    val dayDiff = dayOfTime - daysOfYear
                    return when {
                        // 前天
                        (currentDay == 2 && dayDiff == 0) || (currentDay == 1 && dayDiff == -1) -> "前天"
                        // 昨天
                        currentDay == 1 && dayDiff == 0 -> "昨天"
                        else -> {
                            dateFormat(time, formatOnlyDay)
                        }
                    }
                }
                else -> { // 本年
                    val dayDiff = currentDay - dayOfTime
                    return when {
                        // 前天
                        dayDiff == 2 -> "前天"
                        // 昨天
                        dayDiff == 1 -> "昨天"
                        dayDiff > 2 -> {
                            dateFormat(time, formatOnlyDay)
                        }
                        else -> {
                            dateFormat(time, formatHourAndMinute)
                        }
                    }
                }
            }
        }

        override fun bindData(position: Int, data: ChatListItemBean?) {
            super.bindData(position, data)
            data ?: return

            ivUserAvatar.image(data.avatar, R.drawable.default_avatar, true)
            tvUserName.text = data.userName
            tvRecordName.text = data.recordName
            tvMsgContent.text = if (data.msgContent == "[自定义消息]") "[系统消息]" else data.msgContent
            tvLastMsgTime.text = getTime(data.lastMsgTime)
            if (data.unReadCount > 0) {
                // 显示未读消息数
                tvUnreadMsgCount.visibility = View.VISIBLE
                tvUnreadMsgCount.text = if (data.unReadCount < 100) data.unReadCount.toString() else "99+"
            } else {
                tvUnreadMsgCount.visibility = View.GONE
            }

            ivAvatarChs.visibility = if (data.insuranced) View.VISIBLE else View.GONE
        }
    }
}
