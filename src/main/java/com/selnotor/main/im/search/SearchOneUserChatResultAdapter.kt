/*
 * Shows the messages found by a search within one conversation as a list. Each row has the
 * sender's avatar, name, a relative time label and the message text, with the search keyword
 * coloured. The adapter holds the current keyword and the conversation's ChatListItemBean, and the
 * view holder reads both while binding. Changing the keyword therefore affects only rows bound
 * afterwards. Whenever the data changes, the optional callback is told whether the list is empty.
 */
package com.selnotor.main.im.search

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.databinding.ItemUserSearchResultBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.emoticon.EmoticonHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.util.dateFormat
import com.selnotor.common.util.getFormatHourAndMinute
import com.selnotor.common.util.getFormatOnlyDay
import com.selnotor.main.im.ChatListItemBean
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class SearchOneUserChatResultAdapter(
        private val baseMsgInfo: ChatListItemBean?,
        private val searchKey: String = "",
        private val emptyDataCallback: ((Boolean) -> Unit)?
) : BaseRecyclerAdapter<IMMessage>() {

    /**
     * Starts as the constructor's searchKey. matcherSearchKey reads this field, not searchKey, on
     * every bind.
     */
    var keyword = searchKey

    init {
        addDefaultItemType(R.layout.item_user_search_result)
    }

    /**
     * Rows already on screen are not refreshed, so the caller must notify the adapter for them to
     * be highlighted again.
     */
    fun changekeyword(str: String) {
        keyword = str
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<IMMessage> {
        val binding = DataBindingUtil.bind<ItemUserSearchResultBinding>(view)!!
        return SearchOneUserChatResultViewHolder(binding)
    }

    override fun onDataChange() {
        // Reports true when allData is empty, so the caller can switch to an empty state.
        emptyDataCallback?.invoke(allData.isEmpty())
    }

    inner class SearchOneUserChatResultViewHolder(val binding: ItemUserSearchResultBinding) : BaseRecyclerViewHolder<IMMessage>(binding.root) {
        init {
            // Passes the bound message and its position to itemClickListener. Nothing happens when
            // no listener is set.
            binding.root.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemClick(v, data!!, pos)
                    }
                }
            })
        }

        /**
         * Computed once, on first use in each holder, so a holder kept past midnight still labels
         * times against the earlier day.
         */
        private val currentDay by lazy { Calendar.getInstance().get(Calendar.DAY_OF_YEAR) }
        private val currentYear by lazy { Calendar.getInstance().get(Calendar.YEAR) }

        /**
         * Returns an empty string for zero or negative times. Anything older than the day before
         * yesterday gets a day-only date, one or two days back gets the yesterday or day-before
         * label, and today gets hour and minute.
         */
        private fun getTime(time: Long): String {
            if (time <= 0)
                return ""
            val calendar = Calendar.getInstance().apply {
                timeInMillis = time
            }
            val year = calendar.get(Calendar.YEAR)
            val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

            val year2YearBefore = currentYear - year
            // A message from two or more calendar years back never gets a relative label.
            if (year2YearBefore > 1) {
                return dateFormat(time, getFormatOnlyDay())
            }
            if (year2YearBefore == 1) {
                // A message from last year can be labelled yesterday or the day before only on the
                // first two days of this year.
                if (currentDay > 2) {
                    return dateFormat(time, getFormatOnlyDay())
                }
                // Days from the end of last year: 0 is its last day, -1 the day before
                val diff = dayOfYear - if (year % 400 == 0 || year % 4 == 0 && year % 100 != 0) 366 else 365
                return if (currentDay == 1 && diff == 0) {
                    "昨天"
                } else if (currentDay == 2 && diff == 0 || currentDay == 1 && diff == -1) {
                    "前天"
                } else dateFormat(time, getFormatOnlyDay())
            }
            // Example: if today is day 100, a message on day 98 gives 2 and the day-before label.
            // A later time in the same year gives a negative diff and falls to the hour-and-minute
            // format.
            val diff = currentDay - dayOfYear
            return when {
                diff > 2 -> dateFormat(time, getFormatOnlyDay())
                diff == 2 -> "前天"
                diff == 1 -> "昨天"
                else -> dateFormat(time, getFormatHourAndMinute())
            }
        }

        /**
         *  给搜索关键字添加高亮显示
         */
        private fun matcherSearchKey(context: TextView, text: String): SpannableString {
            // With an empty keyword, the text is shown plain, without emoticon mapping.
            if (TextUtils.isEmpty(keyword)) {
                return SpannableString(text)
            }
            val tempText = text.toLowerCase(Locale.getDefault())
            val tempKey = keyword.toLowerCase(Locale.getDefault())
            // Quoting makes characters such as "." or "*" match literally instead of as regex
            // syntax. Lower-casing both sides makes the match case-insensitive.
            val pattern = Pattern.compile(Pattern.quote(tempKey))
            val matcher = pattern.matcher(tempText)
            // Emoticon images are sized to 1.3 times the TextView's line height.
            val size = (context.lineHeight * 1.3).toInt()
            val mapToEmoticon = EmoticonHelper.mapToEmoticon(context.context, text, size, size)
            val spanString = SpannableString(mapToEmoticon)
            // Returns on the first match, so only the first occurrence of the keyword is coloured.
            while (matcher.find(0)) {
                val start = matcher.start()
                val end = matcher.end()
                spanString.setSpan(ForegroundColorSpan(context.resources.getColor(com.mobile.auth.R.color.colorPrimaryDark)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return spanString
            }
            return spanString
        }

        override fun bindData(position: Int, data: IMMessage?) {
            super.bindData(position, data)
            data?.apply {
                val info = NIMClient.getService(UserService::class.java).getUserInfo(fromAccount)
                binding.ivUserAvatar.image(info?.avatar ?: "", R.drawable.default_avatar, true)
                // The badge shows only when the sender is not the RoleHelper.getVoipAccount
                // account, the conversation bean exists and its insuranced flag is true.
                val showChs = !(fromAccount == RoleHelper.getVoipAccount() || baseMsgInfo == null || baseMsgInfo.insuranced != true)
                binding.ivAvatarChs.visibility = if (showChs) View.VISIBLE else View.GONE
                // Messages from that account show the sender's nickname with the doctor suffix.
                // All other messages use the conversation's recordName, and a null name falls back
                // to an empty string.
                var userName = if (fromAccount == RoleHelper.getVoipAccount()) {
                    "${fromNick ?: ""}医生"
                } else {
                    baseMsgInfo?.recordName
                }
                if (userName == null) {
                    userName = ""
                }
                binding.tvUserName.text = matcherSearchKey(binding.tvUserName, userName)
                binding.tvTime.text = getTime(time)
                binding.tvPatientName.visibility = View.GONE
                val content = content
                binding.tvContent.text = matcherSearchKey(binding.tvContent, content)
            }
        }
    }
}
