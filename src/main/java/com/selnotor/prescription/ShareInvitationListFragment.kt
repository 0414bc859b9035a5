/*
 * Shows a searchable, paged list of prescription orders and lets each row open a share dialog.
 * Each time the fragment becomes visible it shows a loading dialog and asks the view model for
 * page one. Later requests come from scrolling to the end of the list or from search property
 * changes. Results come back through bindResult, and the shared isRefresh flag decides whether a
 * page replaces the rows or is appended to them. EventBus registration in setupSubscribers is
 * paired with unregistration in onDestroyView, and a share-back event shows a success toast.
 */
package com.selnotor.prescription

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import share.wechat.event.WxShareBackEvent as ShareWxBackEvent
import com.base.ui.BaseEmptyView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentOrderList
import com.elrivia.sun.ui.widget.LastInputEditText
import com.elrivia.sun.vm.ItemSearch
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.common.util.showToast
import io.ganguo.library.dialog.LoadingDialogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShareInvitationListFragment : BaseViewModelFragment<ShareInvitationListViewModel>() {

    override fun getViewModelClass(): Class<ShareInvitationListViewModel>? = ShareInvitationListViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_invitation_list
    }

    private val etSearch by lazy { mRootView!!.findViewById(R.id.etSearch) as LastInputEditText }
    private val recyclerView by lazy { mRootView!!.findViewById(R.id.recyclerView) as RecyclerView }
    private val adapter by lazy { ShareInvitationListAdapter() }
    private val emptyView by lazy { mRootView!!.findViewById(R.id.emptyView) as BaseEmptyView }

    private var itemSearch: ItemSearch? = null

    private var isRefresh = false

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {

        // The layout manager and adapter are attached only once, so running initViews again keeps
        // the existing adapter and its rows.
        if (recyclerView!!.adapter == null) {
            recyclerView!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView!!.adapter = adapter
        }
        // The click dispatch depends on which child view was tapped: the whole row only shows a
        // toast, and the share button opens the dialog for that order.
        adapter!!.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<AppointmentOrderList> {

            override fun onItemClick(view: View, model: AppointmentOrderList, i: Int) {
                when (view.id) {
                    R.id.clInvite -> showToast("旧数据暂无用药建议详情")
                    R.id.tvShareOrder -> ShareDrugSuggestDialog().showDialog(childFragmentManager,
                            model.id,
                            model.patient_id,
                            model.prescription_suggestion_share)
                }
            }
        }

        adapter.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMoreRequest() {
                // The itemSearch field is read when the request fires, not when the listener is
                // set. Nothing is loaded until it exists and its keyword is non-null.
                val keyword = itemSearch?.keyword
                if (keyword != null) {
                    loadMoreData(keyword, false)
                }
            }
        })

        itemSearch = ItemSearch()
        // This must run after the view model is available. The observers are cleared first so that
        // repeated calls do not stack up duplicate callbacks.
        setupSubscribe()

        itemSearch?.let { search ->
            etSearch.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    search.editKeyword(etSearch)
                }
            }
            // Whatever incrementSubmit returns is used as the editor action's handled result.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                search.incrementSubmit()
            }

            search.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // binding property ids of the search item that trigger a fresh search
                    if (propertyId == 65 || propertyId == 121) {
                        // This marks the request as a refresh, so updateUI replaces the rows
                        // instead of appending them. The keyword is asserted non-null here.
                        isRefresh = true
                        loadMoreData(search.keyword!!, isRefresh)
                    }
                }
            })
            // The watcher writes every edit into search.keyword, and that value is what the
            // load-more and property callbacks later send.
            etSearch.addTextChangedListener(KeywordTextWatcher(search))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onShareWxBack(event: ShareWxBackEvent){
        showToast("转发成功")
    }

    /**
     * Every time the fragment becomes visible, the list goes back to page one and loses its scroll
     * position. No keyword is passed, so the current search text is not used.
     */
    override fun onVisible(firstVisible: Boolean) {
        LoadingDialogUtils.showSunLoading(requireActivity())
        recyclerView.scrollTo(0,0)
        loadMoreData(isRefresh = true)
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        EventBus.getDefault().register(this)
    }

    private fun loadMoreData(keyword: String = "", isRefresh: Boolean) {
        // The flag is stored before the request so that the observer, which runs later, knows
        // whether this result is a refresh or an appended page.
        this.isRefresh = isRefresh
        mFragmentViewModel?.searchList(keyword, isRefresh)
    }

    private fun setupSubscribe() {
        mFragmentViewModel?.let { viewModel ->
            viewModel.bindResult.removeObservers(this)
            viewModel.bindResult.observe(this, androidx.lifecycle.Observer {
                LoadingDialogUtils.hideMaterLoading()
                if (null != it) {
                    // Load-more stays enabled while pages remain. For example, with page 1 and
                    // lastPage 3, !isLastPage() is true.
                    updateUI(it, !viewModel.isLastPage())
                }
                // A null value arrives on a failed request and when the view model refuses to
                // fetch past the last page. Either way the list is hidden and the empty view is
                // shown.
                if (null == it) {
                    recyclerView.visibility = View.GONE
                    emptyView.visibility =View.VISIBLE
                }
            })
        }
    }

    private fun updateUI(data: List<AppointmentOrderList>, isLoadMore: Boolean) {
        adapter.enableLoadMore(requireContext(), isLoadMore)
        if (isRefresh) {
            adapter.setNewData(data)
        } else {
            adapter.addData(data)
        }
        // The empty view depends only on the page just received, not on rows added earlier.
        emptyView.visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE
        recyclerView.visibility = View.VISIBLE
    }
}
