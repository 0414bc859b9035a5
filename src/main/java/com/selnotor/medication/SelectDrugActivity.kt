/*
 * Builds a cart of drugs for an appointment's prescription. The user browses a category list on
 * the left and a paged drug list on the right, or runs a keyword search, and then passes the cart
 * on to the prescription-filling flow. The DrugViewModel loads categories, class pages, search
 * pages and a saved draft. The observers in setupSubscribers push each result into the adapters or
 * into carList, the one mutable cart that the adapters, the DrugCarDialog and CarMessageCallback
 * all share. Adding or editing a drug opens an edit screen that reports back through a Messenger,
 * whose callback changes carList in place; EventBus events can also change the cart or close the
 * page. On destroy, unless the page was opened from the fill page or already submitted, the cart
 * is saved as a draft and the appointment may be cancelled.
 */
package com.selnotor.medication

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.DrugSpecification
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.RqDraftDrug
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.selnotor.common.event.ActionEvent
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.queue.ProfileRequestQueue
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.action.BackFillDrugEvent
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.EntryHandleHelper
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.CompanyDrugEvent
import com.elrivia.sun.ui.activity.doctor.serPrescription.helper.PrescriptionHelper
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment
import com.elrivia.sun.util.ButtonUtils
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.medicalRecord.action.DrugEvent
import com.selnotor.medicalRecord.helper.AppointmentNoticeHelper
import com.selnotor.medication.adapter.DrugClassAdapter
import com.selnotor.medication.adapter.DrugInfoListAdapter
import com.selnotor.medication.dialog.DrugCarDialog
import com.selnotor.medication.recommend.HistoryRecordFragment
import com.selnotor.medication.recommend.RecordTemplateFragment
import com.selnotor.medication.view.FootChooseNewDrugView
import com.selnotor.medication.vm.DrugViewModel
import com.selnotor.util.DataReporter
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.event.bus.BusProvider
import io.ganguo.library.dialog.LoadingDialogUtils
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.anim.cart.CartAnimation

/**
 * Every activityViewModel call below uses a safe call, so requests are skipped while it is null.
 * The observers in setupSubscribers are the only place where those requests report back into this
 * screen.
 */
class SelectDrugActivity : ZyCustomViewModelActivity<DrugViewModel>() {

