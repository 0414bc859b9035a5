/*
 * Shows a chat screen's bottom action tabs as swipeable pages, each a four-column grid. bindData
 * hides the view for no tabs, otherwise splits the list into pages of up to eight and feeds them
 * to a ViewPager2. Each page holder hands its slice to an inner grid adapter, and a sliding
 * indicator follows the current page. Tapping a tab opens its url in a web screen if the url is
 * non-blank, otherwise dispatches on its type to the hosting ChattingActivity, the shared
 * viewModel or a dialog.
 */
package com.selnotor.im

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.ChatBottomTabInfo
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.widget.PickImageDialog
import com.elrivia.sun.ui.widget.SlidingIndicator
import com.elrivia.sun.vm.ChattingViewModel
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.util.DataReporter

/**
 * The JvmOverloads constructors let the view be created from XML as well as from code.
 */
class ChattingBottomTabView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attributes, defStyle) {

    /**
     * One adapter item is one page, a list of at most eight tabs.
     */
    private val mPageAdapter by lazy {
        ChatBottomTabPageAdapter()
    }

    private val viewPager: ViewPager2 by lazy {
        findViewById<ViewPager2>(R.id.bottomTabViewPager)
    }

    private val chatTabPageIndicator by lazy {
        findViewById<SlidingIndicator>(R.id.chatTabPageIndicator)
    }

