/*
 * Shows the chat messages exchanged with one user that match a search text, and lets the user
 * refine the search. `start` packs the chat item and text into the intent, and `initViews` copies
 * them into the view model via `getIntentInfo`. It then fills the toolbar search field and the
 * user header, and posts the item's preloaded message list to `chatListData`. `setupSubscribers`
 * feeds each emission to the adapter, whose callback switches between the empty view and the
 * result list. Typing runs `searchChatHistory` on the view model, and tapping a result or the
 * header opens `ChattingActivity`.
 */
package com.selnotor.main.im.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.ui.BaseEmptyView
import com.elrivia.sun.databinding.ItemUserSearchResultBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.web.WebHeaderSearchView
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.main.im.ChatListItemBean

import io.ganguo.library.util.Systems

class SearchUserChatMsgActivity : ZyCustomViewModelActivity<SearchUserChatMsgViewModel>() {
    companion object {
        const val KEY_SEARCH_USER_ITEM = "KEY_SEARCH_USER_ITEM"
        const val KEY_SEARCHTEXT = "KEY_SEARCHTEXT"

        /**
         * Nothing happens when context is null; a null bean is left out of the intent, so
         * `localUserItem` is later read as null.
         */
        @JvmStatic
        fun start(context: Context?, bean: ChatListItemBean?, searchText: String) {
            context?.let {
                val intent = Intent(context, SearchUserChatMsgActivity::class.java).apply {
                    bean?.let { item -> putExtra(KEY_SEARCH_USER_ITEM, item) }
                    putExtra(KEY_SEARCHTEXT, searchText)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * Bound in `initViews` from the included header layout; stays null until then.
     */
    private var userSearchResult: ItemUserSearchResultBinding? = null

    private var webSearchView: WebHeaderSearchView? = null
    private val llContent: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llContent) }
    private val llResult: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llResult) }
    private val layoutUserInfo: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layoutUserInfo) }
    private val rcListResult: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rcListResult) }
    private val emptyView: BaseEmptyView by lazy { findViewById<BaseEmptyView>(R.id.emptyView) }

    /**
     * Lazy, so the view model's `localUserItem` and `searchText` are read on first use. If that
     * use came before `getIntentInfo`, the adapter would hold null and an empty string. Later
     * keyword changes reach it only through `changekeyword`.
     */
    private val searchResultAdapter by lazy {
        SearchOneUserChatResultAdapter(activityViewModel?.localUserItem, activityViewModel?.searchText ?: "") {
            formatSearchEmptyInfo(it)
        }
    }

    /**
     * Called by the adapter with whether its list is empty, so exactly one of `emptyView` and
     * `llResult` is shown.
     */
    private fun formatSearchEmptyInfo(isEmpty: Boolean) {
        emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        llResult.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun getLayoutId(): Int = R.layout.activity_search_user_chat_msg

    override fun getViewModelClass(): Class<SearchUserChatMsgViewModel> = SearchUserChatMsgViewModel::class.java

    /**
     * Missing extras leave the item null and the search text empty.
     */
    private fun getIntentInfo() {
        activityViewModel?.let {
            it.localUserItem = intent?.getParcelableExtra(KEY_SEARCH_USER_ITEM)
        }
        activityViewModel?.let {
            it.searchText = intent?.getStringExtra(KEY_SEARCHTEXT) ?: ""
        }
    }

    override fun initListener() {
        webSearchView?.apply {
            // 取消
            setTextRightAction {
                finish()
            }
            // 搜索输入框文字监听
            setTextChangedAction {
                // Each text change starts a new history search, and the adapter's highlight
                // keyword is updated from the completion callback.
                activityViewModel?.searchChatHistory(it) {
                    searchResultAdapter.changekeyword(it)
                }
            }
        }
        searchResultAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<IMMessage> {
            override fun onItemClick(view: View, model: IMMessage, i: Int) {
                // Opens the chat at the tapped message's session, passing the message and the
                // current search text so the chat can locate it.
                ChattingActivity.makeIntent(this@SearchUserChatMsgActivity, model.sessionId, model, activityViewModel?.searchText ?: "")
            }
        })
        // Opens the whole chat by the item's `tid`, falling back to an empty string when the item
        // is absent.
        layoutUserInfo.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                ChattingActivity.makeIntent(this@SearchUserChatMsgActivity, activityViewModel?.localUserItem?.tid ?: "")
            }
        }))
    }

    override fun initViews() {
        getIntentInfo()
        webSearchView = toolbar?.findViewById<WebHeaderSearchView>(R.id.webSearchView)

        webSearchView?.setIvSearchIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_search_bar_icon, null))
        // The title keeps only the part of `recordName` before the first "(", e.g. "abc(def)"
        // gives "abc". A name without "(" is used whole, and one starting with "(" gives an empty
        // title.
        activityViewModel?.localUserItem?.let {
            it.recordName?.let { name ->
                if (name.contains("(").not()) {
                    webSearchView?.setTvSearchIconTitle(name)
                } else {
                    val leftIndex = name.indexOf("(")
                    val str2 = name.substring(0, leftIndex)
                    webSearchView?.setTvSearchIconTitle(str2)
                }
            }
        }

        webSearchView?.setTvCancelText(Color.parseColor("#FF3E4B5F"))
        webSearchView?.setTvCancelTextStype(true, "取消")

        val searchText = activityViewModel?.searchText ?: ""
        webSearchView?.setText(searchText)

        webSearchView?.setHintText("搜索聊天记录")
        // 设置最大输入文字数
        webSearchView?.setEvWebHeaderSearchEnterMax(100u)

        // Header fields are filled only when `localUserItem` exists; time and content are hidden
        // and the arrow shown, unlike a normal result row.
        userSearchResult = DataBindingUtil.bind(layoutUserInfo)
        activityViewModel?.localUserItem?.let {
            userSearchResult?.ivUserAvatar?.let { imageView ->
                imageView.image(it.avatar, R.drawable.default_avatar, true)
            }
            userSearchResult?.ivAvatarChs?.visibility = if (it.insuranced) View.VISIBLE else View.GONE
            userSearchResult?.tvUserName?.text = it.recordName
            userSearchResult?.tvPatientName?.text = it.userName
            userSearchResult?.ivRightArrow?.visibility = View.VISIBLE
            userSearchResult?.tvTime?.visibility = View.GONE
            userSearchResult?.tvContent?.visibility = View.GONE
        }

        rcListResult.layoutManager = LinearLayoutManager(this@SearchUserChatMsgActivity)
        rcListResult.adapter = searchResultAdapter
        rcListResult.addItemDecoration(LinearItemDecoration().apply {
            mSpanSpace = getDp(12)
        })

        // Posting rather than setting defers delivery to the main thread, so the observer added in
        // `setupSubscribers` still receives this first list. A null list becomes empty.
        activityViewModel?.chatListData?.postValue(activityViewModel?.localUserItem?.searchIMMessageList ?: emptyList())
        // Holds the last seen scroll state, so the keyboard is hidden on every change, e.g. idle
        // to dragging.
        var state = rcListResult.scrollState
        rcListResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != state) {
                    state = newState
                    Systems.hideKeyboard(this@SearchUserChatMsgActivity)
                }
            }
        })
    }

    override fun setupSubscribers() {
        // Each emission replaces the adapter's data wholesale.
        activityViewModel?.chatListData?.observe(this, Observer {
            searchResultAdapter.setNewData(it)
        })
    }
}
