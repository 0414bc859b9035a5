/*
 * Shows a paged, pull-to-refresh list of prescription templates for one record, loaded through
 * TemplateListViewModel and drawn by TemplateAdapter. onCreateView reads the arguments, builds the
 * list and its empty view, then subscribes to bindResult, and onResume reloads the first page
 * every time. Paging state lives in start: getData resets it to 1, and each delivered result
 * advances it, so getMoreData asks for the page after the last one received. Row buttons either
 * open the template editor or hand the chosen template to the view model for prescribing, while
 * DotFragmentManager calls report visibility across resume, pause and hint changes.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.TemplateAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener

class TempListFragment : Fragment() {

    companion object {
        val TAG = TempListFragment::class.java.simpleName
    }

    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var rcyList: RecyclerView

    lateinit var mAdapter: TemplateAdapter

    private var isQuestion: Boolean = false
    private var slInfo: SeTempInfo? = null

    private val viewModel by lazy { ViewModelProvider(this).get(TemplateListViewModel::class.java) }

    /**
     * 1-based number of the next page to request. Only the bindResult observer advances it, so two
     * load requests made before a result arrives ask for the same page.
     */
    private var start = 1
    private var pageSize = 10
    /**
     * -1 means the argument was absent. recordId is sent with both list loading and prescribing.
     */
    private var recordId = -1L
    private var appointmentId = -1L
    /**
     * Stays "NONE" unless the arguments carry a non-empty invite_type.
     */
    private var inviteType = "NONE"
    private var fromChat = false
    private var checkRecord: JBCheckRecord? = null

    /**
     * Call only after slInfo is set, as the presc_tv click handler does first. Nothing happens
     * while the fragment has no activity.
     */
    fun checkToCreateOrDetail() {
        activity?.let {
            viewModel.checkToPrescription(it, recordId, inviteType, slInfo!!, appointmentId)
        }
    }

    fun getData() {
        // Page 1 makes the observer replace the list instead of appending to it.
        start = 1
        activity?.let {
            viewModel.getTemplateList(it, start, pageSize, recordId)
        }
    }

    fun getMoreData() {
        // Reuses start, which the observer has already moved past the last page received.
        activity?.let {
            viewModel.getTemplateList(it, start, pageSize, recordId)
        }
    }

    /**
     * Must run before any load, since recordId goes with every list request.
     */
    fun initBundle() {
        arguments?.let {
            recordId = it.getLong("record_id", -1L)
            isQuestion = it.getBoolean("isQuestion", false)
            appointmentId = it.getLong("appointment_id", -1L)
            fromChat = it.getBoolean("fromChat", false)
            checkRecord = it.getSerializable("checkRecord") as JBCheckRecord?
            val invite = it.getString("invite_type")
            if (!TextUtils.isEmpty(invite)) {
                inviteType = invite!!
            }
        }
    }

    fun initView(view: View) {
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        rcyList = view.findViewById(R.id.recycler_view)

        swipeRefresh.setOnRefreshListener {
            // Turning load-more off during a refresh keeps a next-page request from overlapping
            // the page-1 reload. The observer turns it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            getData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(com.mobile.auth.R.color.colorPrimaryDark))
        rcyList.layoutManager = LinearLayoutManager(activity)
        mAdapter = TemplateAdapter(ArrayList())
        mAdapter.displayType = 2
        rcyList.adapter = mAdapter

        val emptyView =
            LayoutInflater.from(activity).inflate(R.layout.layout_template_empty, null, true)
        val emptyTv = emptyView.findViewById<TextView>(R.id.empty_tv)
        // The empty view's add button opens the editor in create mode.
        val addLy = emptyView.findViewById<LinearLayout>(R.id.add_ly)
        emptyTv.text = "您暂时没有用药模板哦～"
        addLy.visibility = View.VISIBLE
        // click wrapped for TalkingData tracking
        addLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            toAddPage()
        })

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Stops the pull spinner so that only the load-more indicator shows.
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getMoreData()
        }

        mAdapter.setEmptyView(emptyView)
        // Loads the next page automatically near the list end, but not when the first page does
        // not fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        mAdapter.apply {
            addChildClickViewIds(R.id.detail_tv)
            addChildClickViewIds(R.id.presc_tv)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.detail_tv -> {
                        toDetailPage(adapter.data[position] as SeTempInfo)
                    }

                    R.id.presc_tv -> {
                        adapter.data[position].run {
                            // Flags the tapped row's own item as a template before it is passed on
                            // for prescribing.
                            slInfo = (this as SeTempInfo)
                            slInfo?.template = true
                            checkToCreateOrDetail()
                        }
                    }
                }

            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_temp_list, container, false)
        // Arguments must be read before the view and the subscription use them.
        initBundle()
        initView(view)
        initData()
        setupSubscribe()
        return view
    }

    override fun onResume() {
        super.onResume()
        //Fragment监控-onResume函数
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this@TempListFragment, true, false)
        }
        // Runs on every resume, so changes made in TemplateAddActivity show on return. This also
        // resets paging to page 1.
        getData()
    }

    fun setAppointmentId(id: Long) {
        // Overrides the argument value for later prescribe calls only.
        appointmentId = id
    }

    //Fragment监控-setUserVisibleHint函数
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes are reported only once resumed. Before that, onResume reports visibility.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(
                this@TempListFragment,
                isVisibleToUser,
                true
            )
        }
    }


    @SuppressLint("FragmentLiveDataObserve")
    fun setupSubscribe() {
        viewModel.bindResult.observe(viewLifecycleOwner, {
            // A null result changes nothing, so the spinner and load-more state stay as they were.
            if (it == null) return@observe
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            val list: List<SeTempInfo> = it.list
            // Example with pageSize 10: a first result of 10 items replaces the list, calls
            // loadMoreComplete and sets start to 2. A second result of 4 items is appended,
            // loadMoreEnd stops further loading, and start becomes 3.
            if (start == 1) {
                mAdapter.setList(list)
            } else if (list.size > 0) {
                mAdapter.addData(list)
            }
            if (list.size < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            start++
        })
    }

    fun toAddPage() {
        val intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle().apply {
            // Type 1 with no id, unlike toDetailPage, which sends type 2 plus the template id.
            putInt("type", 1)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun toDetailPage(data: SeTempInfo) {
        val intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle().apply {
            putInt("type", 2)
            putLong("id", data.id)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun initData() {
    }

    override fun onPause() {
        super.onPause()
        //Fragment监控-onPause函数
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(
                this@TempListFragment,
                false,
                false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Fragment监控-onViewCreated函数
        DotFragmentManager.onViewCreated(this@TempListFragment, view, savedInstanceState)
    }

}
