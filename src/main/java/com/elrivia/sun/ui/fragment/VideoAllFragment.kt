/*
 * Pages through one of three server lists, PAGE_SIZE items per call, and shows each item's name
 * and cover; a tap opens the item's url. onCreateView wires the list and loads page 1, and the
 * load-more listener asks for the page after the last one loaded. The callback in load replaces or
 * extends the rows and records the page. It then ends or completes load-more and shows the empty
 * text when no rows remain.
 */
package com.elrivia.sun.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.VideoForum
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.KnowledgeModule
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.image

/**
 * One list of the doctor's knowledge base, 20 a page and paged at the end: the collected videos
 * (Collection_video), the collected articles (Collection_article) or the bought resources. A tap
 * opens the item's page.
 */
open class VideoAllFragment : Fragment() {

    private val api = ServiceFactory.of(KnowledgeModule::class.java)
    /**
     * The last page a response arrived for; only load's callback changes it, so load-more always
     * asks for the page after it.
     */
    private var page = 1
    /**
     * Null once the view is gone, which makes load's callback drop any late response.
     */
    private var emptyView: TextView? = null

    private val adapter = object : BaseQuickAdapter<VideoForum, BaseViewHolder>(R.layout.item_forum_va), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: VideoForum) {
            holder.setText(R.id.tvForumName, item.name)
            holder.getView<ImageView>(R.id.ivForumCover).image(item.cover, R.drawable.picture_image_placeholder)
        }
    }

    /** The list this page shows, from getArgs. */
    protected open val type: String
        get() = arguments?.getString(TYPE).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_video_all, container, false)
        emptyView = root.findViewById(R.id.tvEmpty)
        root.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            CommonWebActivity.start(activity, item.url, item.name, false)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        load(1)
        return root
    }

    override fun onDestroyView() {
        emptyView = null
        super.onDestroyView()
    }

    /**
     * The parameter shadows the field. For example, with the field at 2, load-more calls load(3),
     * and only the response sets the field to 3.
     */
    private fun load(page: Int) {
        // Any type other than the two collection names loads the purchases. That includes the
        // empty string when no TYPE argument was given.
        val call = when (type) {
            "Collection_video" -> api.collections("video", page, PAGE_SIZE)
            "Collection_article" -> api.collections("article", page, PAGE_SIZE)
            else -> api.purchases(page, PAGE_SIZE)
        }
        call.enqueue(object : ApiCallback<PageDTO<VideoForum>>() {
            override fun handleResponse(response: PageDTO<VideoForum>?) {
                val empty = emptyView ?: return
                val items = response?.list.orEmpty()
                // Page 1 replaces the rows, so a first load starts clean; any later page is
                // appended.
                if (page == 1) adapter.setList(items) else adapter.addData(items)
                this@VideoAllFragment.page = page
                // A null response, or currentPage reaching lastPage (say 3 of 3), stops further
                // load-more; otherwise the footer waits for the next scroll.
                if (response == null || response.currentPage >= response.lastPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                empty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    companion object {
        private const val TYPE = "TYPE"
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun getArgs(type: String): Bundle = Bundle().apply { putString(TYPE, type) }
    }
}
