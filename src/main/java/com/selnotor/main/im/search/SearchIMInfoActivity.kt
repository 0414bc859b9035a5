/*
 * Runs an IM search screen that switches one layout between a search-history panel and a results
 * panel. Text typed into the toolbar search view either resets the screen to history (empty text)
 * or asks the view model to search. The view model's two LiveData result lists are merged by
 * analysisSearchResult into one grouped list for the result adapter. Both adapters report
 * emptiness back through callbacks into formatSearchEmptyInfo, which decides which panel and which
 * empty state is visible. Item clicks save the current query to history before they navigate.
 */
package com.selnotor.main.im.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.ui.BaseEmptyView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.web.WebHeaderSearchView
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.log.ZyLog
import com.selnotor.main.im.ChatListItemBean

import io.ganguo.library.util.Systems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

class SearchIMInfoActivity : BaseViewModelActivity<SearchIMInfoViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.apply {
                startActivity(Intent(context, SearchIMInfoActivity::class.java))
            }
        }
    }

    /**
     * Assigned from the toolbar in initViews and null until then; every use goes through a safe
     * call, so calls made earlier do nothing.
     */
    var webSearchView: WebHeaderSearchView? = null
    private val llHistory by lazy { findViewById<LinearLayout>(R.id.llHistory) }
    private val rcHistoryList by lazy { findViewById<RecyclerView>(R.id.rcHistoryList) }
    private val flClearItem by lazy { findViewById<FrameLayout>(R.id.flClearItem) }
    private val tvEmptyTitle by lazy { findViewById<TextView>(R.id.tvEmptyTitle) }
    /**
     * The callback always passes true, so any emptiness report from the history list brings the
     * history panel to the front.
     */
    private val searchHistoryAdapter by lazy {
        SearchHistoryAdapter { isEmpty -> formatSearchEmptyInfo(true, isEmpty) }
    }

    /**
     * isHistoryType picks the panel to show and hides the other one; isEmpty then picks between
     * that panel's empty placeholder and its list. For example, (false, true) hides llHistory,
     * shows llSearchList, shows emptyView and hides rcListResult.
     */
    private fun formatSearchEmptyInfo(isHistoryType: Boolean, isEmpty: Boolean) {
        if (isHistoryType) {
            llHistory.visibility = View.VISIBLE
            llSearchList.visibility = View.GONE
            tvEmptyTitle.visibility = if (isEmpty) View.VISIBLE else View.GONE
            rcHistoryList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        } else {
            llHistory.visibility = View.GONE
            llSearchList.visibility = View.VISIBLE
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            rcListResult.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    private val llSearchList by lazy { findViewById<LinearLayout>(R.id.llSearchList) }
    private val rcListResult by lazy { findViewById<RecyclerView>(R.id.rcListResult) }
    private val emptyView by lazy { findViewById<BaseEmptyView>(R.id.emptyView) }
    /**
     * The explicit type is required because the callback refers to searchResultAdapter itself.
     */
    private val searchResultAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter { isEmpty ->
            searchResultAdapter.changekeyword(activityViewModel?.searchText ?: "")
            formatSearchEmptyInfo(false, isEmpty)
        }
    }

    override fun initListener() {
        // The right-hand text action closes the screen.
        webSearchView?.setTextRightAction { finish() }
        // An empty field resets the screen to history; any other text starts a search with the
        // whole current text.
        webSearchView?.setTextChangedAction {
            if (it.isEmpty()) {
                toResetView()
            } else {
                activityViewModel?.search(it)
            }
        }
        // Tapping a history entry saves it again, runs it as a search and writes it into the
        // search field.
        searchHistoryAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<String> {
            override fun onItemClick(view: View, model: String, position: Int) {
                activityViewModel?.addUserSearchHistoryInfo(model)
                activityViewModel?.search(model)
                webSearchView?.text = model
                // The keyboard is hidden after the search is started.
                Systems.hideKeyboard(this@SearchIMInfoActivity)
            }
        })
        searchResultAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ChatListItemBean> {
            override fun onItemClick(view: View, model: ChatListItemBean, position: Int) {
                // The history entry saved is the text in the field, not the title of the tapped
                // row.
                webSearchView?.editText?.let { et ->
                    activityViewModel?.addUserSearchHistoryInfo(et.text.toString())
                }
                // Rows are dispatched by itemOtherType. 2 is the header row built in
                // analysisSearchResult, 1 is a row that carries matched messages, and any other
                // value opens a chat by tid.
                when (model.itemOtherType) {
                    1 -> {
                        // Exactly one matched message opens that chat directly, along with the
                        // message and the query. A null list or any other count goes to
                        // SearchUserChatMsgActivity.
                        if (model.searchIMMessageList?.size == 1) {
                            ChattingActivity.makeIntent(
                                this@SearchIMInfoActivity,
                                model.searchIMMessageList?.first()?.sessionId,
                                model.searchIMMessageList?.first(),
                                activityViewModel?.searchText ?: ""
                            )
                        } else {
                            SearchUserChatMsgActivity.start(
                                this@SearchIMInfoActivity,
                                model,
                                activityViewModel?.searchText ?: ""
                            )
                        }
                    }
                    2 -> {
                        // The header label picks the full list to pass on: the "用户" header sends
                        // chatListData with mode 0, and any other header sends chatHistoryListData
                        // with mode 1. A null list becomes an empty one.
                        val values = if (model.msgContent == "用户") {
                            activityViewModel?.chatListData?.value
                        } else {
                            activityViewModel?.chatHistoryListData?.value
                        } ?: arrayListOf()

                        SearchIMMoreActivity.start(
                            view.context,
                            if (model.msgContent == "用户") 0 else 1,
                            activityViewModel?.searchText ?: "",
                            ArrayList(values)
                        )
                    }
                    else -> {
                        ChattingActivity.makeIntent(
                            view.context,
                            model.tid
                        )
                    }
                }
            }
        })
        //清空搜索历史的提示框
        flClearItem.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                ZyLog.d("imSearchInfoLogTag", "start to clear all search history alert")
                Systems.hideKeyboard(this@SearchIMInfoActivity)
                // History is cleared only when the dialog's right button is pressed; the dialog is
                // then dismissed in the same handler.
                val dialog = CommonDialog(this@SearchIMInfoActivity)
                dialog.setContent("确定删除全部历史搜索")
                dialog.setRightBtnClickListener {
                    activityViewModel?.clearSearchHistoryList()
                    ZyLog.d("imSearchInfoLogTag", "clear all search history")
                    dialog.dismiss()
                }
                dialog.show()
            }
        }))
    }


    /**
     * Posting an empty list fires the chatListData observer. analysisSearchResult ignores it while
     * the field is empty, so the result adapter keeps its old rows, and reloading history is what
     * refills the history panel.
     */
    private fun toResetView() {
        activityViewModel?.chatListData?.postValue(emptyList())
        activityViewModel?.getUserSearchHistoryInfo()
    }

    override fun initViews() {
        // History entries are laid out two per row.
        rcHistoryList.layoutManager = GridLayoutManager(this@SearchIMInfoActivity, 2)
        rcHistoryList.adapter = searchHistoryAdapter
        // Loads saved history at start, so the history panel has content before any query is
        // typed.
        activityViewModel?.getUserSearchHistoryInfo()

        webSearchView = toolbar?.findViewById(R.id.webSearchView)
        webSearchView?.setIvSearchIcon(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_search_bar_icon, null
            )
        )
        webSearchView?.setTvCancelText(Color.parseColor("#FF3E4B5F"))
        webSearchView?.setTvCancelTextStype(true, "取消")
        webSearchView?.hintText = "搜索"
        webSearchView?.setEvWebHeaderSearchEnterMax(100u) // 设置输入字体的最大长度

        rcListResult.layoutManager = LinearLayoutManager(this@SearchIMInfoActivity)
        rcListResult.adapter = searchResultAdapter
        rcListResult.addItemDecoration(
            LinearItemDecoration().apply {
                // Puts 12 dp of spacing between result rows.
                mSpanSpace = 12.dp
            }
        )
        //列表滑动的时候  隐藏键盘
        val scrollState = intArrayOf(rcListResult.scrollState)
        rcListResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != scrollState[0]) {
                    scrollState[0] = newState
                    Systems.hideKeyboard(this@SearchIMInfoActivity)
                }
            }
        })
        // focus the search field and show the keyboard shortly after opening
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs in lifecycleScope, so the job is cancelled if the activity is destroyed before
            // the 300 ms delay ends. Exceptions from focusing or from showing the keyboard are
            // only logged.
            delay(300)
            try {
                webSearchView?.editText?.let { et ->
                    et.requestFocus()
                    Systems.showKeyboard(window, et)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_im_info

    override fun getViewModelClass(): Class<SearchIMInfoViewModel> = SearchIMInfoViewModel::class.java

    override fun setupSubscribers() {
        // Two history streams feed the same adapter through different setters.
        // userSearchHistoryList uses setNewData.
        activityViewModel?.userSearchHistoryList?.observe(this) {
            searchHistoryAdapter.setNewData(it)
        }

        // This stream goes through setNewDataByNotChangeCallBack instead of setNewData.
        activityViewModel?.userSearchHistoryListNoRefreshView?.observe(this) {
            searchHistoryAdapter.setNewDataByNotChangeCallBack(it)
        }

        // A change in either source rebuilds the merged list with the other source's current
        // value, so results that arrive separately still end up in one list.
        activityViewModel?.chatListData?.observe(this) {
            analysisSearchResult(it, activityViewModel?.chatHistoryListData?.value)
        }

        activityViewModel?.chatHistoryListData?.observe(this) {
            analysisSearchResult(activityViewModel?.chatListData?.value, it)
        }
    }

    private fun analysisSearchResult(
        chatListData: List<ChatListItemBean>?,
        chatHistoryListData: List<ChatListItemBean>?
    ) {
        // Nothing is rebuilt while the search field is empty, so results that arrive after the
        // field is cleared leave the adapter unchanged.
        if (StringUtil.isNoEmpty(webSearchView?.editText?.text)) {
            // Each non-empty source becomes a header row (itemOtherType 2) followed by at most 3
            // items. For example, 5 users and 2 history hits give a user header with haveMore
            // true, 3 users, a history header with haveMore false and 2 history rows, so 7 rows in
            // all.
            val newArray = arrayListOf<ChatListItemBean>()
            chatListData?.let { userList ->
                newArray.addAll(
                    ArrayList<ChatListItemBean>().apply {
                        if (userList.isNotEmpty()) {
                            add(
                                ChatListItemBean(
                                    msgContent = "用户",
                                    itemOtherType = 2,
                                    haveMore = userList.size > 3
                                )
                            )
                        }
                        // A list of three or fewer is added whole; an empty list adds neither a
                        // header nor items.
                        addAll(userList.subList(0, userList.size.coerceAtMost(3)))
                    }
                )
            }
            chatHistoryListData?.let { historyList ->
                newArray.addAll(
                    ArrayList<ChatListItemBean>().apply {
                        if (historyList.isNotEmpty()) {
                            add(
                                ChatListItemBean(
                                    msgContent = "聊天记录",
                                    itemOtherType = 2,
                                    haveMore = historyList.size > 3
                                )
                            )
                        }
                        // Same capping as for users: at most three history rows, with no header
                        // when the list is empty.
                        addAll(historyList.subList(0, historyList.size.coerceAtMost(3)))
                    }
                )
            }
            // The merged list replaces the adapter contents even when it is empty, which happens
            // when both sources are null or empty.
            searchResultAdapter.setNewData(newArray)
        }
    }
}
