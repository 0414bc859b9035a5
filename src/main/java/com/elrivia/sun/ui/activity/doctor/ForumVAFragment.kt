/*
 * Lists forum articles or forum videos, chosen by the TYPE argument. The layout has one part for
 * each kind: the one not used is hidden, and the single adapter is bound to the other part's
 * RecyclerView. load(page) is the only fetch path, used by the first load, pull-to-refresh, the
 * reload button and load-more. Page 1 replaces the rows and any other page appends to them.
 * Responses that arrive after the view is destroyed are dropped by checking binding.
 */
package com.elrivia.sun.ui.activity.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.databinding.FragmentForumvaBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.VideoForum
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ForumModule
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.image

/**
 * One list of the forum: articles (TYPE_ARTICLE) or videos (TYPE_VIDEO), 20 a page, refreshed by
 * a pull and paged at the end. A tap opens the item's page.
 */
class ForumVAFragment : Fragment() {

    /**
     * Set to null in onDestroyView. Callbacks check it before they touch any view.
     */
    private var binding: FragmentForumvaBinding? = null
    private val api = ServiceFactory.of(ForumModule::class.java)
    /**
     * The last page that loaded successfully. Load-more asks for the page after it.
     */
    private var page = 1

    private val adapter = object : BaseQuickAdapter<VideoForum, BaseViewHolder>(R.layout.item_forum_va), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: VideoForum) {
            holder.setText(R.id.tvForumName, item.name)
            holder.getView<ImageView>(R.id.ivForumCover).image(item.cover, R.drawable.picture_image_placeholder)
        }
    }

    /**
     * Missing arguments, or any type other than TYPE_ARTICLE, give the video list.
     */
    private val isArticle: Boolean
        get() = arguments?.getInt(TYPE) == TYPE_ARTICLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentForumvaBinding.inflate(inflater, container, false)
        binding = b
        b.llText.visibility = if (isArticle) View.VISIBLE else View.GONE
        b.llVideo.visibility = if (isArticle) View.GONE else View.VISIBLE
        val list = if (isArticle) b.recyclerView else b.recyclerViewVideo
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // A tap on an item with no URL, or a blank one, does nothing.
            if (!item.url.isNullOrBlank()) {
                CommonWebActivity.start(activity, item.url, item.name, false)
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        refreshLayout().setOnRefreshListener { load(1) }
        (if (isArticle) b.emptyReload else b.emptyReloadVideo).setOnClickListener { load(1) }
        load(1)
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The !! holds because this is called from onCreateView and from showResult, and showResult
     * returns early when binding is null.
     */
    private fun refreshLayout() = binding!!.let { if (isArticle) it.swipeRefresh else it.swipeRefreshVideo }

    private fun load(page: Int) {
        val call = if (isArticle) api.article("", page, PAGE_SIZE) else api.search("", page, PAGE_SIZE)
        call.enqueue(object : ApiCallback<PageDTO<VideoForum>>() {
            override fun handleResponse(response: PageDTO<VideoForum>?) {
                binding ?: return
                val items = response?.list.orEmpty()
                // For example, loading page 2 with 20 items after page 1 leaves 40 rows, while a
                // pull-to-refresh loads page 1 and brings the list back to 20.
                if (page == 1) adapter.setList(items) else adapter.addData(items)
                // page changes only on a successful response, so a load-more that fails asks for
                // the same page again next time.
                this@ForumVAFragment.page = page
                // A null response ends paging. So does a current page that has reached the last
                // page: currentPage 3 with lastPage 3 calls loadMoreEnd, and no further page is
                // requested.
                if (response == null || response.currentPage >= response.lastPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                showResult()
            }

            // After a failure the spinner is stopped and the empty view is updated from whatever
            // rows are already in the list.
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                if (binding != null) showResult()
            }

            override fun onFailure(call: retrofit2.Call<com.elrivia.sun.dto.ApiDTO<PageDTO<VideoForum>>>, t: Throwable) {
                super.onFailure(call, t)
                if (binding != null) showResult()
            }
        })
    }

    /** Stops the spinner; an empty list shows the empty picture and the reload button. */
    private fun showResult() {
        val b = binding ?: return
        refreshLayout().isRefreshing = false
        // Only the empty picture and reload button of the shown list type are changed.
        val empty = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        (if (isArticle) b.emptyIndicator else b.emptyIndicatorVideo).visibility = empty
        (if (isArticle) b.emptyReload else b.emptyReloadVideo).visibility = empty
    }

    companion object {
        /**
         * Values for newInstance. Any value other than TYPE_ARTICLE gives the video list.
         */
        const val TYPE_VIDEO = 1
        const val TYPE_ARTICLE = 2
        private const val TYPE = "TYPE"
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(type: Int) = ForumVAFragment().apply {
            arguments = Bundle().apply { putInt(TYPE, type) }
        }
    }
}
