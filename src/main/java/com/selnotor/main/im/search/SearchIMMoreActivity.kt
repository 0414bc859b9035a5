/*
 * Shows the full list of user or chat-record search results given to start, and opens a chat
 * screen when a row is tapped. start puts the type, search text and result list into the Intent,
 * and lazy properties read them back, falling back to type 0, empty text and a null list.
 * initViews styles the toolbar and list, copies the search text into the view model and posts the
 * results to its LiveData. The observer set up in initListener then hands those results to the
 * adapter.
 */
package com.selnotor.main.im.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.web.WebHeaderSearchView
import com.selnotor.common.base.getDp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.main.im.ChatListItemBean

/**
 * 查看更多聊天，用户列表跳转到此界面处理
 */
class SearchIMMoreActivity : ZyCustomViewModelActivity<SearchIMMoreViewModel>() {
    companion object {
        const val KEY_SEARCHIMMORETYPE = "KEY_SEARCHIMMORETYPE"
        const val KEY_SEARCHTEXT = "KEY_SEARCHTEXT"
        const val KEY_SEARCHRESULTlIST = "KEY_SEARCHRESULTlIST"

        @JvmStatic
        fun start(context: Context?,
                  @SearchIMMoreTypeDef viewType: Int,
                  searchText: String,
                  searchResultList: ArrayList<ChatListItemBean>) {
            // With a null context nothing is started.
            context?.run {
                val intent = Intent(this, SearchIMMoreActivity::class.java)
                intent.putExtra(KEY_SEARCHIMMORETYPE, viewType)
                intent.putExtra(KEY_SEARCHTEXT, searchText)
                intent.putParcelableArrayListExtra(KEY_SEARCHRESULTlIST, searchResultList)
                startActivity(intent)
            }
        }
    }

    private val viewType: Int by lazy { intent?.getIntExtra(KEY_SEARCHIMMORETYPE, 0) ?: 0 }
    private val searchText: String by lazy { intent?.getStringExtra(KEY_SEARCHTEXT) ?: "" }
    private val resultList: ArrayList<ChatListItemBean>? by lazy { intent?.getParcelableArrayListExtra<ChatListItemBean>(KEY_SEARCHRESULTlIST) }

    private val rcListResult: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rcListResult) }

    private val searchResultAdapter: SearchResultAdapter by lazy {
        // The callback ignores its argument, so this screen does nothing when it fires.
        SearchResultAdapter(searchText) { _ -> }
    }

    override fun getPageTitle(): String {
        return when (viewType) {
            0 -> "用户"
            1 -> "聊天记录"
            else -> ""
        }
    }

    override fun initListener() {
        // Every list posted to chatListData, including the first one from initViews, is handed to
        // the adapter through setNewData.
        activityViewModel?.chatListData?.observe(this) { dataBeans ->
            searchResultAdapter.setNewData(dataBeans)
        }

        searchResultAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<ChatListItemBean> {
            override fun onItemClick(view: View, model: ChatListItemBean, pos: Int) {
                // itemOtherType 1 opens that user's message list with the view model's search
                // text, and any other value opens the chat for model.tid.
                if (model.itemOtherType == 1) {
                    SearchUserChatMsgActivity.start(this@SearchIMMoreActivity, model, activityViewModel?.searchText ?: "")
                } else {
                    ChattingActivity.makeIntent(view.context, model.tid)
                }
            }
        }
    }

    override fun initViews() {
        //设置toolbar样式
        toolbar?.run {
            findViewById<WebHeaderSearchView>(R.id.webSearchView)?.visibility = View.GONE
            findViewById<TextView>(R.id.toolbarTitle)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.toolbarTitle)?.setTextColor(Color.parseColor("#FF061730"))
        }

        //设置列表样式
        rcListResult.layoutManager = LinearLayoutManager(this)
        rcListResult.adapter = searchResultAdapter
        val itemDecoration = LinearItemDecoration()
        itemDecoration.mSpanSpace = getDp(12)
        rcListResult.addItemDecoration(itemDecoration)

        // The view model keeps the search text, and the click handler reads it from there.
        activityViewModel?.searchText = searchText

        // When the extra is missing an empty list is posted, so the observer still gets a value.
        activityViewModel?.chatListData?.postValue(resultList ?: listOf())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_im_more
    }

    override fun getViewModelClass(): Class<SearchIMMoreViewModel> {
        return SearchIMMoreViewModel::class.java
    }
}
