/*
 * Each tab supplies its adapter and its own fetch. load sets the page and calls fetch, and the
 * view model's bindResult reply fills the adapter. The reply handler reads page to decide between
 * replacing and appending, then advances it, so the next load started by scrolling asks for the
 * following page.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel

/**
 * A tab of the enterprise template screen: a paged template list, pulled to refresh and loaded on by scrolling;
 * the tab tells which list it [fetch]es and adds its own views and taps in [setUp].
 */
abstract class PagedTempListFragment(protected val mAdapter: BaseQuickAdapter<SeTempInfo, BaseViewHolder>) : Fragment() {

    protected val viewModel by lazy { ViewModelProvider(this).get(TemplateListViewModel::class.java) }
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * The page that the next reply belongs to; after each reply it points to the page to load
     * next.
     */
    private var page = 1
    protected val pageSize = 10

    abstract fun fetch(page: Int)

    abstract fun setUp(inflater: LayoutInflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_temp_list, container, false)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener { load(1) }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener { load(page) }
        viewModel.bindResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            swipeRefresh.isRefreshing = false
            // Page 1 replaces the list, on refresh or first load, and later pages are appended.
            if (page == 1) mAdapter.setList(it.list) else mAdapter.addData(it.list)
            // A page shorter than pageSize, such as 7 of 10, marks the end so no more loads are
            // asked for. A full page allows another load.
            if (it.list.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            page++
        }
        setUp(inflater)
        return view
    }

    protected fun load(from: Int) {
        page = from
        fetch(page)
    }
}
