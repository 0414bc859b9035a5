/*
 * Shows a pull-to-refresh, paged list of study-station entries and opens an entry's forward URL on
 * tap. Swipe refresh and load-more both go through getData, which stores the loadMore flag and
 * asks the view model for a page. The bindListData observer then replaces or extends the list
 * according to that flag, sets paging from isLastPage, and toggles the empty view.
 */
package com.selnotor.studystation

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrivia.sun.doctor.R
import com.elrivia.sun.util.ButtonUtils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.studystation.adapter.StationListAdapter
import com.selnotor.studystation.module.StationListItem
import com.selnotor.studystation.vm.StudyStationViewModel
import kotlin.jvm.JvmStatic

class StationListFragment : BaseViewModelFragment<StudyStationViewModel>() {
    override fun onVisible(firstVisible: Boolean) {

    }

    companion object {
        @JvmStatic
        fun newInstance(): StationListFragment {
            return StationListFragment()
        }
    }

    /**
     * Looked up on first use with a non-null assertion, so nothing may touch these views before
     * the root view exists.
     */
    private val swipeRefresh: SwipeRefreshLayout by lazy {
        mRootView!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
    }
    private val rcyList: RecyclerView by lazy {
        mRootView!!.findViewById<RecyclerView>(R.id.rcyList)
    }

    private val mAdapter: StationListAdapter by lazy {
        StationListAdapter(mutableListOf())
    }

    /**
     * Written by getData and read by the observer: true appends the next page, false replaces the
     * list.
     */
    private var loadMore = false

    fun getData(loadMore: Boolean) {
        if (!loadMore) swipeRefresh.isRefreshing = true
        this.loadMore = loadMore
        // With no attached activity the request is skipped, though the flag above is still
        // updated.
        activity?.let {
            mFragmentViewModel?.getStationList(loadMore)
        }
    }

    override fun initByIntentData(): Boolean {
        return super.initByIntentData()
    }

    override fun initViews() {
        swipeRefresh.setColorSchemeColors(swipeRefresh.resources.getColor(com.mobile.auth.R.color.colorPrimaryDark))
        swipeRefresh.setOnRefreshListener {
            // Load-more is switched off while a reload runs, and the observer turns it back on
            // unless the last page is reached.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            getData(false)
        }

        rcyList.layoutManager = LinearLayoutManager(activity)
        with(mAdapter) {
            setEmptyView(LayoutInflater.from(activity)
                .inflate(R.layout.layout_station_list_empty, null, true).also {
                    this@StationListFragment.emptyView = it
                    it.visibility = View.GONE
                })
            loadMoreModule.isAutoLoadMore = true
            // When the first page is too short to fill the screen, load-more does not fire on its
            // own.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
        rcyList.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getData(true)
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            if (ButtonUtils.isFastDoubleClick(view.id)) {
                return@setOnItemClickListener
            }
            val item: StationListItem = mAdapter.data[position]
            activity?.let { act ->
                val url = item.forwardUrl
                // Entries with a null or blank forward URL do nothing on tap.
                if (!url.isNullOrBlank()) {
                    item.forwardUrl?.let { CommonWebActivity.start(act, it, "", false) }
                }
            }
        }
        getData(false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_station_list
    }

    override fun getViewModelClass(): Class<StudyStationViewModel> {
        return StudyStationViewModel::class.java
    }


    private var emptyView: View? = null
    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.bindListData?.observe(this, Observer { list ->
            swipeRefresh.isRefreshing = false
            // Both loading indicators are cleared even when the list is null, which leaves the
            // adapter's data unchanged.
            mAdapter.loadMoreModule.loadMoreComplete()
            list?.let {
                if (loadMore) mAdapter.addData(it) else mAdapter.setList(it)
                // Paging stays on only while the view model reports more pages; with no view model
                // it counts as the last page.
                mAdapter.loadMoreModule.isEnableLoadMore = !(mFragmentViewModel?.isLastPage() ?: true)
            }
            if (mAdapter?.data.isNullOrEmpty()) {
                emptyView?.visibility = View.VISIBLE
            } else {
                emptyView?.visibility = View.GONE
            }
        })
    }
}
