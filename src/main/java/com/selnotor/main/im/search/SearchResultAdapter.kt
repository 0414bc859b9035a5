/*
 * Displays chat search results as one list that mixes section title rows, matched users and
 * matched messages, picking each row's layout and holder from the item's itemOtherType. User and
 * message rows highlight the first case-insensitive match of the keyword in names and message
 * text, and show the last message time as a relative label. Title rows show a heading and a "more"
 * marker. Clicks on either kind of row go through their own listener class to the holder's item
 * click listener. Every data change reports to the optional callback whether the list is empty.
 */
package com.selnotor.main.im.search

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.elrivia.sun.databinding.ItemUserSearchResultBinding
import com.elrivia.sun.databinding.ItemUserSearchResultTitleBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.emoticon.EmoticonHelper
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.util.dateFormat
import com.selnotor.common.util.formatHourAndMinute
import com.selnotor.common.util.formatOnlyDay
import com.selnotor.main.im.ChatListItemBean

import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class SearchResultAdapter(private val searchKey: String = "", private val emptyDataCallback: ((isEmpty: Boolean) -> Unit)?) : BaseRecyclerAdapter<ChatListItemBean>() {
    // 搜索关键词
    var keyword = searchKey

    init {
        // User and message rows share one layout, so only the view type decides whether the
        // message content gets highlighted.
        addItemType(TYPE_USER, R.layout.item_user_search_result)
        addItemType(TYPE_MSG, R.layout.item_user_search_result)
        addItemType(TYPE_TITLE, R.layout.item_user_search_result_title)
    }

    fun changekeyword(str: String) {
        keyword = str
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<ChatListItemBean> {
        return when (viewType) {
            // The cast holds only while the layout registered for this type generates this binding
            // class.
            TYPE_USER -> SearchResultViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!! as ItemUserSearchResultBinding)
            TYPE_MSG -> SearchResultViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!! as ItemUserSearchResultBinding)
            TYPE_TITLE -> SearchTitleViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!! as ItemUserSearchResultTitleBinding)
            else -> BaseRecyclerViewHolder<ChatListItemBean>(view)
        }
    }

    override fun onDataChange() {
        // Reports whether allData is empty; with no callback passed, nothing happens.
        emptyDataCallback?.invoke(allData.isEmpty())
    }

    override fun getContentItemType(realPosition: Int, item: ChatListItemBean): Int {
        // The type comes from the item itself, so whoever builds the list must set itemOtherType
        // to TYPE_USER, TYPE_MSG or TYPE_TITLE.
        return item.itemOtherType
    }

    inner class SearchResultViewHolder(val binding: ItemUserSearchResultBinding) : BaseRecyclerViewHolder<ChatListItemBean>(binding.root) {
        /**
         * Both values are read on first use and then kept for the life of this holder.
         */
        private val currentYear by lazy {
            Calendar.getInstance().get(Calendar.YEAR)
        }
        private val currentDay by lazy {
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        }

        init {
            binding.root.setOnClickListener(SearchResultClickListener(this))
        }

        private fun getTime(time: Long): String {
            // Zero or negative times get an empty label.
            if (time <= 0) return ""

            val instance = Calendar.getInstance().also { it.timeInMillis = time }
            val timeYear = instance.get(Calendar.YEAR)
            val timeDay = instance.get(Calendar.DAY_OF_YEAR)

            when {
                currentYear - timeYear > 1 -> return time.dateFormat(formatOnlyDay)
                // Times from the previous year can still read as yesterday or the day before, but
                // only during the first two days of the current year.
                currentYear - timeYear == 1 -> when {
                    currentDay > 2 -> return time.dateFormat(formatOnlyDay)
                    else -> {
                        //去年好几天；可能跨了一年，今年一天；前天，昨天
                        val dayLastYearLastDay = timeDay - if (timeYear % 400 == 0 || timeYear % 4 == 0 && timeYear % 100 != 0) 366 else 365
                        when {
                            currentDay == 2 && dayLastYearLastDay == 0 || currentDay == 1 && dayLastYearLastDay == -1 -> return "前天"
                            currentDay == 1 && dayLastYearLastDay == 0 -> return "昨天"
                            else -> return time.dateFormat(formatOnlyDay)
                        }
                    }
                }
                else -> when {
                    // Within one year, the day-of-year gap gives the label: 3 or more shows the
                    // date, 2 "前天", 1 "昨天", and 0 (today) shows hour and minute.
                    currentDay - timeDay > 2 -> return time.dateFormat(formatOnlyDay)
                    currentDay - timeDay == 2 -> return "前天"
                    currentDay - timeDay == 1 -> return "昨天"
                    else -> return time.dateFormat(formatHourAndMinute)
                }
            }
        }

        private fun TextView.matcherSearchKey(text: String, enterSearchKey: String = "") = text.let {
            // An explicit key overrides the adapter keyword, which lets the message-count text be
            // highlighted instead.
            val key = if (enterSearchKey.isEmpty()) keyword else enterSearchKey
            // With no key, the text is returned as it is, without emoticon mapping.
            if (key.isEmpty()) return@let SpannableString(it)
            // Both sides are lowercased with the default locale for a case-insensitive match, and
            // the key is quoted so regex characters match literally.
            val pattern = Pattern.compile(Pattern.quote(key.toLowerCase(Locale.getDefault()))).matcher(it.toLowerCase(Locale.getDefault()))
            val emoticonSize = (lineHeight * 1.3).toInt()
            val spannableString = SpannableString(EmoticonHelper.mapToEmoticon(context, it, emoticonSize, emoticonSize))
            // Only the first occurrence is coloured.
            if (pattern.find(0)) {
                val subShart = pattern.start()
                val subEnd = pattern.end()
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(com.mobile.auth.R.color.colorPrimaryDark)), subShart, subEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableString
        }

        override fun bindData(position: Int, data: ChatListItemBean?) {
            super.bindData(position, data)
            if (data != null) {
                binding.ivUserAvatar.image(data.avatar, R.drawable.default_avatar, true)
                binding.ivAvatarChs.visibility = if (data.insuranced) View.VISIBLE else View.GONE
                binding.tvUserName.text = binding.tvUserName.matcherSearchKey(data.recordName)
                binding.tvTime.text = getTime(data.lastMsgTime)
                binding.tvPatientName.text = binding.tvPatientName.matcherSearchKey(data.userName)
                // Set plainly first so user rows show the content unhighlighted.
                binding.tvContent.text = data.msgContent

                if (TYPE_MSG == data.itemOtherType) {
                    binding.tvContent.text = binding.tvContent.matcherSearchKey(data.msgContent)

                    val searchIMMessageList = data.searchIMMessageList
                    // When more than one message matched, the count text such as "3条" is
                    // highlighted instead of the keyword.
                    if (null != searchIMMessageList && searchIMMessageList.size > 1) {
                        binding.tvContent.text = binding.tvContent.matcherSearchKey(data.msgContent, "${searchIMMessageList.size}条")
                    }
                }
            }
        }
    }

    inner class SearchTitleViewHolder(val binding: ItemUserSearchResultTitleBinding) : BaseRecyclerViewHolder<ChatListItemBean>(binding.root) {

        init {
            binding.root.setOnClickListener(SearchTitleClickListener(this))
        }

        override fun bindData(position: Int, data: ChatListItemBean?) {
            super.bindData(position, data)
            data?.let {
                binding.tvTitle.text = data.msgContent
                // The more marker shows only when haveMore is set, the same condition under which
                // the title click listener forwards clicks.
                binding.tvMore.visibility = if (it.haveMore) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * Values compared against ChatListItemBean.itemOtherType.
         */
        const val TYPE_USER = 0
        const val TYPE_MSG = 1
        const val TYPE_TITLE = 2
        const val ID_USER_TITLE = -100
        const val ID_MSG_TITLE = -101
    }
}
