/*
 * Shows a drug picker with a class list on the left, a paged drug list on the right and a separate
 * paged search list, all filled from SlDrugViewModel LiveData observed in setupSubscribers.
 * Callers pass the current drug through makeIntent, which writes it as JSON to preferences under
 * "drugName". The drugSpecification getter reads it back from there on each access. When the
 * classes load, the first one is selected, which resets page to 1 and requests its drugs; each
 * observer replaces or appends rows and then advances its page counter. Picking a drug sends a
 * package-local "ChooseDrugName" broadcast, which this activity's own receiver turns into
 * "choose_drug_name" before finishing.
 */
package com.selnotor.medicalRecord

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elrivia.sun.AppType
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.DrugSpecification
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.FillCustomMedicineActivity
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.camera.DialogWindowUtil
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment
import com.elrivia.sun.util.ButtonUtils
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.StringUtil
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.util.showToast
import com.selnotor.medicalRecord.action.DrugEvent
import com.selnotor.medicalRecord.adapter.CmDrugClassAdapter
import com.selnotor.medicalRecord.adapter.CmDrugInfoListAdapter
import com.selnotor.medicalRecord.helper.AppointmentNoticeHelper
import com.selnotor.medicalRecord.view.CmFootChooseNewDrugView
import com.selnotor.medicalRecord.vm.SlDrugViewModel
import com.selnotor.util.ScheduledTextWatcher
import com.selnotor.util.DataReporter
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.util.Systems
import java.util.HashMap
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SlDrugListActivity : ZyCustomViewModelActivity<SlDrugViewModel>() {

    companion object {
        /**
         * Builds the launch with an empty drug name and spec, so initViews skips both the
         * replaceDrugName setup and initNameSearch. The null fourth argument can only match the
         * String? overload of makeIntent, so no "replaceDrug" extra is set. requestCode goes into
         * "from", which onBackPressed compares with 0, and isRetry goes into "IS_DONE", read by
         * isAdd.
         */
        @JvmStatic
        fun start(context: Context, questionType: String, requestCode: Int = 0, isRetry: Boolean, prescriptionList: ArrayList<Prescription>) {
            var intent =makeIntent(context, DrugSpecification().apply {
                drug_name = ""
                spec = ""
            }, questionType, null)
            intent?.putExtra("from", requestCode)
            intent?.putExtra("IS_DONE", isRetry)
            intent?.putParcelableArrayListExtra("PRESCRIPTION_LIST", prescriptionList)

            context.startActivity(intent)
        }

        /**
         * Sets questionType on the given drug and stores it as JSON under the shared "drugName"
         * preference key, replacing whatever an earlier launch stored. The activity reads the drug
         * back from there, not from the intent. isReplace always goes into the "replaceDrug"
         * extra.
         */
        @JvmStatic
        fun makeIntent(context: Context?, drugSpecification: DrugSpecification, questionType: String?, isReplace: Boolean): Intent? {
            val intent = Intent(context, SlDrugListActivity::class.java)
            intent.putExtra("replaceDrug", isReplace)
            drugSpecification.questionType = questionType
            PreferenceUtils.putString("drugName", JacksonUtils.toJson(drugSpecification))
            return intent
        }

        /**
         * Stores the drug the same way as the Boolean overload. The "replaceDrug" extra is set
         * only when oldDrugName is non-empty and AppType reports the doctor build; otherwise
         * getBundle reads false.
         */
        @JvmStatic
        fun makeIntent(context: Context?, drugSpecification: DrugSpecification, questionType: String?, oldDrugName: String? = null): Intent? {
            val intent = Intent(context, SlDrugListActivity::class.java)
            drugSpecification.questionType = questionType
            PreferenceUtils.putString("drugName", JacksonUtils.toJson(drugSpecification))
            if (StringUtil.isNoEmpty(oldDrugName) && AppType.isDoctor()) {
                intent.putExtra("replaceDrug", true)
            }
            return intent
        }
    }

    /**
     * Read from the "appointment_id" extra and passed to getAllClass when the classes are
     * requested.
     */
    private var appointmentId: Long = 0

    private var recordId: Long = 0

    private var from: Int = 0

    /**
     * From the "replaceDrug" extra. It decides the flag passed to getAllClass, whether the stored
     * name loses its bracket suffix, and whether initNameSearch runs.
     */
    private var isReplaceDrug = false

    private var isSubmit = false

    override fun getViewModelClass(): Class<SlDrugViewModel> = SlDrugViewModel::class.java

    override fun getPageTitle(): String = "选择药品"

    override fun getLayoutId(): Int = R.layout.activity_sl_drug_list

    /**
     * getBundle must run first, because isReplaceDrug, appointmentId and carList are read by the
     * steps that follow. replaceDrugName is set before initData, so it is already in place when a
     * class with id -6 requests its data.
     */
    override fun initViews() {

        // Paired with the guarded unregister in onDestroy.
        EventBus.getDefault().register(this)

        getBundle()

        // The receiver handles the package-scoped "ChooseDrugName" broadcast that chooseDrug
        // sends. A "CustomMedicine" broadcast only closes this screen.
        val filter = IntentFilter()
        filter.addAction("ChooseDrugName")
        filter.addAction("CustomMedicine")
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)

        initSearchView()

        initSearchList()

        initClasslist()

        // Example: stored name " Aspirin(100mg) " with isReplaceDrug true is trimmed and cut at
        // the first "(", giving "Aspirin". A name that starts with "(" is kept whole, because the
        // index must be above 0. Without replacing, the trimmed name is used unchanged.
        if (drugSpecification != null && !TextUtils.isEmpty(drugSpecification!!.drug_name)) {
            var drugName = drugSpecification?.drug_name?.trim()?.let {
                if (it.isBlank()) {
                    ""
                } else {
                    var name = it
                    if (isReplaceDrug && name.indexOf("(") > 0) { // 替换药 去掉括号
                        name = it.substring(0, it.indexOf("("))
                    }
                    name
                }
            } ?: ""
            replaceDrugName = drugName
        }
        initData()
        // 替换药不需要调用
        if (!isReplaceDrug) {
            initNameSearch()
        }
    }

    fun initData() {
        getData()
    }

    /**
     * The class list comes back through bindAllClass in setupSubscribers.
     */
    fun getData() {
        activityViewModel?.getAllClass(this, appointmentId, isReplaceDrug)
    }

    /**
     *  whether the question type of the stored drug info is a prescription
     */
    fun typeIsPrescription(): Boolean {
        // A missing stored drug counts as an empty question type.
        val questionType = if (drugSpecification == null) "" else drugSpecification?.questionType
        return PrescriptionHandler.isPrescription(questionType)
    }


    fun initClasslist() {
        val linearLayoutManager = LinearLayoutManager(this)
        leftRcy.layoutManager = linearLayoutManager
        classAdapter = CmDrugClassAdapter(ArrayList())
        leftRcy.adapter = classAdapter
        // A tap marks the class as selected, stores its id in slClassId and reloads the right list
        // from page 1. The bindClassData observer compares incoming rows against slClassId.
        classAdapter?.setOnItemClickListener { adapter, view, position ->
            classAdapter?.setSelect(position)
            var item = adapter.data[position] as Phrase
            slClassId = item.id
            getClassListData()
        }
    }

    /**
     * Called with every class list that arrives. An empty list leaves the previous selection and
     * right list as they were; otherwise the first class is selected and loaded.
     */
    fun initSelectClass(phraseList: List<Phrase>) {
        if (phraseList.isEmpty()) return
        classAdapter?.setSelect(0)
        slClassId = phraseList[0].id
        getClassListData()
    }

    /**
     * Paging is reset and the rows are cleared before the request, so the observer's page-1 branch
     * replaces the rows instead of appending to them. initRightList runs on every class change but
     * builds the adapter only the first time; it sets the refresh listener again on each call.
     */
    private fun getClassListData() {
        page = 1
        setHistroyFragmentVisibility(false)
        initRightList()
        infoListAdapter?.setList(ArrayList())
        swipeRefresh.isRefreshing = true
        getRightListData()
    }

    /**
     * Forwards the chosen drug as "choose_drug_name", with "isEditDrug" only when it is true.
     * Nothing is forwarded when the stored drug has the same name and the same spec. The screen
     * finishes in both cases. Example: stored "A"/"10mg" and chosen "A"/"10mg" just finishes;
     * chosen "A"/"20mg" is forwarded and then finishes.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ChooseDrugName") {
                val drugSpecification = intent.getSerializableExtra("DrugSpecification") as DrugSpecification
                val action = Intent()
                action.action = "choose_drug_name"
                action.setPackage(packageName)
                action.putExtra("drugName", drugSpecification)

                val isEditDrug = intent.getBooleanExtra("isEditDrug", false)
                if (isEditDrug) {
                    action.putExtra("isEditDrug", isEditDrug)
                }

                when {
                    this@SlDrugListActivity.drugSpecification == null -> sendBroadcast(action)
                    TextUtils.isEmpty(this@SlDrugListActivity.drugSpecification!!.drug_name) -> sendBroadcast(action)
                    this@SlDrugListActivity.drugSpecification!!.drug_name != drugSpecification.drug_name -> sendBroadcast(action)
                    this@SlDrugListActivity.drugSpecification!!.spec != drugSpecification.spec -> sendBroadcast(action)
                }
                finish()
            } else if ("CustomMedicine" == intent.action) {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: DrugEvent) {
    }

    /**
     * Sends a package-local "go_back" broadcast when the "IS_DONE" extra is true or when from is
     * 0. from is 0 when start was called with the default requestCode, or when no "from" extra was
     * passed.
     */
    override fun onBackPressed() {
        if (isAdd || from == 0) {
            val intent = Intent()
            intent.action = "go_back"
            intent.setPackage(packageName)
            sendBroadcast(intent)
        }
        super.onBackPressed()
    }

    /**
     * The receiver was registered unconditionally in initViews, so it is unregistered here without
     * a check; EventBus is checked first.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each view is looked up on first access, so none of these may be touched before the content
     * view is set.
     */
    private val classListLy: LinearLayout by lazy { findViewById<LinearLayout>(R.id.class_list_ly) }
    private val searchListLy: LinearLayout by lazy { findViewById<LinearLayout>(R.id.search_list_ly) }

    private val searchSwipeRefresh: SwipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.search_swiperefresh) }
    private val searchRcy: RecyclerView by lazy { findViewById<RecyclerView>(R.id.search_rcy) }
    private val editInput: EditText by lazy { findViewById<EditText>(R.id.edit_input) }
    private val clearLy: LinearLayout by lazy { findViewById<LinearLayout>(R.id.clear_ly) }

    private var searchListAdapter: CmDrugInfoListAdapter? = null
    private var searchLayoutManager: LinearLayoutManager? = null
    /**
     * One footer instance is created on first use and bound again each time a short search page
     * arrives.
     */
    private val searchFooterView by lazy { CmFootChooseNewDrugView(this) }

    /**
     * page is the class list's and searchPage the search list's. Every fresh load sets its counter
     * to 1 before it requests.
     */
    private var page = 1
    private var searchPage = 1
    /**
     * Only compared with the number of returned rows: a page with fewer rows than this ends
     * load-more for that list.
     */
    private var pageSize = 20

    private val leftRcy: RecyclerView by lazy { findViewById<RecyclerView>(R.id.left_rcy) }
    private val rightRcy: RecyclerView by lazy { findViewById<RecyclerView>(R.id.right_rcy) }
    private val swipeRefresh: SwipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.swipeRefresh) }

    private var layoutManager: LinearLayoutManager? = null
    /**
     * A copy of the "PRESCRIPTION_LIST" extra, filled in getBundle. It is handed to both adapters
     * after every page and searched by drugDetail to set isEdit.
     */
    private var carList = ArrayList<Prescription>()
    private var prescriptionList: ArrayList<Prescription>? = null
    private var evHashCode = 0
    private var inType = -1
    private var classAdapter: CmDrugClassAdapter? = null
    private var infoListAdapter: CmDrugInfoListAdapter? = null


    private var searchKey = ""

    private var slViewList: List<View> = ArrayList()
    /**
     * The id of the selected class; it stays 0 until the first class list arrives. It chooses the
     * request route in getRightListData and filters stale pages in the bindClassData observer.
     */
    private var slClassId = 0
    private var slView: View? = null

    private val histroyContainer: FrameLayout by lazy { findViewById<FrameLayout>(com.mobile.auth.R.id.container) }

    /**
     * Set to the current time on each drugDetail launch and passed in the detail screen's
     * arguments.
     */
    private var singleTaskTag: Long = 0

    /**
     * Missing extras fall back to 0, false or an empty list, so prescriptionList is never null
     * once this returns, and the !! below holds.
     */
    fun getBundle() {

        appointmentId = intent?.getLongExtra("appointment_id", 0) ?: 0

        recordId = intent?.getLongExtra("record_id", 0) ?: 0

        from = intent?.getIntExtra("from", 0) ?: 0

        evHashCode = intent?.getIntExtra("evHashCode", 0) ?: 0

        isReplaceDrug = intent?.getBooleanExtra("replaceDrug", false) ?: false

        prescriptionList = intent?.getParcelableArrayListExtra("PRESCRIPTION_LIST") ?: arrayListOf()

        carList.clear()
        carList.addAll(prescriptionList!!)
    }

    fun initSearchView() {
        // The first callback stores the trimmed text in searchKey, shows the clear button and the
        // search list only for non-empty text, and otherwise switches back to the class list. The
        // second callback restarts the search from page 1 with that key.
        editInput.addTextChangedListener(ScheduledTextWatcher(500,
                {
            searchKey = it.trim()
            if (TextUtils.isEmpty(searchKey)) {
                clearLy.visibility = View.INVISIBLE
                showSearchLayoutView(false)
            } else {
                clearLy.visibility = View.VISIBLE
                showSearchLayoutView(true)
            }
        },
                {
            searchPage = 1
            getSearchListData()
        }))

        // 设置EditText的监听
        editInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Gaining focus with blank text, or losing focus, shows the class list; gaining
                // focus with text shows the search list.
                if (editInput.text.toString().trim() == "") {
                    showSearchLayoutView(false)
                } else {
                    showSearchLayoutView(true)
                }
            } else {
                showSearchLayoutView(false)
            }
        }

        clearLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            editInput.setText("")
        }))

    }

    /**
     * The layout manager and adapter are built only once, but the refresh listener and color are
     * set on every call. Pull-to-refresh turns load-more off while page 1 reloads, and the search
     * observer turns it back on.
     */
    fun initSearchList() {
        searchSwipeRefresh.setOnRefreshListener {
            searchListAdapter?.loadMoreModule?.isEnableLoadMore = false
            searchPage = 1
            getSearchListData()
        }

        searchSwipeRefresh.setColorSchemeColors(resources.getColor(com.mobile.auth.R.color.colorPrimaryDark))
        if (searchListAdapter == null) {
            if (searchLayoutManager == null) {
                searchLayoutManager = LinearLayoutManager(this)
                searchRcy.layoutManager = searchLayoutManager
            }
            searchListAdapter = CmDrugInfoListAdapter(ArrayList())

            // Requests searchPage, which the observer has already moved past the last page it
            // received.
            searchListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                searchSwipeRefresh.isRefreshing = false
                searchListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getSearchListData()
            }
            searchListAdapter?.loadMoreModule?.isAutoLoadMore = true
            searchListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

            searchListAdapter?.apply {
                addChildClickViewIds(R.id.layout_box, R.id.select_btn, R.id.edit_btn, R.id.stock_tips_btn)
                setOnItemChildClickListener { adapter, view, position ->
                    handleChildClick(adapter, view, position)
                }
            }
        }

        searchRcy.adapter = searchListAdapter
    }

    /**
     * Shared by both lists. Each branch first drops a tap that ButtonUtils flags as a fast double
     * click for that view id, then reads the row. A tap on the row body stores the row's
     * select_btn child in slView and opens the details. Select and edit both call chooseDrug, edit
     * with editFlag set. The stock tip asks AppointmentNoticeHelper for an arrival notice for the
     * row's id.
     */
    private fun handleChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.edit_btn -> {
                if (ButtonUtils.isFastDoubleClick(view.id)) {
                    return
                }
                val uiData = adapter.data[position] as DrugPrescriptions
                slView = view
                chooseDrug(uiData, true)
            }
            R.id.layout_box -> {
                if (ButtonUtils.isFastDoubleClick(view.id)) {
                    return
                }
                val uiData = adapter.data[position] as DrugPrescriptions
                val item = view.findViewById<View>(R.id.select_btn)
                slView = item
                drugDetail(uiData)
            }
            R.id.select_btn -> {
                if (ButtonUtils.isFastDoubleClick(view.id)) {
                    return
                }
                val uiData = adapter.data[position] as DrugPrescriptions
                slView = view
                chooseDrug(uiData)
            }
            R.id.stock_tips_btn ->
            {
                if (ButtonUtils.isFastDoubleClick(view.id)) {
                    return
                }
                val uiData = adapter.data[position] as DrugPrescriptions
                AppointmentNoticeHelper.arrivalNotice(this@SlDrugListActivity, uiData.id)
            }
        }
    }


    private fun initRightList() {
        swipeRefresh.setOnRefreshListener {
            infoListAdapter?.loadMoreModule?.isEnableLoadMore = false
            page = 1
            getRightListData()
        }

        swipeRefresh.setColorSchemeColors(resources.getColor(com.mobile.auth.R.color.colorPrimaryDark))
        if (infoListAdapter == null) {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(this)
                rightRcy.layoutManager = layoutManager
            }

            infoListAdapter = CmDrugInfoListAdapter(arrayListOf())

            // The header starts hidden; the bindClassData observer shows it only while class -3 is
            // selected.
            thirdHeadView = LayoutInflater.from(this).inflate(R.layout.layout_cm_select_drug_tips_head, null, true).apply {
                visibility = View.GONE
            }
            thirdHeadView?.let { infoListAdapter?.addHeaderView(it) }

            // Requests page, which the observer has already moved to the next page to fetch.
            infoListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                swipeRefresh.isRefreshing = false
                infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getRightListData()
            }
            infoListAdapter?.loadMoreModule?.isAutoLoadMore = true
            infoListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

            infoListAdapter?.run {
                addChildClickViewIds(R.id.layout_box, R.id.select_btn, R.id.edit_btn, R.id.stock_tips_btn)
                setOnItemChildClickListener { adapter, view, position ->

                    handleChildClick(adapter, view, position)
                }
            }

        }

        rightRcy.adapter = infoListAdapter
    }

    private var thirdHeadView: View? = null

    /**
     * Runs only when the screen is not replacing a drug. It copies the stored drug name into the
     * search box and search key, switches to the search list, opens the keyboard and requests
     * search page 1 straight away.
     */
    private fun initNameSearch() {
        if (drugSpecification == null || TextUtils.isEmpty(drugSpecification!!.drug_name)) {
            return
        }
        var drugName = drugSpecification?.drug_name?.trim()?.let {
            if (it.isBlank()) {
                ""
            } else {
                var name = it
                if (isReplaceDrug && name.indexOf("(") > 0) { // 替换药 去掉括号
                    name = it.substring(0, it.indexOf("("))
                }
                name
            }
        } ?: ""

        searchKey = drugName
        editInput.setText(searchKey)
        if (TextUtils.isEmpty(searchKey)) {
            clearLy.visibility = View.INVISIBLE
            showSearchLayoutView(false)
        } else {
            clearLy.visibility = View.VISIBLE
            showSearchLayoutView(true)
        }
        Systems.showKeyboard(editInput)
        searchPage = 1
        getSearchListData()
    }

    /**
     * Set in initViews from the stored drug name and sent only with class -6 requests.
     */
    private var replaceDrugName = ""

    private fun getRightListData() {
        val viewModel = activityViewModel
        // Class id -6 goes to getReplaceClassData with replaceDrugName. Every other id, including
        // 0 before any class is chosen, goes to getClassData with the current page.
        if (slClassId != -6) { // 替换-6 排除
            viewModel?.getClassData(this, slClassId, page)
        } else {
            viewModel?.getReplaceClassData(replaceDrugName, slClassId, page)
        }
    }

    private fun getSearchListData() {
        // Callers set searchKey and searchPage before calling this.
        activityViewModel?.getSearchData(searchKey, searchPage)
    }

    /**
     * Copies name, spec and old_drug_name into a new DrugSpecification and broadcasts it as
     * "ChooseDrugName" to this package. The receiver above decides whether to forward it, then
     * finishes. Patient builds also report the click together with the drug id.
     */
    fun chooseDrug(drugPrescriptions: DrugPrescriptions, editFlag: Boolean = false) {
        val drugSpecification = DrugSpecification()
        drugSpecification.drug_name = drugPrescriptions.drug_name
        drugSpecification.spec = drugPrescriptions.spec
        drugSpecification.old_drug_name = drugPrescriptions.old_drug_name
        try {
            // If the id's text does not parse as an Int, for example 3000000000, the exception is
            // printed and id keeps the value it had after DrugSpecification().
            drugSpecification.id = drugPrescriptions.id.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!AppType.isDoctor()) { // 只上报患者端
            val dataReport = HashMap<String, String>()
            dataReport["drug_id"] = drugPrescriptions.id.toString()
            DataReporter.dataReport("DJ00061", "click", "ksky_001", dataReport)
        }

        val intent = Intent()
        intent.action = "ChooseDrugName"
        intent.setPackage(packageName)
        intent.putExtra("DrugSpecification", drugSpecification)

        if (editFlag) {
            intent.putExtra("isEditDrug", editFlag)
        }
        sendBroadcast(intent)
    }

    fun drugDetail(drugPrescriptions: DrugPrescriptions) {
        // Patient builds ignore rows whose id is 0 or negative; doctor builds open them anyway.
        if (!AppType.isDoctor() && drugPrescriptions.id <= 0) {
            return
        }

        if (!AppType.isDoctor()) { // 只上报患者端
            val dataReport = HashMap<String, String>()
            dataReport["drug_id"] = drugPrescriptions.id.toString()
            DataReporter.dataReport("DJ00060", "click", "ksky_001", dataReport)
        }

        var isEdit = false
        val args = DrugPrescriptionDetailFragment.getArgs(drugPrescriptions)
        // isEdit tells the detail screen whether a prescription with this drug's id is already in
        // carList.
        if (carList.isNotEmpty()) {
            for (prescription in carList) {
                if (prescription.id == drugPrescriptions.id) {
                    isEdit = true
                    break
                }
            }
        }
        args.putBoolean("isEdit", isEdit)
        singleTaskTag = System.currentTimeMillis()
        args.putLong("singleTaskTag", singleTaskTag)
        startActivity(SingleFragmentActivity.intentFor(this, "药品详情", args))
    }

    override fun setupSubscribers() {
        // Each class list replaces the left list, and its first entry is selected and loaded
        // automatically.
        activityViewModel?.bindAllClass?.observe(this, Observer {
            val ls = it
            classAdapter?.setList(ls)
            initSelectClass(ls)
        })
        //bindClassData
        activityViewModel?.bindClassData?.observe(this, Observer {
            val uiData = (it.list) as List<DrugPrescriptions>
            // ignore pages of a class that is no longer selected
            if (!uiData.isNullOrEmpty() && slClassId != uiData[0].classId.toInt()) {
                return@Observer
            }
            swipeRefresh.isRefreshing = false
            infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
            // The currentPage in the response overrides the local counter, so the response alone
            // decides whether the rows are replaced (page 1) or appended.
            if (page != it.currentPage) {
                page = it.currentPage
            }
            if (page == 1) {
                infoListAdapter?.setList(uiData)
                // For class -3, the header text is taken from the first row's detail_remark.
                if (slClassId == -3 && uiData.size > 0) {
                    thirdHeadView?.findViewById<TextView>(R.id.tips_text)?.text = uiData[0].detail_remark
                }
                thirdHeadView?.visibility = if (slClassId == -3) View.VISIBLE else View.GONE
            } else {
                if (uiData != null && uiData.size > 0) {
                    infoListAdapter?.addData(uiData)
                }
            }
            // Example with pageSize 20: 20 rows marks loading as complete, so scrolling requests
            // more; 12 rows ends load-more for this class.
            if (uiData!!.size < pageSize) {
                infoListAdapter?.loadMoreModule?.loadMoreEnd(false)
            } else {
                infoListAdapter?.loadMoreModule?.loadMoreComplete()
            }

            infoListAdapter?.setCarList(carList)
            // page now holds the next page to request. After page 1 arrives it is 2, which the
            // load-more listener sends.
            page++


        })
        activityViewModel?.bindSearchData?.observe(this, Observer {
            val uiData = (it.list) as List<DrugPrescriptions>
            searchSwipeRefresh.isRefreshing = false
            searchListAdapter?.loadMoreModule?.isEnableLoadMore = true
            // Same paging rules as the class list, but nothing filters out stale responses here.
            if (searchPage != it.currentPage) {
                searchPage = it.currentPage
            }
            if (searchPage == 1) {
                searchListAdapter?.setList(uiData)
            } else {
                if (uiData != null && uiData.size > 0) {
                    searchListAdapter?.addData(uiData)
                }
            }
            // When the last search page arrives, the footer is attached. It is bound according to
            // typeIsPrescription, and patient builds hide its add-new tip.
            if (uiData!!.size < pageSize) {
                searchListAdapter?.loadMoreModule?.loadMoreEnd(false)
                searchListAdapter?.setFooterView(searchFooterView)
                Log.e("typeIsPrescription()", typeIsPrescription().toString())
                if (typeIsPrescription()) {
                    searchFooterView.bindData(false)
                } else {
                    searchFooterView.bindData()
                }

                if (!AppType.isDoctor()) {
                    searchFooterView.hideAddNewDrugTips()
                }

                // The footer's add action goes through footClick.
                searchFooterView.bindAddDrug {
                    footClick()
                }
                searchFooterView.bindHelper {
                    CmVideoOnlineHelper(this).playHelperVideoSafe()
                }
            } else {
                searchListAdapter?.loadMoreModule?.loadMoreComplete()
            }

            searchListAdapter?.setCarList(carList)
            searchPage++

        })
    }

    /**
     * Takes one of three routes. A prescription question type opens FillCustomMedicineActivity.
     * Otherwise, patient builds open MedicineStoreActivity's customer-service screen, and doctor
     * builds get a dialog for typing a drug name, prefilled with searchKey.
     */
    fun footClick() {
        if (typeIsPrescription()) {
            startActivity(FillCustomMedicineActivity.getArgs(this));
        } else {
            if (!AppType.isDoctor()) {
                startActivity(MedicineStoreActivity.intentForCustomerService(this));
            } else {
                // dialog for entering a drug name by hand
                val dialog = Dialog(this, R.style.dialog_default_style);
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_fill_drug_name, null)
                dialog.setContentView(view)
                DialogWindowUtil.setWindowDegree(dialog, this, 0.8, -1.0)
                dialog.show()
                dialog.setCanceledOnTouchOutside(false)
                val etName = view.findViewById<EditText>(R.id.et_name)
                val ivClear = view.findViewById<ImageView>(R.id.iv_clear)
                val tvExample = view.findViewById<TextView>(R.id.tv_example)
                val tvTip = view.findViewById<TextView>(R.id.tv_tip)
                val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
                etName.setText(searchKey)
                // The example and the tip are shown in the dialog only for a prescription question
                // type.
                if (typeIsPrescription()) {
                    tvExample.visibility = View.VISIBLE
                    tvTip.visibility = View.VISIBLE
                } else {
                    tvExample.visibility = View.GONE
                    tvTip.visibility = View.GONE
                }

                ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { etName.setText("") }))
                tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { dialog.dismiss() }))
                tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    // Trims every character at or below a space, so leading and trailing tabs and
                    // newlines are removed as well.
                    val name = etName.getText().toString().trim({ it <= ' ' })
                    if (TextUtils.isEmpty(name)) {
                        showToast("请填写药名")
                        return@OnClickListener
                    }
                    // The same name as the stored drug, with an empty stored spec, means nothing
                    // changed, so the screen closes without broadcasting.
                    if (drugSpecification != null && !TextUtils.isEmpty(drugSpecification!!.drug_name) && drugSpecification!!.drug_name == name && TextUtils.isEmpty(drugSpecification!!.spec)) {
                        finish()
                        return@OnClickListener
                    }
                    // A typed drug has an empty spec. It skips the "ChooseDrugName" step and goes
                    // out directly as "choose_drug_name".
                    val specification = DrugSpecification()
                    specification.drug_name = name
                    specification.spec = ""

                    val intent = Intent()
                    intent.action = "choose_drug_name"
                    intent.setPackage(packageName)
                    intent.putExtra("drugName", specification)
                    sendBroadcast(intent)
                    finish()
                }))
            }
        }
    }


    /**
     * Shows either the history container or the right list with its refresh layout, never both.
     * INVISIBLE keeps the hidden views laid out.
     */
    fun setHistroyFragmentVisibility(isShow: Boolean) {
        histroyContainer.visibility =  if (isShow) View.VISIBLE else View.INVISIBLE
        swipeRefresh.visibility =  if (isShow) View.INVISIBLE else View.VISIBLE
        rightRcy.visibility =  if (isShow) View.INVISIBLE else View.VISIBLE
    }

    /**
     *  toggle between the class list and the search list
     */
    fun showSearchLayoutView(isShow: Boolean) {
        // Exactly one of the two layouts is visible after every call.
        if (isShow) {
            classListLy.visibility = View.GONE
            searchListLy.visibility = View.VISIBLE
        } else {
            classListLy.visibility = View.VISIBLE
            searchListLy.visibility = View.GONE
        }
    }

    /**
     * Read from the intent on each access; start stores its isRetry argument under "IS_DONE".
     */
    private val isAdd: Boolean
        get() = intent.getBooleanExtra("IS_DONE", false)


    /**
     *  drug info stored by makeIntent
     */
    private val drugSpecification: DrugSpecification?
        get() {
            // Each access reads and parses the preference again, so every call returns a new
            // object, and changes made to that object are not saved. An empty stored string gives
            // null.
            val json = PreferenceUtils.getString("drugName")
            if (!TextUtils.isEmpty(json)) {
                val drugSpecification: DrugSpecification? = JacksonUtils.fromJson(json, DrugSpecification::class.java)
                return drugSpecification
            }
            return null
        }

}
