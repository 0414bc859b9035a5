/*
 * Lets the user pick a drug either by browsing (a left list of drug classes and a paged right list
 * of that class's drugs) or by typing a search term that swaps in a separate paged search list.
 * Data comes from SlDrugViewModel: getData, getRightListData and getSearchListData only make
 * requests, and the LiveData observers in setupSubscribers fill the adapters. initViews must run
 * in order: it reads extras, registers the receiver, builds the lists and then requests the
 * classes, whose observer selects the first class and loads its first page. Choosing a drug sends
 * a "ChooseDrugName" broadcast that this activity's own receiver handles. The receiver compares
 * the choice with the drug stored in preferences under "drugName", forwards it as
 * "choose_drug_name" when it differs, and then closes the screen.
 */
package com.selnotor.medicalRecord

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.elrivia.sun.AppType
import com.elrivia.sun.doctor.R
import com.elrivia.sun.dto.PageDTO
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
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.medicalRecord.action.DrugEvent
import com.selnotor.medicalRecord.adapter.CmDrugClassAdapter
import com.selnotor.medicalRecord.adapter.CmDrugInfoListAdapter
import com.selnotor.medicalRecord.view.CmFootChooseNewDrugView
import com.selnotor.medicalRecord.vm.SlDrugViewModel
import com.selnotor.util.DataReportUtil
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.util.Systems
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 系统选药
 */

class SystemDrugListActivity : ZyCustomViewModelActivity<SlDrugViewModel>() {