    /**
     * Keeps the indicator in step when the user swipes. It is registered only while the view is
     * attached to a window.
     */
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            chatTabPageIndicator.onItemSelect(position)
        }
    }

    /**
     * Set by the owner. While it is null, tabs whose action needs it do nothing.
     */
    var viewModel: ChattingViewModel? = null

    init {
        // Must run before the adapter is set, because the lazy viewPager lookup finds nothing
        // until the layout is inflated.
        inflate(context, R.layout.view_chat_bottom_tab, this)
        viewPager.adapter = mPageAdapter
    }

    /**
     * A null or empty list hides the whole view. For example, 10 tabs: indexes 0–7 fill the first
     * page, index 8 closes it and starts a second page, and index 9 joins that page. The result is
     * pages of 8 and 2, and the indicator count is 2.
     */
    fun bindData(list: List<ChatBottomTabInfo>?) {
        if (list == null || list.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        ZyLog.d("chat/bottom size=${list.size}")
        // The split runs over this local copy, not over the caller's list.
        val source = ArrayList<ChatBottomTabInfo>().apply { addAll(list) }
        val result = ArrayList<List<ChatBottomTabInfo>>()
        var item = ArrayList<ChatBottomTabInfo>()
        // Split the tabs into pages of eight
        source.forEachIndexed { index, chatBottomTabInfo ->
            if (index == 0) {
                item.add(chatBottomTabInfo)
            } else {
                // Every multiple of eight after index 0 closes the current page and opens a new
                // one.
                if (index % 8 > 0) {
                    item.add(chatBottomTabInfo)
                } else {
                    result.add(item)
                    item = ArrayList()
                    item.add(chatBottomTabInfo)
                }
            }
        }
        // Adds the last, partly filled page. Because the list is non-empty, at least one page
        // always exists.
        if (item.isNotEmpty()) result.add(item)
        mPageAdapter.setNewData(result)
        // Jumps to the first page without animation, to match the indicator being reset to 0
        // below.
        viewPager.setCurrentItem(0, false)
        // With only one page there is nothing to swipe, so the indicator is hidden.
        if (result.size < 2) {
            chatTabPageIndicator.visibility = View.GONE
        } else {
            chatTabPageIndicator.visibility = View.VISIBLE
            chatTabPageIndicator.setCount(result.size)
            chatTabPageIndicator.onItemSelect(0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager.registerOnPageChangeCallback(pageListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the listener added on attach, so the pager stops calling into this view once it
        // leaves the window.
        viewPager.unregisterOnPageChangeCallback(pageListener)
    }

    inner class ChatBottomTabPageAdapter : BaseRecyclerAdapter<List<ChatBottomTabInfo>>() {

        init {
            addDefaultItemType(R.layout.item_page_chat_bottom_tab)
        }

        override fun createContentViewHolder(
            view: View,
            viewType: Int
        ): ChatBottomTabPageViewHolder {
            return ChatBottomTabPageViewHolder(view)
        }

    }

    /**
     * Each page holder keeps its own inner grid adapter and reuses it across binds.
     */
    inner class ChatBottomTabPageViewHolder(private val view: View) :
        BaseRecyclerViewHolder<List<ChatBottomTabInfo>>(view) {

        private val recyclerView: RecyclerView by lazy {
            view.findViewById<RecyclerView>(R.id.bottomTabPageRecyclerView)
        }

        private val adapter: ChatBottomTabListAdapter by lazy { ChatBottomTabListAdapter() }

        override fun bindData(position: Int, data: List<ChatBottomTabInfo>?) {
            super.bindData(position, data)
            data ?: return
            // Four columns, so a full page of eight tabs shows as two rows.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.adapter = adapter
            adapter.setNewData(data)
        }

    }

    inner class ChatBottomTabListAdapter : BaseRecyclerAdapter<ChatBottomTabInfo>() {

        init {
            addDefaultItemType(R.layout.item_chat_bottom_tab)
        }

        override fun createContentViewHolder(
            view: View,
            viewType: Int
        ): ChatBottomTabViewHolder {
            return ChatBottomTabViewHolder(view)
        }

    }

    inner class ChatBottomTabViewHolder(private val view: View) :
        BaseRecyclerViewHolder<ChatBottomTabInfo>(view) {

        private val ivBottomTabIcon: ImageView by lazy {
            view.findViewById<ImageView>(R.id.ivBottomTabIcon)
        }

        private val tvBottomTabText: TextView by lazy {
            view.findViewById<TextView>(R.id.tvBottomTabText)
        }

        init {
            // All taps on the tab go through onClickItem.
            itemView.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    onClickItem()
                }
            })
        }

        /**
         * A non-blank url takes precedence and returns before any type is checked. Activity-based
         * types act only when the context is a ChattingActivity. The "?: return" branches simply
         * end the method when viewModel is null.
         */
        private fun onClickItem() {
            data?.url?.takeIf { it.isNotBlank() }?.let {
                CommonWebActivity.start(context, it)
                return
            }
            when (data?.type) {
                "VALUE_ADDED_SERVICES" -> {
                    val activity = context
                    if (activity is ChattingActivity) {
                        activity.onClickAddService()
                    }
                }
                "GENETIC_TEST" -> {
                    val activity = context
                    if (activity is ChattingActivity) {
                        activity.onClickGeneCheck()
                    }
                    // The report is sent even if the context is not a ChattingActivity.
                    DataReporter.dataReport(context, "Ba39")
                }
                "QUICK_REPLY" -> {
                    viewModel?.quickReply() ?: return
                }
                "GIVE_CHAT" -> {
                    val activity = context
                    if (activity is ChattingActivity) {
                        activity.clickGiveMsg()
                    }
                }
                "CHAT_LOG" -> {
                    viewModel?.clickHistoryMenu(context, 0) ?: return
                }
                "SHOOT_VIDEO" -> {
                    viewModel?.clickCameraVideo() ?: return
                }
                "PHOTO" -> {
                    PickImageDialog(context, 100).show()
                }
                "FACE_CHAT" -> {
                    viewModel?.clickFaceToFaceInAdvance(context) ?: return
                }
                "REFERRALS" -> {
                    val activity = context
                    if (activity is ChattingActivity) {
                        activity.onClickReferral()
                    }
                }
                "VOICE_PHONE" -> {
                    // Checked first, so no report is sent when there is no viewModel to place the
                    // call.
                    if (viewModel == null) return
                    DataReporter.dataReport(
                        context,
                        if (RoleHelper.isDoctor()) "Ba09" else "Bj12",
                        hashMapOf<String, Any>("按钮文案" to "语音电话")
                    )
                    viewModel?.makePhoneCall(false) ?: return
                }
                "VIDEO_CHAT" -> {
                    if (viewModel == null) return
                    DataReporter.dataReport(
                        context,
                        if (RoleHelper.isDoctor()) "Ba09" else "Bj13",
                        hashMapOf<String, Any>("按钮文案" to "视频聊天")
                    )
                    viewModel?.makePhoneCall(true) ?: return
                }
                "TENCENT_CALL" -> {
                    // Starts the same video call as VIDEO_CHAT but sends no report.
                    viewModel?.makePhoneCall(true) ?: return
                }
                "SCALE" -> {
                    val activity = context
                    if (activity is ChattingActivity) {
                        activity.onClickScale()
                    }
                    DataReporter.dataReport(context, "Ba39")
                }
                else -> {
                    // Any other type, including a null type, shows this toast.
                    showToast("当前App版本较低，请前往商店升级!")
                }
            }
        }

        /**
         * Null data returns early and leaves the icon and text from the previous bind.
         */
        override fun bindData(position: Int, data: ChatBottomTabInfo?) {
            super.bindData(position, data)
            data ?: return
            ivBottomTabIcon.image(data.icon)
            tvBottomTabText.text = data.desc
        }

    }
}
