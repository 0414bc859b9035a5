/*
 * Shows live-session search results in a two-column list with pull-to-refresh and an empty state,
 * and routes taps to subscription toggles, list filters or a playback, detail or web screen. A
 * search starts on the first visible pass, on pull-to-refresh or from startSearch, and each goes
 * through the view model with the stored keyword. Results return through searchResultAdapterList
 * into onSearchSuccess. Subscription changes arrive from the view model by position or from the
 * event bus by resource id, and payResultRefreshItem marks an item paid. The event bus
 * registration made in initViews is released in onDestroy.
 */
package com.selnotor.live.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.BaseEmptyView
import com.elrivia.sun.AccountConfig
import com.elrivia.sun.doctor.R
import com.elrivia.sun.im.ImManager
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.event.ResourcesSubscribeResultEvent
import com.elrivia.sun.live.helper.LiveDialogHelper
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.ui.activity.doctor.VodActivity
import com.elrivia.sun.web.CommonWebActivity
import com.nelson.libraries.FreeSwipeRefreshLayout
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.TAG
import com.selnotor.common.base.getDp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.log.ZyLog
import com.selnotor.live.main.LiveTabItem
import com.selnotor.live.main.LiveTabListAdapter
import com.selnotor.util.GeneUrls
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForumSearchLiveListFragment : BaseViewModelFragment<ForumSearchLiveListViewModel>() {


    /**
     * Holds the last keyword given to startSearch so that pull-to-refresh and the first visible
     * pass repeat that search.
     */
    private var keyword = ""

    /**
     * These lazy views need mRootView to be set on first access, or the !! throws.
     */
    private val swipeRefreshLayout: FreeSwipeRefreshLayout by lazy {
        mRootView!!.findViewById<FreeSwipeRefreshLayout>(R.id.swipeRefreshLayout)
    }

    private val recyclerView by lazy {
        mRootView!!.findViewById<RecyclerView>(R.id.recyclerview)
    }

    private val emptyView by lazy {
        mRootView!!.findViewById<BaseEmptyView>(R.id.emptyView)
    }

    private val adapter by lazy { LiveTabListAdapter() }


    /**
     * Picks an action by the id of the tapped child view. For example, a tap on tvAppointmentNow
     * for an item whose subscribe is true calls cancelSubscribe with that item and row.
     */
    private fun onClickItem(view: View, model: LiveTabItem, position: Int) {
        when (view.id) {
            R.id.tvAppointmentNow -> {
                if (model.subscribe) {
                    mFragmentViewModel?.cancelSubscribe(model, position)
                } else {
                    mFragmentViewModel?.subscribe(model, position)
                }
            }
            R.id.tvNoticeHorizontal -> {
                mFragmentViewModel?.changeSelectedFinishList(true)
            }
            R.id.tvNoticeVertical -> {
                mFragmentViewModel?.changeSelectedFinishList(false)
            }
            else -> {
                // Plain taps on rows with itemType 4 do nothing.
                if (model.itemType == 4) {
                    return
                }
                if (model.video) {
                    this.startActivity(VodActivity.makeIntent(activity, model.id))
                } else {
                    // For H5_MEETIME items with a url, this opens the web page with the IM account
                    // and login token appended as query parameters, and skips the status routing
                    // below.
                    if (model.liveType == "H5_MEETIME" && !model.url.isNullOrBlank()) {
                        val url = "${model.url}&yunxin_account=${ImManager.getVoipAccount()}&yunxin_token=${AccountConfig.getToken()}"
                        CommonWebActivity.start(requireActivity(), url, "", false)
                        return
                    }
                    // A LIVING item opens the pull player. A FINISH item opens the player only
                    // when it has playback or the user is LECTURER, and otherwise opens the detail
                    // screen. Any other status opens the detail screen.
                    when (model.status) {
                        "LIVING" -> {
                            LivePullActivity.start(model.id)
                        }
                        "FINISH" -> {
                            if (model.playback || model.identity == "LECTURER") {
                                LivePullActivity.start(model.id)
                            } else {
                                LiveDetailActivity.start(requireContext(), model.id)
                            }
                        }
                        else -> {
                            LiveDetailActivity.start(requireContext(), model.id)
                        }
                    }

                }
            }
        }
    }

    /**
     * Stops the spinner first so that every result, empty ones included, ends the refresh. Null or
     * empty data clears the old rows before the empty view is shown.
     */
    private fun onSearchSuccess(data: List<LiveTabItem>?) {
        swipeRefreshLayout.isRefreshing = false
        if (data.isNullOrEmpty()) {
            ZyLog.d(TAG, "onGetInfoList empty")
            adapter.clear()
            emptyView.visibility = View.VISIBLE
            return
        }
        ZyLog.d(TAG, "first setNewData size=${data.size}")
        adapter.setNewData(data)
        emptyView.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        recyclerView.addItemDecoration(LinearItemDecoration().apply {
            setColor(R.color.gray_fa)
            mSpanSpace = getDp(10)
        })
        // Lays the items out in two columns.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<LiveTabItem> {
            override fun onItemClick(view: View, model: LiveTabItem, position: Int) {
                onClickItem(view, model, position)
            }
        })
        recyclerView.adapter = adapter
        // Block touches on the list while a refresh is running
        recyclerView.setOnTouchListener { _, _ ->
            return@setOnTouchListener swipeRefreshLayout.isRefreshing
        }
        swipeRefreshLayout.setFreeSwipeAnimationManager(SwipeAnimationManager())
        // Pull-to-refresh reruns the search with the stored keyword rather than a new one.
        swipeRefreshLayout.setOnRefreshListener { mFragmentViewModel?.search(keyword) }
        // This registration receives ResourcesSubscribeResultEvent and is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check skips unregistering when this fragment is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ResourcesSubscribeResultEvent) {
        ZyLog.d("ResourcesSubscribeResultEvent:$event")
        // Ignores events for other resource types. The return inside the inline forEachIndexed
        // leaves the whole method, so only the first item with a matching id is updated and
        // redrawn.
        if ("live" != event.resources) return
        adapter.allData.forEachIndexed { index, baseModel ->
            if (baseModel.id == event.resourcesId) {
                baseModel.subscribe = event.subscribeStauts
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun onVisible(isFirst: Boolean) {
        // Searches only on the first time the fragment becomes visible, and shows the spinner
        // while that search runs.
        if (isFirst) {
            swipeRefreshLayout.isRefreshing = true
            mFragmentViewModel?.search(keyword)
        }
    }

    /**
     * Marks the first item with this id as paid and redraws just that row. The return ends the
     * method after the first match.
     */
    fun payResultRefreshItem(resourceId: Long) {
        adapter.allData.forEachIndexed { index, any ->
            if (any.id == resourceId) {
                any.pay_record = true
                adapter.notifyItemChanged(index)
                return
            }
        }
    }


    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.run {

            searchResultAdapterList.observe(this@ForumSearchLiveListFragment, Observer {
                onSearchSuccess(it)
            })

            subscribeStatusChanged.observe(this@ForumSearchLiveListFragment, Observer {

                // The value is the adapter position of the changed item, and a null value would
                // throw at the !!.
                adapter.notifyItemChanged(it!!.toInt())

            })

            // Confirming the dialog opens the purchase page for the item. Nothing is shown once
            // the fragment has no context.
            toUserPayRemind.observe(this@ForumSearchLiveListFragment, Observer { model ->
                context?.let { ctx ->
                    LiveDialogHelper.showToBuyRemindDialog(ctx) {
                        toPushBuyWeb(ctx, model.id)
                    }
                }

            })
        }
    }

    /**
     * Saves the keyword for later refreshes and searches right away, but does not turn on the
     * refresh spinner.
     */
    fun startSearch(keyword: String) {
        this.keyword = keyword
        mFragmentViewModel?.search(keyword)
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_tab_page_list
    override fun getViewModelClass(): Class<ForumSearchLiveListViewModel> = ForumSearchLiveListViewModel::class.java

    fun toPushBuyWeb(context: Context, useId: Long) {
        // Builds the payment confirmation URL for this resource id under the "live" type.
        val url = GeneUrls.getResourcePayWebConfirmation(useId.toLong(), "live")
        CommonWebActivity.start(context, url, "示例应用", false, false)
    }
}