    /**
     * start passes no extras, so appointmentId, recordId, from and evHashCode all stay 0. Because
     * from is 0, pressing back sends the "go_back" broadcast.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemDrugListActivity::class.java))
        }
    }

    /**
     * These views are looked up on first access. Touching one before the layout from getLayoutId
     * is inflated would return null, and the non-null lazy type would then throw.
     */
    private val leftRcy: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.left_rcy)
    }
    private val rightRcy: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.right_rcy)
    }
    private val swipeRefresh: SwipeRefreshLayout by lazy {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
    }
    private val classListLy: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.class_list_ly)
    }
    private val searchListLy: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.search_list_ly)
    }
    private val searchSwipeRefresh: SwipeRefreshLayout by lazy {
        findViewById<SwipeRefreshLayout>(R.id.search_swiperefresh)
    }
    private val searchRcy: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.search_rcy)
    }
    private val editInput: EditText by lazy {
        findViewById<EditText>(R.id.edit_input)
    }
    private val clearLy: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.clear_ly)
    }
    private val searchFooterView: CmFootChooseNewDrugView by lazy {
        CmFootChooseNewDrugView(this)
    }
    private val histroyContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.container)
    }
    private val topTipsText: TextView by lazy {
        findViewById<TextView>(R.id.top_tips_text)
    }

    private var appointmentId: Long = 0
    private var recordId: Long = 0
    private var from = 0
    /**
     * page is the next class page to request and searchPage is the next search page. Each observer
     * moves its counter forward after every response.
     */
    private var page = 1
    private var searchPage = 1
    /**
     * A response with fewer items than this ends load-more for that list.
     */
    private var pageSize = 20
    private var infoListAdapter: CmDrugInfoListAdapter? = null
    private var searchListAdapter: CmDrugInfoListAdapter? = null
    /**
     * carList is handed to both adapters after every page is applied.
     */
    private var carList: MutableList<Prescription> = ArrayList()
    private var singleTaskTag: Long = 0L
    private var layoutManager: LinearLayoutManager? = null
    private var searchLayoutManager: LinearLayoutManager? = null
    private var inType = -1
    private var searchKey = ""
    private var classAdapter: CmDrugClassAdapter? = null
    /**
     * slClassId is the id of the selected class. The value -3 makes the class list show its tips
     * header.
     */
    private var slClassId = 0
    private var thirdHeadView: View? = null
    private var slViewList: MutableList<View> = ArrayList()
    /**
     * slView holds the select button of the last tapped row. It is taken from inside the row for a
     * row tap, or is the tapped button itself.
     */
    private var slView: View? = null
    private var evHashCode =0
    private var isSubmit = false

    override fun getLayoutId(): Int {

        return R.layout.activity_system_drug_list

    }

    override fun getPageTitle(): String {

        return "药品信息"

    }

    override fun getViewModelClass(): Class<SlDrugViewModel> {

        return SlDrugViewModel::class.java

    }

    /**
     * Asks for every drug class of the appointment. The result reaches the bindAllClass observer.
     */
    fun getData(){

        val activityViewModel = activityViewModel
        activityViewModel?.getAllClass(this, appointmentId)

    }

    fun initData(){

        getData()

    }

    /**
     * When the stored drug has a name, this puts the trimmed name in the search box, shows the
     * search layout and the keyboard, and loads search page 1.
     */
    private fun initNameSearch() {

        if (drugSpecification != null && !TextUtils.isEmpty(drugSpecification?.drug_name)) {

            searchKey = drugSpecification?.drug_name?.trim().toString()

            editInput.setText(searchKey)

            // The outer check does not trim, so a stored name of "  " passes it. It trims to ""
            // here, which keeps the class layout visible and the clear button hidden.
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

    }

    /**
     * Picks the action for a drug that is not in the lists. A prescription-type stored drug opens
     * the custom medicine form. A doctor gets a dialog to type a name. Any other user type is sent
     * to customer service.
     */
    private fun footClick() {

        if (typeIsPrescription()){

            startActivity(FillCustomMedicineActivity.getArgs(this))
            return

        }

        when {

            AppType.isDoctor() -> {

                val dialog = Dialog(this, com.elrivia.sun.doctor.R.style.dialog_default_style)
                val root = LayoutInflater.from(this).inflate(com.elrivia.sun.doctor.R.layout.dialog_fill_drug_name, null)
                dialog.setContentView(root)

                DialogWindowUtil.setWindowDegree(dialog, this, 0.8, -1.0)
                dialog.show()
                // The dialog cannot be dismissed by tapping outside it. It closes through cancel,
                // through confirm, or when the activity finishes.
                dialog.setCanceledOnTouchOutside(false)

                val et_name = root.findViewById<EditText>(com.elrivia.sun.doctor.R.id.et_name)
                val iv_clear = root.findViewById<ImageView>(com.elrivia.sun.doctor.R.id.iv_clear)
                val tv_example = root.findViewById<TextView>(com.elrivia.sun.doctor.R.id.tv_example)
                val tv_tip = root.findViewById<TextView>(com.elrivia.sun.doctor.R.id.tv_tip)
                val tv_cancel = root.findViewById<TextView>(com.elrivia.sun.doctor.R.id.tv_cancel)
                val tv_confirm = root.findViewById<TextView>(com.elrivia.sun.doctor.R.id.tv_confirm)

                et_name.setText(searchKey)

                if (typeIsPrescription()){

                    tv_example.visibility = View.VISIBLE
                    tv_tip.visibility = View.VISIBLE

                }else{

                    tv_example.visibility = View.GONE
                    tv_tip.visibility = View.GONE

                }

                iv_clear.setOnClickListener(DotOnclickListener.getDotOnclickListener {

                    et_name.setText("")

                })

                tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener { dialog.dismiss() })

                tv_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener {

                    val drug_name: String = et_name.text.toString().trim()

                    // A blank name, for example "   " after trimming, only shows a toast and
                    // leaves the dialog open.
                    if (TextUtils.isEmpty(drug_name)) {

                        com.selnotor.common.util.showToast("请填写药名")

                        return@getDotOnclickListener

                    }

                    // If the typed name equals the stored drug's name and the stored spec is
                    // empty, the selection would not change. The screen just closes without
                    // broadcasting. For example, stored name "A" with spec "" and typed "A" gives
                    // finish only.
                    if (drugSpecification != null && !TextUtils.isEmpty(drugSpecification?.drug_name)
                            && drugSpecification?.drug_name == drug_name
                            && TextUtils.isEmpty(drugSpecification?.spec)) {

                        finish()
                        return@getDotOnclickListener

                    }

                    // A typed name is sent with an empty spec. It uses the same "choose_drug_name"
                    // action and "drugName" extra as the receiver's forward.
                    val drugSpecification = DrugSpecification()
                    drugSpecification.drug_name = drug_name
                    drugSpecification.spec = ""

                    val intent = Intent()
                    intent.action = "choose_drug_name"
                    intent.putExtra("drugName", drugSpecification)
                    sendBroadcast(intent)

                    finish()

                })

            }
            else -> {

                startActivity(MedicineStoreActivity.intentForCustomerService(this))

            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: DrugEvent) {



    }

    /**
     * Each missing extra, or a null intent, falls back to 0.
     */
    fun getBundle() {

        appointmentId = intent?.getLongExtra("appointment_id", 0) ?: 0

        recordId = intent?.getLongExtra("record_id", 0) ?: 0

        from = intent?.getIntExtra("from", 0) ?: 0

        evHashCode = intent?.getIntExtra("evHashCode", 0) ?: 0

    }

    /**
     * Loads the selected class from page 1. The adapter is emptied before the request so that
     * items from the previous class do not stay visible while the new page loads.
     */
    private fun getClassListData() {

        setHistroyFragmentVisibility(false)

        page = 1

        initRightList()
        infoListAdapter?.setList(mutableListOf<DrugPrescriptions>())

        swipeRefresh.isRefreshing = true
        getRightListData()

    }

    /**
     * The tip starts hidden and is shown only when the response has a summary with a non-blank
     * title. A null response, or a blank or null title, leaves it hidden.
     */
    private fun isShopTopTipsBox(drugs: PageDTO<DrugPrescriptions>?) {

        topTipsText.visibility = View.GONE

        if (drugs?.summary != null && !drugs.summary?.title.isNullOrBlank()){

            topTipsText.text = drugs?.summary?.title
            topTipsText.visibility = View.VISIBLE

        }

    }

    /**
     * The history container and the drug list take turns. INVISIBLE keeps their layout space, so
     * switching does not move the neighbouring views.
     */
    fun setHistroyFragmentVisibility(isShow: Boolean) {

        histroyContainer.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        swipeRefresh.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
        rightRcy.visibility = if (isShow) View.INVISIBLE else View.VISIBLE

    }

    /**
     * The refresh listener is set again on every call, which replaces the previous one. The layout
     * manager, adapter, header and click handling are created only on the first call.
     */
    private fun initRightList() {

        swipeRefresh.setOnRefreshListener {

            // Load-more is turned off during a pull-to-refresh, so a page-1 reload and a next-page
            // load cannot run at the same time. The observer turns it back on.
            infoListAdapter?.loadMoreModule?.isEnableLoadMore = false
            page = 1
            getRightListData()

        }

        swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))

        if (infoListAdapter == null) {

            if (layoutManager == null) {

                layoutManager = LinearLayoutManager(this)
                rightRcy.layoutManager = layoutManager

            }

            infoListAdapter = CmDrugInfoListAdapter(ArrayList())
            infoListAdapter?.hideSelect = true

            // The tips header starts hidden. The class observer shows it only for class -3 and
            // fills its text from the first drug's detail_remark.
            val thirdHeadViewX: View = LayoutInflater.from(this).inflate(R.layout.layout_cm_select_drug_tips_head, null,true)
            thirdHeadView = thirdHeadViewX
            thirdHeadView?.visibility = View.GONE
            infoListAdapter?.addHeaderView(thirdHeadViewX)

            infoListAdapter?.loadMoreModule?.setOnLoadMoreListener {

                swipeRefresh.isRefreshing = false
                infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getRightListData()

            }

            infoListAdapter?.loadMoreModule?.isAutoLoadMore = true
            // Automatic load-more does not fire when the first page does not fill the screen.
            // Further pages load only after scrolling to the end.
            infoListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

            infoListAdapter?.addChildClickViewIds(com.elrivia.sun.doctor.R.id.layout_box)
            infoListAdapter?.addChildClickViewIds(com.elrivia.sun.doctor.R.id.select_btn)
            infoListAdapter?.addChildClickViewIds(com.elrivia.sun.doctor.R.id.edit_btn)
            infoListAdapter?.setOnItemChildClickListener { adapter, view, position ->

                when(view.id){

                    // A tap on the row body opens the drug details. A tap on select_btn picks the
                    // drug and sends it back.
                    com.elrivia.sun.doctor.R.id.layout_box -> {

                        // Repeated taps in quick succession on the same view id are ignored, so
                        // one tap opens one details screen or sends one choice.
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener

                        val item = adapter.data[position] as DrugPrescriptions?
                        slView = view.findViewById<View>(com.elrivia.sun.doctor.R.id.select_btn)
                        drugDetail(item!!)

                    }

                    com.elrivia.sun.doctor.R.id.select_btn -> {

                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener

                        val item = adapter.data[position] as DrugPrescriptions?
                        slView = view

                        chooseDrug(item!!)

                    }

                }

            }

        }

        // Runs on every call. After the first call, the same adapter and its data are attached
        // again.
        rightRcy.adapter = infoListAdapter

    }

    /**
     * Works like initRightList but drives searchPage and the search views, and has no tips header.
     */
    fun initSearchList() {

        searchSwipeRefresh.setOnRefreshListener {

            searchListAdapter?.loadMoreModule?.isEnableLoadMore = false
            searchPage = 1
            getSearchListData()

        }

        searchSwipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))

        if (searchListAdapter == null) {

            if (searchLayoutManager == null) {

                searchLayoutManager = LinearLayoutManager(this)
                searchRcy.layoutManager = searchLayoutManager

            }

            searchListAdapter = CmDrugInfoListAdapter(ArrayList())
            searchListAdapter?.hideSelect = true

            searchListAdapter?.loadMoreModule?.setOnLoadMoreListener {

                searchSwipeRefresh.isRefreshing = false
                searchListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getSearchListData()

            }

            searchListAdapter?.loadMoreModule?.isAutoLoadMore = true
            searchListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

            searchListAdapter?.addChildClickViewIds(com.elrivia.sun.doctor.R.id.layout_box)
            searchListAdapter?.addChildClickViewIds(com.elrivia.sun.doctor.R.id.select_btn)
            searchListAdapter?.addChildClickViewIds(com.elrivia.sun.doctor.R.id.edit_btn)
            searchListAdapter?.setOnItemChildClickListener { adapter, view, position ->

                when (view.id) {

                    com.elrivia.sun.doctor.R.id.layout_box -> {

                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener

                        val item = adapter.data[position] as DrugPrescriptions?
                        slView = view.findViewById<View>(com.elrivia.sun.doctor.R.id.select_btn)
                        drugDetail(item!!)

                    }

                    com.elrivia.sun.doctor.R.id.select_btn -> {

                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener

                        val item = adapter.data[position] as DrugPrescriptions?
                        slView = view

                        chooseDrug(item!!)

                    }

                }

            }

        }

        searchRcy.adapter = searchListAdapter

    }

    /**
     * getBundle has to run before initData, because getData uses appointmentId. The lists are
     * built before the classes are requested, so the adapters exist when results arrive.
     */
    override fun initViews() {

        EventBus.getDefault().register(this)

        getBundle()

        val filter = IntentFilter()
        filter.addAction("ChooseDrugName")
        filter.addAction("CustomMedicine")

        // The isReceiverRegistered flag keeps the receiver from being registered twice.
        activityRegisterReceiver(this@SystemDrugListActivity, receiver)

        initSearchView()
        initSearchList()
        initClasslist()
        initData()

    }

    fun initSearchView() {

        // The first callback stores the trimmed text in searchKey, toggles the clear button and
        // swaps between the class and search layouts. The second callback restarts the search at
        // page 1 and reads searchKey, so it relies on the first callback having stored the current
        // text.
        editInput.addTextChangedListener(ScheduledTextWatcher(500,
                { inputStr ->
                    searchKey = inputStr.trim()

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
                })
        )

        // Gaining focus shows the search list only when the box holds non-blank text. Losing focus
        // always goes back to the class list, even if text remains.
        editInput.setOnFocusChangeListener { v, hasFocus -> //得到焦点
            if (hasFocus) {
                val text = editInput.getText().toString().trim()
                if (text == "") showSearchLayoutView(false) else showSearchLayoutView(true)
            } else { //失去焦点
                showSearchLayoutView(false)
            }
        }

        // Clearing sets the text to "", which goes through the same text watcher as typing.
        clearLy.setOnClickListener(DotOnclickListener.getDotOnclickListener { editInput.setText("") })

    }

    /**
     * Results reach the bindSearchData observer.
     */
    private fun getSearchListData() {

        val activityViewModel = activityViewModel
        activityViewModel?.getSysSearchData(searchKey, searchPage)

    }

    /**
     * An empty class list does nothing, so the right list stays empty. Otherwise the first class
     * is marked and loaded from page 1.
     */
    fun initSelectClass(phraseList: List<Phrase>){

        if (phraseList.isEmpty()) return

        classAdapter?.setSelect(0)
        slClassId = phraseList[0].id

        getClassListData()

    }

    /**
     * Results reach the bindClassData observer, which checks them against slClassId.
     */
    private fun getRightListData(){

        val activityViewModel = activityViewModel
        activityViewModel?.getSysClassData(this, slClassId, page)

    }

    /**
     * Builds a DrugSpecification from the chosen row and sends it as "ChooseDrugName". This
     * activity's own receiver catches it, so the comparison and forwarding happen there.
     */
    fun chooseDrug(drugPrescriptions: DrugPrescriptions){

        val temp = DrugSpecification()

        temp.drug_name = drugPrescriptions.drug_name
        temp.spec = drugPrescriptions.spec
        temp.setOld_drug_name(drugPrescriptions.old_drug_name) //记录原商品名
        try {

            // The id goes through its string form to Int. A value outside the Int range, such as
            // 3000000000 (above 2147483647), throws NumberFormatException. The error is printed
            // and temp.id keeps its default.
            temp.id = drugPrescriptions.id.toString().toInt()

        } catch (e: Exception) {

            e.printStackTrace()

        }

        // Only users who are not doctors have the click reported, with the drug id as a string.
        if (!AppType.isDoctor()) {

            val map: MutableMap<String, String> = HashMap()
            map["drug_id"] = drugPrescriptions.id.toString()

            DataReportUtil.dataReport("DJ00061", "click", "ksky_001", map)

        }

        val intentBroadcast = Intent()
        intentBroadcast.action = "ChooseDrugName"
        intentBroadcast.putExtra("DrugSpecification", temp)
        sendBroadcast(intentBroadcast)

    }

    /**
     * The row is serialized to JSON and parsed back, so the details screen gets a separate
     * DrugPrescriptions object rather than the adapter's instance. An empty serialization or a
     * failed parse opens nothing.
     */
    fun drugDetail(drugPrescriptions: DrugPrescriptions){

        var temp: DrugPrescriptions? = null
        val str = JSON.toJSONString(drugPrescriptions)
        if (!TextUtils.isEmpty(str)) {

            try {
                temp = JSON.parseObject(str, DrugPrescriptions::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (temp == null) return

        val bundle = DrugPrescriptionDetailFragment.getArgs(temp)
        bundle.putString("inType", "look")

        startActivity(SingleFragmentActivity.intentFor(this,"药品详情",bundle))

    }

    override fun setupSubscribers() {

        // Fills the class list and then selects its first entry, which starts loading that class's
        // drugs.
        activityViewModel?.bindAllClass?.observe(this, {

            val phraseList = it
            classAdapter?.setList(phraseList)
            initSelectClass(phraseList)

        })

        activityViewModel?.bindClassData?.observe(this, {

            val drugs = it

            val phraseList = drugs.list
            // Drops a response whose first item belongs to another class. For example, the user
            // taps class 5 and then class 7, and page 1 of class 5 arrives late with classId 5,
            // not 7, so it is ignored. An empty list passes this check.
            if (!phraseList.isNullOrEmpty() && slClassId != phraseList?.get(0)?.classId?.toInt()){

                return@observe

            }

            swipeRefresh.isRefreshing = false
            infoListAdapter?.loadMoreModule?.isEnableLoadMore = true

            // The page counter follows the currentPage the server reports for the response.
            if (page != drugs.currentPage){

                page = drugs.currentPage

            }

            // Page 1 replaces the list and refreshes the header and top tip. Later pages are
            // appended.
            if (page == 1){

                infoListAdapter?.setList(phraseList as MutableList<DrugPrescriptions>?)
                if (slClassId == -3){

                    if (phraseList.size > 0){

                        val tipsText = thirdHeadView?.findViewById<TextView>(com.elrivia.sun.doctor.R.id.tips_text)
                        tipsText?.text = phraseList[0].detail_remark

                    }

                }
                thirdHeadView?.visibility = if (slClassId == -3) View.VISIBLE else View.GONE

                isShopTopTipsBox(drugs)

            }else{

                if (!phraseList.isNullOrEmpty() && phraseList.size > 0){

                    infoListAdapter?.addData(phraseList)

                }

            }

            // For example, 13 items (fewer than 20) mark the end. Exactly 20 items keep load-more
            // open, and a following empty page then ends it.
            if (phraseList.size < pageSize){

                infoListAdapter?.loadMoreModule?.loadMoreEnd()

            }else{

                infoListAdapter?.loadMoreModule?.loadMoreComplete()

            }

            infoListAdapter?.setCarList(carList)
            // Moves the counter past the page just shown. A response with currentPage 2 leaves
            // page at 3 for the next request.
            page++

        })

        activityViewModel?.bindSearchData?.observe(this, {

            val drugs = it

            val phraseList = drugs.list

            searchSwipeRefresh.isRefreshing = false
            searchListAdapter?.loadMoreModule?.isEnableLoadMore = true

            if (searchPage != drugs.currentPage){

                searchPage = drugs.currentPage

            }

            // The search list follows the same paging rules as the class list. It keeps its own
            // page counter and has no check for a stale search key.
            if (searchPage == 1){

                searchListAdapter?.setList(phraseList as MutableList<DrugPrescriptions>?)

                // The search results use the same top tip view as the class list, so their summary
                // replaces the tip shown for the class.
                isShopTopTipsBox(drugs)

            }else{

                if (!phraseList.isNullOrEmpty() && phraseList.size > 0){

                    searchListAdapter?.addData(phraseList)

                }

            }

            if (phraseList.size < pageSize){

                searchListAdapter?.loadMoreModule?.loadMoreEnd()

            }else{

                searchListAdapter?.loadMoreModule?.loadMoreComplete()

            }

            searchListAdapter?.setCarList(carList)
            // Same as page++ in the class observer: the next search request asks for the following
            // page.
            searchPage++

        })

    }

    /**
     * Tapping a class marks it as selected, stores its id in slClassId and reloads the right list
     * from page 1.
     */
    fun initClasslist() {

        val layout = LinearLayoutManager(this)
        leftRcy.layoutManager = layout

        classAdapter = CmDrugClassAdapter(ArrayList())
        leftRcy.adapter = classAdapter

        classAdapter?.setOnItemClickListener { adapter, view, position ->

            classAdapter?.setSelect(position)

            val phrase = adapter.data[position] as Phrase
            slClassId = phrase.id

            getClassListData()

        }

    }

    /**
     * Exactly one of the class layout and the search layout is visible after each call.
     */
    fun showSearchLayoutView(isShow: Boolean) {

        if (isShow) {

            classListLy.visibility = View.GONE
            searchListLy.visibility = View.VISIBLE

        } else {

            classListLy.visibility = View.VISIBLE
            searchListLy.visibility = View.GONE

        }

    }

    override fun onDestroy() {

        super.onDestroy()

        // The isRegistered check stops unregister from running when the activity was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this)

        }

        activityUnregisterReceiver(this@SystemDrugListActivity, receiver)

    }

    override fun onBackPressed() {

        // The "go_back" broadcast is sent when the IS_DONE extra is true or when from is 0. For
        // example, an activity launched through start has from 0, so it sends the broadcast.
        if (isAdd() || from == 0) {

            val intent = Intent()
            intent.action = "go_back"
            sendBroadcast(intent)

        }

        super.onBackPressed()

    }

    private fun isAdd(): Boolean {

        // A missing IS_DONE extra counts as false.
        return intent?.getBooleanExtra("IS_DONE", false)!!

    }

    /**
     * Reads and parses the stored "drugName" JSON on every access. Each use sees the current
     * stored value, and a missing or empty string gives null.
     */
    private val drugSpecification: DrugSpecification?
        get() {

            val nameJson = PreferenceUtils.getString("drugName")
            return if (!TextUtils.isEmpty(nameJson)) {

                JacksonUtils.fromJson(nameJson, DrugSpecification::class.java)

            } else {

                null

            }

        }

    /**
     * 药品类型确定
     */
    fun typeIsPrescription(): Boolean {

        // When no drug is stored, an empty type is passed to PrescriptionHandler.isPrescription.
        val type = if (drugSpecification == null) "" else drugSpecification!!.questionType
        return PrescriptionHandler.isPrescription(type)

    }

    /**
     * Tracks registration, so the receiver is registered at most once and unregistered only after
     * it was registered.
     */
    private var isReceiverRegistered = false

    private fun activityRegisterReceiver(context: Context, receiver: BroadcastReceiver?){

        if (!isReceiverRegistered){

            val filter = IntentFilter()
            filter.addAction("ChooseDrugName")
            filter.addAction("CustomMedicine")
            // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this receiver.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            isReceiverRegistered = true

        }

    }

    private fun activityUnregisterReceiver(context: Context, receiver: BroadcastReceiver?){

        // Any failure while unregistering is logged instead of thrown, so onDestroy still
        // completes.
        try {

            if (isReceiverRegistered && receiver != null){

                context.unregisterReceiver(receiver)
                isReceiverRegistered = false

            }

        }catch (e: Exception){

            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            ZyLog.e("kTryCatchTag", "activityUnregisterReceiver safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")

        }

    }

    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            // The choice is forwarded only if it changes the stored drug: no stored drug, an empty
            // stored name, a different name, or a different spec. For example, stored "A"/"10mg"
            // and chosen "A"/"20mg" is forwarded, while "A"/"10mg" is not. The screen closes in
            // every case.
            if (intent.action == "ChooseDrugName") {

                val specification = intent.getSerializableExtra("DrugSpecification") as DrugSpecification

                val intent1 = Intent()
                intent1.action = "choose_drug_name"
                intent1.putExtra("drugName", specification)
                if (drugSpecification == null) {

                    sendBroadcast(intent1)

                } else {

                    if (TextUtils.isEmpty(drugSpecification!!.drug_name)) {

                        sendBroadcast(intent1)

                    } else if (drugSpecification!!.drug_name != specification.drug_name) {

                        sendBroadcast(intent1)

                    } else if (drugSpecification!!.spec != specification.spec) {

                        sendBroadcast(intent1)

                    }

                }

                finish()

            } else if ("CustomMedicine" == intent.action) {

                finish()

            }

        }

    }

    override fun onResume() {

        super.onResume()

    }

}
