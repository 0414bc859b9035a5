/*
 * Shows a patient's history records as a paged list, with a filter between all records and only
 * those with a prescription, and sends each row action to import, template creation, continued
 * prescribing or a detail page. onCreateView reads the arguments, builds the list and then
 * subscribes to the HistoryViewModel LiveData. Both onResume and switchList reload from page one
 * through getData, and the adapter's load-more callback asks for the next page through
 * getMoreData. The start counter is shared by the requests and the bindResult observer, which
 * advances it after every page. Several observers open the continuation input page with
 * appointmentId, slInfo and checkRecord, which come from the arguments or from row clicks.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.EntryHandleHelper
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.HistoryAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.handle.ContinuedHelper
import com.elrivia.sun.ui.activity.doctor.serPrescription.helper.PrescriptionHelper
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.HistoryViewModel
import com.elrivia.sun.util.ButtonUtils
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReporter
import io.ganguo.library.dialog.LoadingDialogUtils
import java.util.ArrayList

/**
 * 诊疗记录列表
 */
class DialogHistoryFragment : Fragment() {
    lateinit var rcyList: RecyclerView
    lateinit var mAdapter: HistoryAdapter
    private var pageIndex = 1
    /**
     * Page number for the next history request. getData resets it to 1 and the bindResult observer
     * increments it after each page: the first load asks for page 1, the counter becomes 2, and
     * the next load-more asks for page 2.
     */
    private var start = 1
    /**
     * Also the end-of-data threshold: a page with fewer than 10 items stops further load-more
     * requests.
     */
    private val pageSize = 10
    /**
     * Comes from the "DATA" argument, or -1 when that argument is absent; it is sent with every
     * history, prescription and continue-to-fill request.
     */
    internal var recordId: Long = -1

    private var allHockIv: ImageView? = null
    private var drugHockIv: ImageView? = null
    /**
     * False under the "all" filter and true under the prescription filter; it is sent with each
     * history request and with row-detail navigation.
     */
    private var hasPrescription: Boolean = false

