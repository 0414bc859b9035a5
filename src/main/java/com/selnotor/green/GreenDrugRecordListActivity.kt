/*
 * Shows a searchable, paged list of records with pull-to-refresh and load-more. Every load goes
 * through refreshData, which stores whether the request is a reset or an append before asking the
 * view model. The recordLiveData observer reads that flag to replace or extend the adapter's data,
 * then sets load-more and the empty view. Search input flows into one ItemSearch instance: text
 * changes set its keyword, and property-change callbacks with certain ids start a reset load. Row
 * actions open an order detail, cancel an order and drop its row, or open the logistics screen.
 */
package com.selnotor.green

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.ui.BaseEmptyView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity
import com.elrivia.sun.ui.widget.LastInputEditText
import com.elrivia.sun.vm.ItemSearch
import com.selnotor.green.adapter.GreenDrugRecordListAdapter
import com.selnotor.green.vm.GreenDrugRecordListViewModel
import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.util.NumberUtils

class GreenDrugRecordListActivity : ZyCustomViewModelActivity<GreenDrugRecordListViewModel>() {
    private val swipeRefresh: SwipeRefreshLayout by lazy { findViewById(R.id.swipeRefresh) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val etSearch by lazy { findViewById<LastInputEditText>(R.id.etSearch) }

    private var refresh = false
    private var itemSearch = ItemSearch()
    private val mAdapter by lazy { GreenDrugRecordListAdapter() }

    private val emptyView: BaseEmptyView by lazy { findViewById(R.id.emptyView) }

    companion object {
        fun toGreenDrugRecordListActivity(activity: Activity) {
            val intent = Intent(activity, GreenDrugRecordListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Stores the mode in the refresh field so the next recordLiveData emission knows whether to
     * replace or append. The view model gets the inverse, so a pull-to-refresh passes false and a
     * load-more passes true. The spinner is started only for resets.
     */
    private fun refreshData(recordName: String, refresh: Boolean) {
        if (refresh) swipeRefresh.isRefreshing = true
        this.refresh = refresh
        activityViewModel?.getGreenDrugRecordList(recordName, !refresh)
    }

    override fun initViews() {
        emptyView.setTitle(R.string.no_record_data)

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        swipeRefresh.setOnRefreshListener {
            refreshData(itemSearch.keyword, true)
        }

        recyclerView.run {
            layoutManager = LinearLayoutManager(this@GreenDrugRecordListActivity)
            adapter = mAdapter
        }

        mAdapter.setLoadMoreListener(object : com.selnotor.common.base.recyclerview.LoadMoreListener {
            override fun onLoadMoreRequest() {
                // A load-more request is dropped while the keyword is null, whereas swipe refresh
                // and onResume pass the keyword on even when it is null.
                val keyword = itemSearch.keyword ?: return
                refreshData(keyword, false)
            }
        })
        mAdapter.run {
            setClickRecordDetail {
                LoadingDialogUtils.showSunLoading(this@GreenDrugRecordListActivity)
                activityViewModel?.getAppointmentOrderDetail(it.appointmentId) {
                    LoadingDialogUtils.hideSunLoading(this@GreenDrugRecordListActivity)
                }
            }
            setClickCancel { record ->
                LoadingDialogUtils.showSunLoading(this@GreenDrugRecordListActivity)
                // The row is removed only inside the completion callback, after the view model
                // reports back, and the loading dialog is hidden there as well.
                activityViewModel?.cancelGreenOrder(record.appointmentId) {
                    LoadingDialogUtils.hideSunLoading(this@GreenDrugRecordListActivity)
                    remove(record)
                }
            }
            setClickLogistics {
                val intent = LogisticsInfoActivity.makeIntent(it.appointmentId, it.orderIds, NumberUtils.toInt(it.orderIds?.get(0)))
                // Points the intent built by makeIntent explicitly at LogisticsInfoActivity before
                // it is started.
                intent.setClass(this@GreenDrugRecordListActivity, LogisticsInfoActivity::class.java)
                startActivity(intent)
            }
        }

        // Local copy, so every listener below holds the ItemSearch instance present now; assigning
        // a new one to the field later would not reach them.
        val itemSearch = itemSearch

        etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) itemSearch.editKeyword(etSearch)
        }

        // Each editor action bumps the submit counter, which can reach the property callback below
        // and start a reset search.
        etSearch.setOnEditorActionListener { v, actionId, event -> itemSearch.incrementSubmit() }
        itemSearch.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // data-binding ids of the search properties that trigger a new search
                if (propertyId == 65 || propertyId == 121) {
                    refreshData(itemSearch.keyword!!, true)
                }
            }
        })

        // Each text change writes the keyword, so later loads and load-more requests use the
        // latest text.
        etSearch.doAfterTextChanged {
            itemSearch.keyword = it?.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Reloads the first page each time the screen comes to the foreground, including the first
        // show after onCreate and returns from other screens.
        refreshData(itemSearch.keyword, true)
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        activityViewModel?.let { viewModel ->
            viewModel.recordLiveData.observe(this) {
                // Every emission ends the pull-to-refresh spinner, including a null one.
                swipeRefresh.isRefreshing = false
                it?.let {
                    if (refresh) {
                        mAdapter.setNewData(it)
                    } else {
                        mAdapter.addData(it)
                    }

                    // A missing view model or a null isLastPage counts as the last page, which
                    // disables load-more; for example, isLastPage false gives hasMore true.
                    val hasMore = !(activityViewModel?.isLastPage ?: true)
                    mAdapter.enableLoadMore(this@GreenDrugRecordListActivity, hasMore)

                    // Visibility follows all rows held by the adapter, not just this page, so an
                    // empty append after earlier pages keeps the list shown.
                    if (mAdapter.allData.isNotEmpty()) {
                        emptyView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        emptyView.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }
                } ?: run {
                    // A null emission hides the list even if rows were loaded before.
                    recyclerView.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_green_drug_record_list

    override fun getPageTitle(): String = "扫码开药记录"

    override fun getViewModelClass(): Class<GreenDrugRecordListViewModel>? {
        return GreenDrugRecordListViewModel::class.java
    }
}