    /**
     * Back simply finishes the page. Leaving this way still runs onDestroy, which decides whether
     * the cart is saved as a draft and the appointment cancelled.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_drug
    }

    override fun getViewModelClass(): Class<DrugViewModel> {
        return DrugViewModel::class.java
    }

    override fun getPageTitle(): String {
        return "选择药品"
    }

    companion object {
        /**
         * 跳转页面
         */
        @JvmStatic
        fun start(context: Context, appointmentId: Long, recordId: Long, from: Int = 0) {
            // Only appointment_id, record_id and from are set here. Every other extra read later
            // (inType, drugData, evHashCode, companyId, isCompanDrug, isCompanTemp,
            // isDoctorNoRecordShareFilterStint) falls back to its default, so a page started this
            // way is in neither fill-in mode nor company mode.
            context.startActivity(Intent(context, SelectDrugActivity::class.java)
                    .putExtra("appointment_id", appointmentId)
                    .putExtra("record_id", recordId)
                    .putExtra("from", from))
        }
    }

    private var appointmentId: Long = 0
    private var recordId: Long = 0
    private var from: Int = 0
    /**
     * Read from the intent and 0 when absent. It travels inside the result events posted by
     * nextToFillPage so the receiving page can match them to its own request.
     */
    private var evHashCode: Int = 0
    /**
     * Set only by a FINISH DrugEvent whose data is exactly Submitted. Once true, onDestroy neither
     * cancels the appointment nor saves the draft.
     */
    private var isSubmit = false    // 点击提交之后就不走取消订单
    /**
     * Read once from the intent and forwarded unchanged to the class query, the search query and
     * the add/edit screen.
     */
    private var isDoctorNoRecordShareFilterStint: Boolean = false

    /**
     * Each lazy view lookup resolves on first access, which happens inside initViews after the
     * layout is set. Touching any of them earlier would find no view.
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
    private val carLy: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.car_ly)
    }
    private val drugNumText: TextView by lazy {
        findViewById<TextView>(R.id.drug_num_text)
    }
    private val nextBtn: TextView by lazy {
        findViewById<TextView>(R.id.next_btn)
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
    /**
     * Built in code rather than looked up. It is attached to the search adapter as a footer only
     * when a short, last search page arrives.
     */
    private val searchFooterView: FootChooseNewDrugView by lazy {
        FootChooseNewDrugView(this@SelectDrugActivity)
    }
    /**
     * Uses the same container id that the history and template fragments are added into, so
     * showing this frame shows whichever of them is not hidden.
     */
    private val histroyContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(com.mobile.auth.R.id.container)
    }
    private val carIcon: ImageView by lazy {
        findViewById<ImageView>(R.id.car_icon)
    }
    private val carBoxNum: TextView by lazy {
        findViewById<TextView>(R.id.car_box_num)
    }

    /**
     * The two list adapters and their layout managers are created at most once, by initRightList
     * and initSearchList, which check for null before building.
     */
    private var classAdapter: DrugClassAdapter? = null
    private var infoListAdapter: DrugInfoListAdapter? = null
    private var searchListAdapter: DrugInfoListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var searchLayoutManager: LinearLayoutManager? = null

    /**
     * Holds the next page to request, not the last one loaded, because the class-data observer
     * advances it after each response.
     */
    private var page: Int = 1  //分页
    private var searchPage: Int = 1  //搜索分页
    /**
     * A page with fewer than pageSize items counts as the last one. For example, 20 items calls
     * loadMoreComplete and 7 items calls loadMoreEnd.
     */
    private var pageSize = 20   //分页加载数量
    /**
     * Besides choosing what to load, it is compared with each class response so that a reply for a
     * category the user has already left is dropped. Negative ids are special categories: -3 shows
     * a tips header, and -4 and -5 open fragments.
     */
    private var slClassId: Int = 0  //左边那侧选中的类目ID
    private var drugCarDialog: DrugCarDialog? = null
    private var thirdHeadView: View? = null  // 处方笺、最常用药顶部提示语
    /**
     * The cart. The same list object is handed to CarMessageCallback, DrugCarDialog and both
     * adapters, so it is only ever changed in place (clear, add, remove, set) and never
     * reassigned. Replacing it would leave those holders on an old list.
     */
    private var carList = mutableListOf<Prescription>()
    private val CONTINUE_CLASS = -4 //继续上次诊疗
    private val TEMP_CLASS = -5 //常用方剂
    /**
     * Timestamp set each time a drug detail page is opened. Detail events carrying any other tag
     * are ignored, so only the latest detail page can add or edit a drug here.
     */
    private var singleTaskTag: Long = 0  //防止多次跳转

    internal var _talking_data_codeless_plugin_modified: Int = 0

    /**
     * Order matters. getBundle runs first because later steps read appointmentId, recordId and the
     * prefilled cart. The list adapters exist before initData so the category observer can fill
     * them. getDraftDrug runs last and appends the saved draft to whatever the cart already holds.
     */
    override fun initViews() {
        // Lets the two mainEvent subscribers receive DrugEvent and BackFillDrugEvent. The
        // registration is undone in onDestroy.
        EventBus.getDefault().register(this)
        getBundle()
        initSearchView()
        initSearchList()
        initClasslist()
        initCarDialog()
        // Draws the cart bar for the starting cart. That cart is non-empty only in fill-in mode,
        // where getBundle parsed drugData.
        refreshBottomCarLayout()
        // The single-click wrapper filters rapid repeat taps before the cart dialog is opened.
        carLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener(){
            override fun onSingleClick(v: View) {
                showDrugCar()
            }
        }))
        nextBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener(){
            override fun onSingleClick(v: View) {
                nextToFillPage()
            }
        }))
        initData()
        initHistroyFragment()
        initTemplateFragment()
        getDraftDrug()
    }

    /**
     * cancelOrder and saveDraftDrug run before super.onDestroy, while the intent, carList and view
     * model are still at hand. Both do nothing in fill-in mode or after a submit.
     */
    override fun onDestroy() {
        cancelOrder()
        saveDraftDrug()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)

        }
    }
    /**
     * Skipped in fill-in mode, after a submit, or without a positive appointment id. Otherwise it
     * fetches the appointment and cancels it only when it is doctor-voided or marked as a
     * prescription and has no diagnosis record.
     */
    private fun cancelOrder() {
        if (isFillInAdd() || isSubmit) {
            return
        }
        if (appointmentId > 0) {
            AppointmentHandler.getAppointmentDetail(appointmentId,
                    object : ApiCallback<AppointmentOrderDetail>() {

                        override fun onFailureCode(code: Int, msg: String) {
                            super.onFailureCode(code, msg)
                        }

                        override fun handleResponse(result: AppointmentOrderDetail?) {
                            if (result == null) {
                                return
                            }
                            if (result.isDoctor_void || result.isPrescription) {
                                if(result.isDiagnosis_record){
                                    return
                                }
                                // The cancel request carries the id from the fetched detail, a
                                // fixed reason and deleted=true. Its response is ignored.
                                ServiceFactory.of(AppointmentModule::class.java)
                                        .dCancel(hashMapOf<String, Any>("appointment_id" to result.id, "reason" to "取消邀请",
                                                "deleted" to true)).enqueue(object : ApiCallback<String>() {
                                            // 取消结果无需处理
                                            override fun handleResponse(response: String?) {
                                            }
                                        })
                                // Written as soon as the cancel request is enqueued, before any
                                // reply is known.
                                ZyLog.d(TAG, "CancelOrder success recordId=$recordId appointmentId=" + result.id)
                            }
                        }
                    })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the page comes back to the front, so after the edit screen adds a drug
        // the fly-in animation plays from the button that was tapped.
        initStartAnim()
    }

    /**
     * Only the first recorded view is animated. The list is emptied when that animation ends.
     */
    private fun initStartAnim() {
        if (slViewList.isEmpty()) {
            return
        }
        startAnim(slViewList.get(0))
    }

    /**
     * Filled by the dialog listener's startAnim, which moves slView into it, and cleared in
     * setAnimEnd.
     */
    private var slViewList = mutableListOf<View>()
    /**
     * Takes the window coordinates of the source view and of the cart icon, then lets
     * CartAnimation fly a blank TextView between them. The flying view has no text, so only its
     * background drawable is seen.
     */
    fun startAnim(v : View) {
        val mAnim = CartAnimation()
        val cartLoc = IntArray(2)
        val viewLoc = IntArray(2)
        v.getLocationInWindow(viewLoc) //控件
        carIcon.getLocationInWindow(cartLoc) //购物车
        /**
         * 定义一个View物体，在setAnim方法中添加动画
         */
        val flyView = TextView(this).apply {
            text = ""
            setTextColor(resources.getColor(R.color.color_faab0c))
            gravity = Gravity.CENTER
            setTextSize(2f)
            setBackgroundResource(com.elrivia.sun.doctor.R.drawable.shape_blue_origin_dp24)
        }
        mAnim.setAnim(this@SelectDrugActivity, flyView, viewLoc, cartLoc) //开始执行动画

        mAnim.setOnAnimListener(object : CartAnimation.OnAnimListener {
            override fun setAnimBegin(animBegin: CartAnimation) {
            }

            override fun setAnimEnd(animEnd: CartAnimation) {
                slViewList.clear()
            }

        })
    }

    private var inType = -1
    /**
     * Missing extras fall back to 0 or false. In fill-in mode the cart is prefilled from the
     * drugData JSON array; a parse failure only prints the stack trace and leaves the cart empty.
     * Entry points 10, 22 and 11 send the Mb06 report.
     */
    fun getBundle() {
        appointmentId = intent?.getLongExtra("appointment_id", 0) ?: 0
        recordId = intent?.getLongExtra("record_id", 0) ?: 0
        from = intent?.getIntExtra("from", 0) ?: 0
        evHashCode = intent?.getIntExtra("evHashCode", 0) ?: 0
        isDoctorNoRecordShareFilterStint = intent?.getBooleanExtra("isDoctorNoRecordShareFilterStint", false)
                ?: false
        if (isFillInAdd()) {
            //从填写处方页跳转而来
            val drugText = intent?.getStringExtra("drugData") ?: ""
            if (drugText != "") {
                try {
                    val list = JSON.parseArray(drugText, Prescription::class.java)
                    if (list.isNotEmpty()) {
                        carList.addAll(list)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        when (from) {
            10, 22, 11 -> {
                DataReporter.dataReport(this, "Mb06")
            }
        }
    }

    fun initData() {
        getData()
    }

    //初始化左侧列表
    fun initClasslist() {
        // Tapping a category marks it selected, stores its id in slClassId and reloads the right
        // side from page 1 through getClassListData.
        leftRcy.layoutManager = LinearLayoutManager(this)
        classAdapter = DrugClassAdapter(arrayListOf())
        leftRcy.adapter = classAdapter
        classAdapter?.setOnItemClickListener { adapter, view, position ->
            classAdapter?.setSelect(position)
            slClassId = (adapter.data[position] as Phrase).id
            getClassListData()
        }
    }

    /**
     * Called by the category observer, so the first category is selected and loaded automatically.
     * An empty list leaves the selection and the right side untouched.
     */
    fun initSelectClass(phraseList: List<Phrase>) {
        if (phraseList.isEmpty()) {
            return
        }
        classAdapter?.setSelect(0)
        slClassId = phraseList.get(0).id
        getClassListData()
    }

    /**
     * Called on every switch to an ordinary category. The refresh listener is set each time, but
     * the adapter, header and click handlers are built only on the first call; the adapter is then
     * reattached to rightRcy.
     */
    fun initRightList() {
        // Pull-to-refresh turns load-more off while page 1 is fetched again, so the two requests
        // cannot run together. The class observer turns it back on.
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
            infoListAdapter = DrugInfoListAdapter(arrayListOf())
            // With a null root the attach flag has no effect and the inflated view itself is
            // returned. It is kept in thirdHeadView so the class observer can fill its tips text
            // and show it only for category -3.
            val headView = LayoutInflater.from(this).inflate(com.elrivia.sun.doctor.R.layout.layout_dt_select_drug_tips_head, null, true)
            thirdHeadView = headView
            headView?.let {
                it.visibility = View.GONE
                infoListAdapter?.addHeaderView(it)
            }
            // Requests the value already in page, which the observer has moved one past the last
            // loaded page.
            infoListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                swipeRefresh.isRefreshing = false
                infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getRightListData()
            }
            infoListAdapter?.loadMoreModule?.isAutoLoadMore = true
            infoListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false  //默认为true，当列表不填充满时，会一直自动加载下一页
            // All four child handlers ignore a second tap on the same view id when ButtonUtils
            // reports it as too fast.
            infoListAdapter?.addChildClickViewIds(R.id.layout_box, R.id.select_btn, R.id.edit_btn, R.id.stock_tips_btn)
            infoListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.layout_box -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) {
                            return@setOnItemChildClickListener
                        }
                        val data = adapter.data.get(position) as DrugPrescriptions
                        // Remembers the select button inside the tapped row. A later fly-in
                        // animation can then start from it even though the drug is added from the
                        // detail page.
                        slView = view.findViewById(R.id.select_btn)
                        drugDetail(view, data)
                    }
                    R.id.select_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) {
                            return@setOnItemChildClickListener
                        }
                        val data = adapter.data.get(position) as DrugPrescriptions
                        slView = view
                        chooseDrug(view, data)
                    }
                    R.id.edit_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) {
                            return@setOnItemChildClickListener
                        }
                        val data = adapter.data.get(position) as DrugPrescriptions
                        // Looks for the cart entry with the same id. If several match, the last
                        // one wins; with no match nothing opens.
                        var seldrugPosition = -1
                        for (index in carList.indices) {
                            if (carList.get(index).id == data.id) {
                                seldrugPosition = index
                            }
                        }
                        if (seldrugPosition != -1) {
                            editDrug(carList.get(seldrugPosition), seldrugPosition, drugCarDialog ?: return@setOnItemChildClickListener)
                        }
                    }
                    R.id.stock_tips_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) {
                            return@setOnItemChildClickListener
                        }
                        val data = adapter.data.get(position) as DrugPrescriptions
                        // Registers an arrival notice for this drug id through
                        // AppointmentNoticeHelper.
                        AppointmentNoticeHelper.arrivalNotice(
                            this,
                            data.id
                        )
                    }
                }
            }
        }
        rightRcy.adapter = infoListAdapter
    }

    /**
     * The select button of the row last acted on. The dialog listener's startAnim moves it into
     * slViewList and then clears it.
     */
    private var slView: View? = null   //选择按钮
    /**
     * Does nothing until initCarDialog has created the dialog, because the add result is routed
     * through it.
     */
    fun chooseDrug(v: View, drugPrescriptions: DrugPrescriptions) {
        addDrug(drugPrescriptions, drugCarDialog ?: return)
    }

    /**
     * Works like chooseDrug, but the edit screen also receives the trimmed search text as
     * new_name.
     */
    fun chooseNewDrug(v: View, drugPrescriptions: DrugPrescriptions) {
        addDrug(drugPrescriptions, drugCarDialog ?: return, true)
    }

    /**
     * 搜索结果底部：自行填写新药
     */
    fun footClick() {
        // For a prescription type, the search text goes straight to the edit screen as a new drug
        // built from an empty DrugPrescriptions.
        if (typeIsPrescription()) {
            chooseNewDrug(nextBtn, DrugPrescriptions())
            return
        }
        // Users who are not doctors are sent to the customer-service store page instead of typing
        // a name.
        if (!RoleHelper.isDoctor()) {
            startActivity(MedicineStoreActivity.intentForCustomerService(this))
            return
        }
        // The dialog is sized through DialogHelper and is not closed by taps outside it. Its name
        // field starts with the current searchKey.
        val dialog = Dialog(this, R.style.dialog_default_style)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_fill_drug_name, null)
        dialog.setContentView(dialogView)
        DialogHelper.setWindowDegree(dialog, this, 0.8, -1.0)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        val nameInput = dialogView.findViewById<EditText>(R.id.et_name)
        val clearBtn = dialogView.findViewById<ImageView>(R.id.iv_clear)
        val exampleText = dialogView.findViewById<TextView>(R.id.tv_example)
        val tipText = dialogView.findViewById<TextView>(R.id.tv_tip)
        val cancelBtn = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val confirmBtn = dialogView.findViewById<TextView>(R.id.tv_confirm)
        nameInput.setText(searchKey)
        if (typeIsPrescription()) {
            exampleText.visibility = View.VISIBLE
            tipText.visibility = View.VISIBLE
        } else {
            exampleText.visibility = View.GONE
            tipText.visibility = View.GONE
        }
        clearBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            nameInput.setText("")
        })
        cancelBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dialog.dismiss()
        })
        confirmBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Characters up to and including space are trimmed from both ends, so a name made only
            // of blanks counts as empty and shows a toast.
            val name = nameInput.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(name)) {
                ToastUtils.makeText(this, "请填写药名", Toast.LENGTH_LONG).show()
                return@getDotOnclickListener
            }
            // 与上次填写的药名相同且无规格时直接关闭
            val lastDrug = getDrugSpecification()
            // An entry written by drugDetail has an empty drug_name, so it never matches here.
            if (lastDrug != null && !TextUtils.isEmpty(lastDrug.drug_name)
                    && lastDrug.drug_name == name && TextUtils.isEmpty(lastDrug.spec)) {
                finish()
                return@getDotOnclickListener
            }
            val drugName = DrugSpecification()
            drugName.drug_name = name
            drugName.spec = ""
            // The typed name travels as a DrugSpecification with an empty spec, in a broadcast
            // with action choose_drug_name, and then the page closes.
            val broadcast = Intent()
            broadcast.action = "choose_drug_name"
            broadcast.putExtra("drugName", drugName)
            sendBroadcast(broadcast)
            finish()
        })
    }

    /**
     * Opens the add/edit screen for a new cart entry. A copy of the cart goes into the arguments,
     * while the Messenger wraps the live carList, so the result lands in the real cart. Position
     * -1 tells CarMessageCallback to append unless it finds an existing match.
     */
    fun addDrug(drugPrescriptions: DrugPrescriptions, drugCarDialog: DrugCarDialog, fromSearch: Boolean? = false) {
        val args = java.util.ArrayList<Prescription>()
        if (!carList.isEmpty()) {
            args.addAll(carList)
        }
        val drugName = DrugSpecification()
        drugName.drug_name = drugPrescriptions.getDrug_name()
        // An id of 0 or less marks a drug with no catalogue entry, so it gets the fixed
        // unknown-spec label instead of a spec of its own.
        if (drugPrescriptions.getId() <= 0) {
            drugName.spec = "不清楚/其他规格"
        } else {
            drugName.spec = drugPrescriptions.getSpec()
        }
        drugName.old_drug_name = drugPrescriptions.getOld_drug_name()
        var intent = SingleFragmentActivity.intentFor(this, "添加/编辑用药",
                EditPrescriptionsFragment.getArgs(null, "DOCTOR_PRESCRIPTION", appointmentId,
                        recordId, false, "28", args, "PHONE", drugName))
        // The Handler is built on the calling main thread, so messages from the edit screen are
        // handled on the main thread.
        intent.putExtra("HANDLER",
                Messenger(Handler(CarMessageCallback(drugCarDialog, carList, -1))))
        intent.putExtra("isCompanDrug", isCompanDrug())
        intent.putExtra("slDrugId", drugPrescriptions.getId())
        intent.putExtra("isDoctorNoRecordShareFilterStint", isDoctorNoRecordShareFilterStint)
        if(fromSearch == true){
            intent.putExtra("new_name", editInput?.text.toString().trim())
        }
        // Request code 1111. The cart update itself arrives through the Messenger handler above.
        startActivityForResult(intent, 1111)
    }

    /**
     * Users who are not doctors are stopped only when the tapped view has no id. The detail page
     * learns whether the drug is already in the cart (isEdit) and gets a fresh singleTaskTag,
     * which its returned DrugEvent must carry back.
     */
    fun drugDetail(v: View, drugPrescriptions: DrugPrescriptions) {
        if (!RoleHelper.isDoctor() && v.id <= 0) {
            return
        }
        val contentArgs = DrugPrescriptionDetailFragment.getArgs(drugPrescriptions)

        //检测是否已选
        var isSeled = false
        // Compares by id and stops at the first match.
        if (carList.isNotEmpty()) {
            for (seldata in carList) {
                if (seldata.id == drugPrescriptions.id) {
                    isSeled = true
                    break
                }
            }
        }
        contentArgs.putBoolean("isEdit", isSeled)
        singleTaskTag = System.currentTimeMillis()
        contentArgs.putLong("singleTaskTag", singleTaskTag)
        contentArgs.putBoolean("isSelectDrugActivity", true)

        //清除上次输入的数据
        val lastDrug = DrugSpecification()
        // The stored value keeps questionType DOCTOR_PRESCRIPTION with an empty name and spec.
        // getDrugSpecification reads this same preference key.
        lastDrug.drug_name = ""
        lastDrug.spec = ""
        lastDrug.questionType = ("DOCTOR_PRESCRIPTION")
        PreferenceUtils.putString("drugName", JacksonUtils.toJson(lastDrug))
        v.context.startActivity(SingleFragmentActivity.intentFor(v.context, "药品详情", contentArgs))
    }

    /**
     * 接收添加/编辑用药页回传的药品，更新购物车
     */
    private class CarMessageCallback(private val carDialog: DrugCarDialog, private val data : MutableList<Prescription>, private val postion : Int) : Handler.Callback {
        /**
         * Holds the activity's own carList, so every change here is seen by the adapters and the
         * dialog. Message 1 adds or replaces one drug, message 2 removes drugs by key, and any
         * other value is ignored. Returning false lets the Handler's own handleMessage run after
         * this callback.
         */
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1 -> {
                    try {
                        val addData = msg.data.getString("DATA")
                        val importData = msg.data.getString("IMPORT_DATA")
                        // DATA is the edited drug. IMPORT_DATA, when present, is a second
                        // prescription passed to the check below; if it fails to parse, that is
                        // only logged and the add still goes ahead.
                        val newData = JSON.parseObject(addData, Prescription::class.java)
                        var prescription : Prescription? = null
                        var checkPosition : Int = postion
                        try {
                            if (StringUtil.isNoEmpty(importData)) {
                                prescription = JSON.parseObject(importData, Prescription::class.java)
                            }
                        }catch (e: Exception){ ZyLog.e("kTryCatchTag", "$TAG -- importData format error - $e") }

                        // The helper returns the index of a cart entry to replace, or -1, and its
                        // answer overrides the stored position. Adding (position -1) a drug it
                        // finds at index 2 replaces carList[2]. Editing position 3 when the helper
                        // answers -1 still replaces index 3. The drug is appended only when both
                        // are -1.
                        val checkIndex = PrescriptionHandler.addOrImportDrugCheckBaseData(newData, prescription, data)
                        if (checkIndex != -1) {
                            checkPosition = checkIndex
                        }

                        if (checkPosition == -1) {
                            data.add(newData)
                            //新增成功后飞入购物车动画
                            carDialog.startAnim()
                        } else {
                            data[checkPosition] = newData
                        }
                        // In both cases the dialog is told to redraw from the changed list.
                        carDialog.refreshList(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ZyLog.e("kTryCatchTag", "$TAG -- handleMessage： msg.what = ${msg.what} - $e")
                    }
                }
                2 -> {
                    // Each key in PRESCRIPTION_ITEM_ID_LIST removes every cart entry whose key
                    // equals it. Matches are collected first and removed afterwards, so the list
                    // is not changed while forEach walks it. A missing key list changes nothing.
                    val deleteData = msg.data.getString("DATA")
                    val prescriptionItemLis = msg.data.getStringArrayList("PRESCRIPTION_ITEM_ID_LIST")
                    if (prescriptionItemLis != null) {
                        try {
                            for (index in prescriptionItemLis.indices) {
                                val key = prescriptionItemLis[index]
                                val delList = arrayListOf<Prescription>()
                                data.forEach {
                                    if (it.key == key) {
                                        delList.add(it)
                                    }
                                }
                                delList.forEach {
                                    data.remove(it)
                                }
                            }
                            carDialog.refreshList(data)
                        } catch (e: Exception) {
                            ZyLog.e("kTryCatchTag", "parcelableList = JacksonUtils.jsonToList error")
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Reopens the edit screen for an existing entry. The position tells CarMessageCallback which
     * index to overwrite when its own check finds no match. Unlike addDrug, it sends no slDrugId
     * and no new_name.
     */
    fun editDrug(prescription: Prescription, postion: Int, drugCarDialog: DrugCarDialog) {
        val args = java.util.ArrayList<Prescription>()
        if (!carList.isEmpty()) {
            args.addAll(carList)
        }
        val intent = SingleFragmentActivity.intentFor(this, "添加/编辑用药",
                EditPrescriptionsFragment.getArgs(prescription, "DOCTOR_PRESCRIPTION", appointmentId,
                        recordId, false, "28", args, "PHONE", true))
        intent.putExtra("HANDLER",
                Messenger(Handler(CarMessageCallback(drugCarDialog, carList, postion))))
        intent.putExtra("isCompanDrug", isCompanDrug())
        intent.putExtra("isDoctorNoRecordShareFilterStint", isDoctorNoRecordShareFilterStint)
        startActivityForResult(intent, 1111)
    }

    /**
     * Company mode loads that company's categories using the companyId extra, which is -1 when
     * absent. Otherwise the general categories are loaded for this appointment and entry point.
     */
    fun getData() {
        if (isCompanDrug()) {
            activityViewModel?.getCompanyAllClass(this, getCompanyId())
            return
        }
        activityViewModel?.getAllClass(this, appointmentId, from)
    }

    /**
     * Every category switch restarts at page 1. The two special ids swap the list area for the
     * matching fragment. Any other id shows the list, empties it and fetches page 1 with the
     * refresh spinner on.
     */
    private fun getClassListData() {
        page = 1
        if (slClassId == CONTINUE_CLASS) {
            //最近使用
            setHistroyFragmentVisibility(true)
            setFragmentShow(1)
        } else if (slClassId == TEMP_CLASS) {
            //常用方剂
            setHistroyFragmentVisibility(true)
            setFragmentShow(2)
        } else {
            setHistroyFragmentVisibility(false)
            setFragmentShow(3)
            initRightList()
            infoListAdapter?.setList(arrayListOf())
            swipeRefresh.isRefreshing = true
            getRightListData()
        }
    }

    /**
     * Requests page `page` of slClassId from either the company source or the general source.
     */
    private fun getRightListData() {
        if (isCompanDrug()) {
            activityViewModel?.getCompanyClassData(this, getCompanyId(), slClassId, page)
            return
        }
        activityViewModel?.getClassData(this, slClassId, page, isDoctorNoRecordShareFilterStint)
    }

    override fun setupSubscribers() {
        // The categories replace the left list, and the first one is loaded at once.
        activityViewModel?.bindAllClass?.observe(this, Observer { list ->
            classAdapter?.setList(list)
            initSelectClass(list)
        })
        // The class list and the search list each keep their own page counter. Switching class,
        // refreshing, or a new search keyword always resets the matching one to 1 before the request.
        activityViewModel?.bindClassData?.observe(this, Observer {
            val list = it.list
            // Only non-empty replies are checked. If the first item's classId differs from
            // slClassId, the reply belongs to a category the user has already left; an empty reply
            // always passes.
            if (!list.isNullOrEmpty()) {
                if(slClassId != list[0].classId.toInt()){
                    //防止打开药品详情假装切换分类无效的情况出现
                    return@Observer
                }
            }
            swipeRefresh.isRefreshing = false
            infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
            // The server's currentPage wins over the local counter, and after the items are shown
            // the counter moves one past it. Example: a reply with currentPage 1 and 20 items
            // replaces the list, calls loadMoreComplete and sets page to 2 for the next load.
            if (page != it.currentPage) {
                page = it.currentPage
            }
            if (page == 1) {
                //第一页
                infoListAdapter?.setList(list)
                //处方笺顶部提示语
                if (slClassId == -3 && list.size > 0){
                    // For category -3, the header text comes from the first item's detail_remark.
                    val tipsTextView = thirdHeadView?.findViewById<TextView>(R.id.tips_text)
                    tipsTextView?.setText(list.get(0).detail_remark)
                }
                thirdHeadView?.visibility = if(slClassId == -3) View.VISIBLE else View.GONE
            } else {
                if (list != null && list.size > 0) {
                    infoListAdapter?.addData(list)
                }
            }

            if (list.size < pageSize) {
                //判断是不是最后一页
                infoListAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                infoListAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // Gives the adapter the live cart so that rows can reflect what is already chosen.
            infoListAdapter?.setCarList(carList)
            page += 1
        })

        // Replaces the cart with the prescriptions in the answer list of the second question
        // entry, each parsed from its JSON answer_content. The reply must hold at least two
        // question entries.
        activityViewModel?.bindDrugData?.observe(this, Observer {
            val answerList = arrayListOf<Prescription>()
            val answer_list = it.question_order_list[1].answer_list
            for (index in answer_list.indices) {
                val data = answer_list[index]
                val prescriptionData = JSON.parseObject(data.answer_content, Prescription::class.java)
                answerList.add(prescriptionData)
            }
            carList.clear()
            carList.addAll(answerList)
        })

        // Uses the same paging as the class list, with searchPage as the counter and no
        // stale-reply check.
        activityViewModel?.bindSearchData?.observe(this, Observer {
            val list = it.list

            searchSwipeRefresh.isRefreshing = false
            searchListAdapter?.loadMoreModule?.isEnableLoadMore = true
            if (searchPage != it.currentPage) {
                searchPage = it.currentPage
            }
            if (searchPage == 1) {
                //第一页
                searchListAdapter?.setList(list)
            } else {
                if (list != null && list.size > 0) {
                    searchListAdapter?.addData(list)
                }
            }
            // On the last page, the footer for entering a new drug name is added. In company mode
            // its add-new-drug tips are hidden, and its add button leads to footClick.
            if (list.size < pageSize) {
                //判断是不是最后一页
                searchListAdapter?.loadMoreModule?.loadMoreEnd()
                searchListAdapter?.setFooterView(searchFooterView)
                Log.e("typeIsPrescription()",typeIsPrescription().toString())
                if(typeIsPrescription()){
                    //用药
                    searchFooterView.bindData(false)
                }else{
                    //药品
                    searchFooterView.bindData()
                }
                if (isCompanDrug()) {
                    searchFooterView.hideAddNewDrugTips()
                }
                // 自己填写新药名称
                searchFooterView.bindAddDrug { footClick() }
                // 点此了解使用帮助
                searchFooterView.bindHelper { }

            } else {
                searchListAdapter?.loadMoreModule?.loadMoreComplete()
            }
            searchListAdapter?.setCarList(carList)
            searchPage += 1
        })

        // The loading dialog is shown and hidden purely on signals from the view model.
        activityViewModel?.bindShowLoading?.observe(this, Observer {
            LoadingDialogUtils.showSunLoading(this)
        })

        activityViewModel?.bindHideLoading?.observe(this, Observer {
            LoadingDialogUtils.hideMaterLoading()
        })

        // Opens the appointment detail page with the appointment data, continue data and entry
        // type that the view model supplies.
        activityViewModel?.bindToFillPage?.observe(this, Observer {
            startActivity(AppointmentDetailActivity.makeIntent(this, it.appointData, it.continueData, it.inType))
        })

        // The saved draft is appended to the cart rather than replacing it, so in fill-in mode it
        // comes after the drugs parsed from drugData.
        activityViewModel?.bindDraftDrugData?.observe(this, Observer {
            carList.addAll(it)
            drugCarDialog?.refreshList(carList)
        })
    }

    /**
     * Type 1 shows history and hides templates, type 2 does the reverse, and any other value hides
     * both. A fragment is touched only once it has been added, and commit schedules the change
     * rather than running it at once.
     */
    fun setFragmentShow(type: Int) {
        when (type) {
            1 -> {
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                if (templateFragment != null && templateFragment?.isAdded == true) {
                    fragmentTransaction
                            .hide(templateFragment as Fragment)
                }
                if (histroyFragment != null && histroyFragment?.isAdded == true) {
                    fragmentTransaction
                            .show(histroyFragment as Fragment)
                }
                fragmentTransaction.commit()
            }
            2 -> {
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                if (histroyFragment != null && histroyFragment?.isAdded == true) {
                    fragmentTransaction
                            .hide(histroyFragment as Fragment)
                }
                if (templateFragment != null && templateFragment?.isAdded == true) {
                    fragmentTransaction
                            .show(templateFragment as Fragment)
                }
                fragmentTransaction.commit()
            }
            else -> {
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                if (histroyFragment != null && histroyFragment?.isAdded == true) {
                    fragmentTransaction
                            .hide(histroyFragment as Fragment)
                }
                if (templateFragment != null && templateFragment?.isAdded == true) {
                    fragmentTransaction
                            .hide(templateFragment as Fragment)
                }
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * A draft is fetched only for a positive appointment id. The draft observer appends the reply
     * to the cart.
     */
    private fun getDraftDrug() {
        if(appointmentId<=0){
            return
        }
        activityViewModel?.getDraftMedicine(recordId, appointmentId)
    }

    /**
     * Uses the same skip rules as cancelOrder, plus a positive appointment id. The cart is copied
     * into the request, so an empty cart is still sent, as an empty list.
     */
    private fun saveDraftDrug() {
        if (isFillInAdd() || isSubmit) {
            return
        }
        if (appointmentId <= 0) {
            return
        }
        val prescriptionList = arrayListOf<Prescription>()
        if (carList.isNotEmpty()) {
            prescriptionList.addAll(carList)
        }
        val mRequest = RqDraftDrug()
        mRequest.appointment_id = appointmentId
        mRequest.record_id = recordId
        mRequest.prescription = prescriptionList
        activityViewModel?.saveDraftMedicine(mRequest)
    }

    /**
     * 是否从填写处方页新增药品进入
     */
    fun isFillInAdd(): Boolean {
        // True only when the inType extra equals FillToAddDrug. This mode decides how the cart is
        // prefilled, how nextToFillPage hands it back and whether onDestroy does anything.
        return "FillToAddDrug" == (intent?.getStringExtra("inType") ?: "")
    }

    /**
     * Creates the cart dialog once. Its listener keeps carList and the screen in step: deletions
     * and refreshes redraw the cart bar and both lists, edits reopen the edit screen for that
     * index, and onNext goes on to the fill page.
     */
    fun initCarDialog() {
        //列表选药dialog
        if (drugCarDialog != null) {
            return
        }
        drugCarDialog = DrugCarDialog()
        drugCarDialog?.setOnDrugClickListener(object : DrugCarDialog.DrugCarListener {
            override fun onDel(postion: Int) {
                // The position comes from the dialog and must be a valid index into carList.
                carList.removeAt(postion)
                refreshBottomCarLayout()
                infoListAdapter?.notifyDataSetChanged()
                //搜索结果的
                searchListAdapter?.notifyDataSetChanged()
            }

            override fun onEdit(postion: Int) {
                editDrug(carList[postion], postion, drugCarDialog ?: return)
            }

            override fun onRefreshCarLayout() {
                refreshBottomCarLayout()
                infoListAdapter?.notifyDataSetChanged()
                //搜索结果的
                searchListAdapter?.notifyDataSetChanged()
            }

            // Moves the remembered select button into slViewList and clears it, so one tap
            // triggers at most one fly-in, which onResume plays.
            override fun startAnim() {
                slView?.let {
                    slViewList.add(it)
                    slView = null
                }
            }

            override fun onNext() {
                nextToFillPage()
            }

        })
    }

    /**
     * Does nothing when there is no dialog or the cart is empty, and does not show the dialog
     * again while it is already on screen. The dialog receives carList itself, not a copy.
     */
    fun showDrugCar() {
        if (drugCarDialog == null) {
            return
        }
        if (carList.isEmpty()) {
            return
        }
        drugCarDialog?.let {
            if (it.dialog == null || !it.dialog!!.isShowing) {
                it.setData(carList)
                it.show(supportFragmentManager, "DrugCarDialog")
            }
        }
    }

    /**
     * An empty cart shows the off icon, hides the badge and greys the next button. Otherwise both
     * the badge and the count show carList.size.
     */
    fun refreshBottomCarLayout() {
        drugNumText.text = carList.size.toString()

        if (carList.isEmpty()) {
            carIcon.setImageResource(R.drawable.ic_dt_drug_carleft_off)
            carBoxNum.visibility = View.GONE
            nextBtn.setBackgroundResource(R.drawable.shape_greycb_r20)
        } else {
            carIcon.setImageResource(R.drawable.ic_dt_drug_carleft_on)
            carBoxNum.visibility = View.VISIBLE
            carBoxNum.text = carList.size.toString()
            nextBtn.setBackgroundResource(R.drawable.selector_base_btn_fill_blue_r20)

        }
    }

    /**
     * Uses searchKey and searchPage. In company mode the search is limited to the companyId extra.
     */
    private fun getSearchListData() {
        if (isCompanDrug()) {
            activityViewModel?.getCompanySearchData(getCompanyId(), searchKey, searchPage)
            return
        }
        activityViewModel?.getSearchData(searchKey, searchPage, isDoctorNoRecordShareFilterStint)
    }

    /**
     * Mirrors initRightList for the search results, but without a header. Detail and select taps
     * also send click reports carrying the drug id.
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
            searchListAdapter = DrugInfoListAdapter(arrayListOf())
            searchListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                searchSwipeRefresh.isRefreshing = false
                searchListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getSearchListData()
            }
            searchListAdapter?.loadMoreModule?.isAutoLoadMore = true
            searchListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false  //默认为true，当列表不填充满时，会一直自动加载下一页
            searchListAdapter?.addChildClickViewIds(R.id.layout_box, R.id.select_btn, R.id.edit_btn, R.id.stock_tips_btn)
            searchListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.layout_box -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) {
                            return@setOnItemChildClickListener
                        }
                        val data = adapter.data.get(position) as DrugPrescriptions
                        slView = view.findViewById(R.id.select_btn)
                        val paramst = HashMap<String, String>()
                        paramst.put("drug_id", data.getId().toString())
                        DataReporter.dataReport("DJ00060", "click", "ksky_001", paramst)
                        drugDetail(view, data)
                    }
                    R.id.select_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) {
                            return@setOnItemChildClickListener
                        }
                        val data = adapter.data.get(position) as DrugPrescriptions
                        slView = view
                        val params = HashMap<String, String>()
                        params.put("drug_id", data.getId().toString())
                        DataReporter.dataReport("DJ00061", "click", "ksky_001", params)
                        chooseDrug(view, data)
                    }
                    R.id.edit_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) {
                            return@setOnItemChildClickListener
                        }
                        val data = adapter.data.get(position) as DrugPrescriptions
                        var seldrugPosition = -1
                        for (index in carList.indices) {
                            if (carList.get(index).id == data.id) {
                                seldrugPosition = index
                            }
                        }
                        if (seldrugPosition != -1) {
                            editDrug(carList.get(seldrugPosition), seldrugPosition, drugCarDialog
                                    ?: return@setOnItemChildClickListener)
                        }
                    }
                    R.id.stock_tips_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) {
                            return@setOnItemChildClickListener
                        }
                        val data = adapter.data.get(position) as DrugPrescriptions
                        AppointmentNoticeHelper.arrivalNotice(
                            this,
                            data.id
                        )
                    }
                }
            }
        }
        searchRcy.adapter = searchListAdapter
    }

    /**
     * 右侧只有基础列表和搜索页面
     */
    fun showSearchLayoutView(isShow: Boolean) {
        // Exactly one of the two right-side layouts is visible at any time.
        if (isShow) {
            classListLy.visibility = View.GONE
            searchListLy.visibility = View.VISIBLE
        } else {
            classListLy.visibility = View.VISIBLE
            searchListLy.visibility = View.GONE
        }
    }

    /**
     * The trimmed search text, updated on every change. footClick also uses it to prefill the name
     * dialog.
     */
    private var searchKey = ""
    fun initSearchView() {
        // The first block stores the trimmed text and swaps the layouts right away. The second,
        // scheduled with 500 ms, restarts the search from page 1.
        editInput.addTextChangedListener(
                ScheduledTextWatcher(500L,
                        { s -> //预处理输入的内容
                            searchKey = s.toString().trim()
                            if (TextUtils.isEmpty(searchKey)) {
                                clearLy.visibility = View.INVISIBLE
                                showSearchLayoutView(false)
                            } else {
                                clearLy.visibility = View.VISIBLE
                                showSearchLayoutView(true)
                            }
                        },
                        {//延时之后的操作
                            searchPage = 1
                            getSearchListData()
                        }))
        // Gaining focus shows the results only when there is text. Losing focus always returns to
        // the category list, even when text is present.
        editInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                //获得焦点
                if (editInput.text.toString().trim() == "") {
                    showSearchLayoutView(false)
                } else {
                    showSearchLayoutView(true)
                }
            } else {
                //失去焦点
                showSearchLayoutView(false)
            }
        }
        // Clearing the text goes through the text watcher, which hides the search layout.
        clearLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            editInput.setText("")
        })
    }

    /**
     * Copies the given prescriptions into a new list and passes them, with the appointment and
     * entry point, to the fill-page helper.
     */
    fun importToFill(data: List<Prescription>) {
        val list = arrayListOf<Prescription>()
        if (data.isNotEmpty()) {
            list.addAll(data)
        }
        EntryHandleHelper.selectDrugToFillPage(appointmentId, list, from)
    }

    /**
     * Makes the same copy, but continues the patient's drugs with the record and appointment ids,
     * passing 0, 0 and 21 as the remaining arguments.
     */
    fun importPatientDrugToFill(data: List<Prescription>) {
        val list = arrayListOf<Prescription>()
        if (data.isNotEmpty()) {
            list.addAll(data)
        }
        EntryHandleHelper.continuePatientDrugToFillPage(this, recordId, appointmentId, 0, 0, list, 21)
    }

    // 药品购物车跳转填写处方页
    private fun nextToFillPage() {
        // An empty cart does nothing. Otherwise the profile request queue is cleared first.
        // Outside fill-in mode, the helper takes the cart onward. In fill-in mode the cart goes
        // back as a JSON string tagged with evHashCode, as a CompanyDrugEvent when both company
        // flags are set and as an ActionEvent otherwise, and the page closes.
        if (carList.isEmpty()) {
            return
        }

        ProfileRequestQueue.getInstance().clear()

        if (!isFillInAdd()) {
            EntryHandleHelper.selectDrugToNoCsDialogToFillPage(appointmentId, carList,from)
        } else {
            var dataStr = ""
            if (carList.isNotEmpty()) {
                dataStr = JSON.toJSONString(carList)
            }
            if (isCompanDrug() && isCompanTemp()) {
                EventBus.getDefault().post(CompanyDrugEvent(evHashCode, CompanyDrugEvent.ADD_RESULT_DATA, dataStr))
                finish()
                return
            }
            BusProvider.post(ActionEvent(evHashCode, "addDrugResult", dataStr))
            finish()
        }
    }

    /**
     * 检测是否需要提示【导入】信息
     */
    private fun checkImportData(importData: SeTempInfo?): Boolean {
        //判断是不是从添加用药进入.确定是否显示提示对话框
        if (isFillInAdd()) {
            // Returns true only when the import dialog was shown, which needs fill-in mode and a
            // non-null importData. A null importData returns false with no dialog.
            PrescriptionHelper.showImportDialog(PrescriptionConfirmListener(importData ?: return false, this))
            return true
        }
        return false
    }

    /**
     * Type 1 passes data.id in the order-template slot and type 2 in the following slot, with the
     * other slot set to 0 and an empty drug list. Other types do nothing.
     */
    private fun showCarNotNullTipsDialog(data: SeTempInfo, type: Int) {
        when (type) {
            1 -> {
                //订单模板
                EntryHandleHelper.continueToFillPage(this, recordId, appointmentId, data.id, 0, arrayListOf(),from)
            }
            2 -> {
                //常用方剂
                EntryHandleHelper.continueToFillPage(this, recordId, appointmentId, 0, data.id, arrayListOf(),from)
            }
        }
    }

    /**
     * Adds the template fragment to the shared container once, hidden, and keeps the container
     * hidden until setHistroyFragmentVisibility shows it. It needs recordId and appointmentId,
     * which getBundle has already read.
     */
    fun initTemplateFragment() {
        if (templateFragment == null) {
            templateFragment = RecordTemplateFragment.newInstance(recordId, appointmentId, 0)
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            if (templateFragment != null) {
                if (!templateFragment!!.isAdded) {
                    // 先判断是否被add过
                    fragmentTransaction
                            .add(com.mobile.auth.R.id.container, templateFragment!!)
                    fragmentTransaction
                            .hide(templateFragment!!)
                }
                fragmentTransaction.commit()
            }
        }
        histroyContainer.visibility = View.GONE
    }

    /**
     * Follows the same pattern for the history fragment. Both fragments share one container, and
     * setFragmentShow decides which one is visible.
     */
    fun initHistroyFragment() {
        if (histroyFragment == null) {
            histroyFragment = HistoryRecordFragment.newInstance(recordId, appointmentId, 0)
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            if (histroyFragment != null) {
                if (!histroyFragment!!.isAdded) {
                    // 先判断是否被add过
                    fragmentTransaction
                            .add(com.mobile.auth.R.id.container, histroyFragment!!)
                    fragmentTransaction
                            .hide(histroyFragment!!)
                }
                fragmentTransaction.commit()
            }
        }
        histroyContainer.visibility = View.GONE
    }

    private var histroyFragment: HistoryRecordFragment? = null     //最近使用
    private var templateFragment: RecordTemplateFragment? = null   //常用方剂
    /**
     * Uses INVISIBLE rather than GONE, so the hidden side keeps its layout space.
     */
    fun setHistroyFragmentVisibility(isShow: Boolean) {
        histroyContainer.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        swipeRefresh.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
        rightRcy.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }

    /**
     * -1 when the extra is absent.
     */
    private fun getCompanyId(): Long {
        return intent?.getLongExtra("companyId", -1) ?: -1
    }

    private fun isCompanDrug(): Boolean {
        return intent?.getBooleanExtra("isCompanDrug", false) ?: false
    }

    private fun isCompanTemp(): Boolean {
        return intent?.getBooleanExtra("isCompanTemp", false) ?: false
    }

    /**
     * 是否为用药推荐场景，当前始终返回 true
     */
    fun typeIsPrescription(): Boolean {
        if (getDrugSpecification() != null) {
            getDrugSpecification()?.questionType
        }
        return true
    }

    /**
     * Reads the JSON that drugDetail stores under drugName, and returns null when nothing is
     * stored.
     */
    private fun getDrugSpecification() : DrugSpecification? {
        val drugSpecificationData: String = PreferenceUtils.getString("drugName")
        return if (!TextUtils.isEmpty(drugSpecificationData)) {
            JacksonUtils.fromJson(drugSpecificationData, DrugSpecification::class.java)
        } else {
            null
        }
    }

    /**
     * Runs on the main thread. Select and edit events count only when their tag matches the latest
     * singleTaskTag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: DrugEvent) {
        when (event.action) {
            // 从药品详情回来的事件携带的对象
            DrugEvent.DRUG_DETAIL_SELECT -> {
                //防止多次跳转
                if (singleTaskTag != event.singleTaskTag) {
                    return
                }
                val data =event.data
                if (!TextUtils.isEmpty(data)) {
                    val info = JSON.parseObject(data, DrugPrescriptions::class.java)
                    // The drug from the detail page goes through chooseDrug, so it is added via
                    // the edit screen just like a tap in the list.
                    chooseDrug(nextBtn, info)
                }
            }
            DrugEvent.DRUG_DETAIL_EDIT -> {
                //防止多次跳转
                if (singleTaskTag != event.singleTaskTag) {
                    return
                }
                val data =event.data
                if (!TextUtils.isEmpty(data)) {
                    val managerOrderScheduling = JSON.parseObject(data, DrugPrescriptions::class.java)
                    // The last cart entry with the same id is edited. If there is none, or no
                    // dialog exists yet, nothing happens.
                    var seldrugPosition = -1
                    for (index in carList.indices) {
                        if (carList.get(index).id == managerOrderScheduling.id) {
                            seldrugPosition = index
                        }
                    }
                    if (seldrugPosition != -1) {
                        editDrug(carList.get(seldrugPosition), seldrugPosition, drugCarDialog
                                ?: return)
                    }
                }
            }
            DrugEvent.FINISH -> {
                // Only the exact data Submitted marks the cart as submitted, but any FINISH event
                // closes the page.
                if (event.data == "Submitted") {
                    isSubmit = true
                }
                finish()
            }
        }
    }

    /**
     * 订单模版
     */
    fun orderToFill(data: SeTempInfo) {
        // Continues to the fill page using this order template.
        showCarNotNullTipsDialog(data, 1)
    }

    /**
     * 常用方剂
     */
    fun templateToFill(data: SeTempInfo) {
        // Continues to the fill page using this template id in the second slot.
        showCarNotNullTipsDialog(data, 2)
    }

    /**
     * 回填购物车中的药品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: BackFillDrugEvent) {
        // Only events for this appointment apply. Blank data empties the cart; otherwise the cart
        // is cleared and refilled from the JSON array. The clear happens before parsing, so a
        // parse error leaves the cart empty, and the error is only logged.
        try {
            if (event.appointmentId != appointmentId) {
                return
            }

            if (event.data.isNullOrBlank()) {
                carList.clear()
                drugCarDialog?.refreshList(carList)
                return
            }
            carList.clear()
            val list = JSON.parseArray(event.data, Prescription::class.java)
            if (list.isNotEmpty()) {
                carList.addAll(list)
            }
            drugCarDialog?.refreshList(carList)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }
}