    private val viewModel: HistoryViewModel by lazy {
        ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    /**
     * Copied into the adapter in initView, so initBundle must run first, as onCreateView does.
     */
    internal var onlyRead = false

    /**
     * Starts from the arguments; a non-null bindPrescription result overwrites it with the
     * returned id.
     */
    private var appointmentId = -1L
    private var checkRecord: JBCheckRecord? = null
    private var continuedHelper: ContinuedHelper = ContinuedHelper()
    /**
     * The row last chosen through import or prescribe; it is handed to the continuation input
     * page.
     */
    internal var slInfo: SeTempInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_history_list, container, false)
        initBundle()
        initView(view)
        initData()
        setupSubscribe()
        return view
    }

    @SuppressLint("FragmentLiveDataObserve")
    fun setupSubscribe() {
        viewModel.bindResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Load-more is switched back on for every result before the code decides below whether
            // the data has ended.
            mAdapter.loadMoreModule.setEnableLoadMore(true)
            val list = it.list
            // Page 1 replaces the whole list, so switching the filter never mixes old rows with
            // new ones; later pages are appended only when they are non-empty.
            if (start == 1)
                mAdapter.setList(list)
            else if (list.size > 0) mAdapter.addData(list)

            // With 7 items (< 10), loadMoreEnd(false) stops paging. With exactly 10,
            // loadMoreComplete allows one more request even if that page turns out empty.
            if (list.size < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            start++
        }

        viewModel.bindCheckRecord.observe(viewLifecycleOwner) {
            // When the check record reports an in-service appointment, the current appointmentId
            // is used directly. Otherwise a prescription lookup by recordId runs, and its result
            // arrives in bindPrescription.
            if (it.hasInServiceAppointment) {
                AppointmentHandler.continuationInputPage(activity, appointmentId, true, slInfo, checkRecord)
                return@observe
            }

            activity?.let { viewModel.prescription(it, "NONE", recordId) }
        }

        // 处方包Id查询病历id
        viewModel.bindPrescription.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            appointmentId = it.id
            AppointmentHandler.continuationInputPage(activity, appointmentId, true, slInfo, checkRecord)
        }

        viewModel.bindShowLoading?.observe(viewLifecycleOwner) {
            LoadingDialogUtils.showSunLoading(activity)
        }

        viewModel.bindHideLoading?.observe(viewLifecycleOwner) {
            LoadingDialogUtils.hideMaterLoading()
        }

        viewModel.bindToFillPage?.observe(viewLifecycleOwner) {
            startActivity(
                AppointmentDetailActivity.makeIntent(
                    activity,
                    it.appointData, it.continueData, it.inType
                )
            )
        }

        // The listener is stored on PrescriptionHelper before showDialog. On confirm it ignores
        // the five callback arguments and opens the continuation page with the record this
        // observer received.
        viewModel.bindShowIsEditDialog.observe(
            viewLifecycleOwner
        ) { record ->
            PrescriptionHelper.onConfirmListener =
                PrescriptionHelper.ConfirmListener { _, _, _, _, _ ->
                    AppointmentHandler.continuationInputPage(activity, appointmentId, true, slInfo, record)
                    return@ConfirmListener Unit
                }
            PrescriptionHelper.showDialog()
        }


    }

    fun initBundle() {
        // Without arguments, every field keeps its default, such as -1 ids and onlyRead false.
        arguments?.let {
            recordId = it.getLong("DATA", -1)
            appointmentId = it.getLong("appointment_id", -1)
            // The non-null cast means the arguments must carry a JBCheckRecord under
            // "checkRecord".
            checkRecord = it.getSerializable("checkRecord") as JBCheckRecord
            onlyRead = it.getBoolean("onlyRead", false)
        }
    }

    fun initView(view: View) {
        rcyList = view.findViewById(R.id.recycler_view)
        val ln_all_type = view.findViewById<LinearLayout>(R.id.all_type)
        val ln_drug_type = view.findViewById<LinearLayout>(R.id.drug_type)
        allHockIv = view.findViewById(R.id.all_hock_iv)
        drugHockIv = view.findViewById(R.id.drug_hock_iv)

        // Both filter rows go through DotOnclickListener and pass 1 (all) or 2 (prescription only)
        // to switchList.
        ln_all_type.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                View.OnClickListener {
                    switchList(1)
                })
        )
        ln_drug_type.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                View.OnClickListener {
                    switchList(2)
                })
        )

        val mL = LinearLayoutManager(activity)
        rcyList.layoutManager = mL
        mAdapter = HistoryAdapter(ArrayList())
        mAdapter.type = 2
        mAdapter.onlyRead = onlyRead
        rcyList.adapter = mAdapter
        val mEntity = LayoutInflater.from(activity).inflate(R.layout.layout_template_empty, null, true)
        val tv_empty = mEntity.findViewById<TextView>(R.id.empty_tv)
        tv_empty.text = "该患者暂无历史记录"

        // Each load-more callback requests page start; auto-loading is on, but it does not trigger
        // when the first page does not fill the screen.
        mAdapter.loadMoreModule.setOnLoadMoreListener { mAdapter.loadMoreModule.isEnableLoadMore = true;getMoreData() }
        mAdapter.setEmptyView(mEntity)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        mAdapter.addChildClickViewIds(
            R.id.join_tv,
            R.id.edit_tv,
            R.id.presc_tv,
            R.id.import_tv
        )
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            when (view.id) {
                R.id.import_tv -> {
                    // Each action button ignores a fast repeated tap on the same view id.
                    if (ButtonUtils.isFastDoubleClick(view.id)) {
                        return@setOnItemChildClickListener
                    }
                    // Any exception from the cast or the import call is logged and swallowed, so
                    // the list stays usable.
                    try {
                        val seTempInfo = adapter.data[pos] as SeTempInfo
                        slInfo = seTempInfo
                        EntryHandleHelper.goToFillPageAndImportAllData(view.context, seTempInfo.id)
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog",
                            "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                    }
                }

                R.id.join_tv -> {
                    if (ButtonUtils.isFastDoubleClick(view.id)) {
                        return@setOnItemChildClickListener
                    }
                    joinToTemplate(adapter.data[pos] as SeTempInfo)
                }

                R.id.presc_tv -> {
                    if (ButtonUtils.isFastDoubleClick(view.id)) {
                        return@setOnItemChildClickListener
                    }

                    // Only SeTempInfo rows set slInfo and continue the prescription, while the
                    // report is sent for every tap.
                    val data = adapter.data[pos]
                    if (data is SeTempInfo) {
                        slInfo = data
                        continuedOrderData(data.id)
                    }
                    DataReporter.dataReport(requireContext(), "Ba46")
                }
            }

        }

        mAdapter.setOnItemClickListener { adapter, view, pos ->
            if (ButtonUtils.isFastDoubleClick(view.id)) {
                return@setOnItemClickListener
            }
            when (view.id) {
                else -> {
                    val info = adapter.data[pos] as SeTempInfo
                    // Passes the row id, its position, onlyRead and the current filter to the view
                    // model.
                    activity?.let { viewModel.toAppointmentListDetail(it, info.id, pos, onlyRead, hasPrescription) }
                }
            }
        }

    }

    fun editOrder(data: SeTempInfo) {
        AppointmentHandler.editAppointmentPage(
            activity,
            data.id,
            true,
            null,
            checkRecord
        )
    }

    /**
     * Builds a blank-named template from a record, keeping only diagnosis, prescription, gene and
     * advice questions. Items and order entries are kept in pairs by index, so the order list must
     * be at least as long as the item list. For example, items [DIAGNOSIS, other, GENE] keep
     * indices 0 and 2 in both lists. The result is serialized with fastjson and sent to
     * TemplateAddActivity as "data", with type 3.
     */
    fun joinToTemplate(data: SeTempInfo) {
        val questionList = data.questionnaire_item_list
        val oldOrderList = data.question_order_list
        val itemList: MutableList<QuestionnaireItemList> = mutableListOf()
        val orderList: MutableList<Any> = mutableListOf()

        //只保留诊断、处方、基因、医嘱
        for (i in questionList.indices) {
            val questionnaireItem = questionList[i] as QuestionnaireItemList
            when (questionnaireItem.question_type) {
                "DIAGNOSIS", "DOCTOR_PRESCRIPTION", "GENE", "DOCTOR_ADVICE" -> {
                    itemList.add(questionList[i])
                    orderList.add(oldOrderList[i])
                }
            }
        }

        val seTempInfo = SeTempInfo()
        seTempInfo.name = ""
        seTempInfo.questionnaire_item_list = itemList
        seTempInfo.question_order_list = orderList as List<Any>?

        val data11 = JSON.toJSONString(seTempInfo)

        val intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 3)
        bundle.putString("data", data11)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Reloads page 1 on every resume, so the list refreshes after returning from a child screen.
     * Visibility is reported only while the user-visible hint is set.
     */
    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
        getData()
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    /**
     * Covers visibility changes while already resumed; before resume, onResume does the reporting.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) {//fragment已显示并且可见状态发生变化
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

    // 继续开处方
    fun continuedOrderData(recordDetailId: Long) {
        activity?.let {
            // Sends the fragment's recordId together with the chosen row's id, and 0 as the last
            // argument.
            EntryHandleHelper.imDialogContinueToFillPage(it, recordId, recordDetailId, 0)
        }
    }

    fun getData() {
        // Resetting start to 1 makes the bindResult observer replace the list rather than append
        // to it.
        start = 1
        activity?.let { viewModel.getHistories(it, start, pageSize, recordId, hasPrescription) }
    }

    fun getMoreData() {
        activity?.let { viewModel.getHistories(it, start, pageSize, recordId, hasPrescription) }
    }

    /**
     * Type 1 selects all records and any other value selects prescription-only. The method swaps
     * the check icons, shows the loading dialog and reloads from page 1.
     */
    fun switchList(type: Int) {
        pageIndex = type
        if (type == 1) {
            hasPrescription = false
            allHockIv?.setImageResource(R.drawable.ic_green_check_on)
            drugHockIv?.setImageResource(R.drawable.ic_green_check_off)
        } else {
            hasPrescription = true
            allHockIv?.setImageResource(R.drawable.ic_green_check_off)
            drugHockIv?.setImageResource(R.drawable.ic_green_check_on)
        }
        LoadingDialogUtils.showSunLoading(context)

        getData()
    }

    companion object {
        val TAG = DialogHistoryFragment::class.java.simpleName
    }

}
