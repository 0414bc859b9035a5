/*
 * Lets the user pick a diagnosis from a paged, searchable list and returns the pick as a JSON
 * string through a Messenger passed in the launching intent's "HANDLER" extra. The one activity
 * runs in three modes set by extras: a top-level list, a sub-list opened for a level-1 item (pid
 * set), and a custom list (toCustomDiagnosisList) whose toolbar button saves the typed text as a
 * new diagnosis. getBundle must run before the toolbar is built, because the title and nav items
 * read the fields it fills. Each DiagnosisViewModel response fills the adapter and advances page.
 * Picks made in a sub-list travel back to the opener over EventBus.
 */
package com.selnotor.medicalRecord

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.camera.DialogHelper
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getShow
import com.selnotor.common.entity.CommonNavElementItem
import com.selnotor.medicalRecord.action.DiagnosisEvent
import com.selnotor.medicalRecord.model.Diagnosis
import com.selnotor.medicalRecord.helper.DiagnosisDialogHelper
import com.selnotor.medicalRecord.vm.DiagnosisViewModel
import com.selnotor.medication.adapter.DiagnosisAdapter
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.ActivityStack
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.util.Systems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectDiagnosisActivity : ZyCustomViewModelActivity<DiagnosisViewModel>() {
    companion object {
        /**
         * Value of Diagnosis.type for system diagnoses; only these skip the validity check before
         * being returned.
         */
        const val KEY_SYSTEM = "SYSTEM"
        const val KEY_CUSTOM = "CUSTOM"
    }

    /**
     * Read from the "is_diagnosis_remind_to_change" extra. When true, the toolbar gets no
     * right-hand item and clickFinish waits 200 ms before finishing.
     */
    private var isDiagnosisRemindToChange = false

    private val rcy: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rcy_list) }
    private val swipeRefresh: SwipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.swipeRefresh) }

    private val searchLy: LinearLayout by lazy { findViewById<LinearLayout>(R.id.search_ly) }
    val inputEt: EditText by lazy { findViewById<EditText>(R.id.input_et) }
    private val clearIv: ImageView by lazy { findViewById<ImageView>(R.id.clear_iv) }

    private val llRemindMask: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_remind_mask) }
    private val tvTopDiagnosisCommonTip: TextView by lazy { findViewById<TextView>(R.id.tv_top_diagnosis_common_tip) }
    private val tvMaskButton: TextView by lazy { findViewById<TextView>(R.id.tv_mask_button) }

    private var mAdapter: DiagnosisAdapter? = null

    /**
     * One-based page of the next request. The list observer increments it after every response,
     * and a refresh or a new search resets it to 1.
     */
    private var page = 1

    /**
     * Compared with each response's size to tell whether more pages remain; nothing here sends it
     * with the request.
     */
    private var pageSize = 20

    private var carList: List<Prescription> = arrayListOf()

    /**
     * Parent diagnosis id. -1 (missing extra) and 0 both mean the top-level list; see
     * isSecondPage.
     */
    private var pid: Int = -1
    private var searchKey = ""
    private var recordId: Long = -1

    private var title = ""

    /**
     * "look" makes the list read-only: item clicks are ignored and the toolbar falls back to the
     * superclass items.
     */
    private var inType = ""

    private var isNeedCheckPatientInsurance = false

    /**
     * Selects custom-list mode. The same value is copied into the view model in getBundle.
     */
    private var toCustomDiagnosisList: Boolean = false

    override fun getPageTitle(): String {
        return if (!title.isNullOrEmpty()) title
        else "请选择诊断"
    }

    /**
     * Three outcomes: read-only mode keeps the default items, remind-to-change mode shows none,
     * and otherwise one button either opens the custom list or, inside it, saves the typed name.
     */
    override fun getRightNavElementItem(): MutableList<CommonNavElementItem> {
        if (inType == "look") {
            return super.getRightNavElementItem()
        } else {
            return if (!isDiagnosisRemindToChange) {
                mutableListOf(CommonNavElementItem().apply {
                    itemName = if (!toCustomDiagnosisList) "自定义" else "保存"
                    callback = {
                        if (!toCustomDiagnosisList) toCustomDialogList()
                        else saveDiagnosis()
                    }
                })
            } else {
                arrayListOf()
            }

        }


    }

    override fun getLayoutId() = R.layout.activity_select_diagnosis

    override fun getViewModelClass() = DiagnosisViewModel::class.java

    /**
     * Search term handed in by the caller. When set, initView runs the first request itself, so
     * initViews skips initData to avoid a duplicate fetch.
     */
    private var baseSearchDiagnosisToChange: String = ""
    override fun initViews() {
        initView()
        if (TextUtils.isEmpty(baseSearchDiagnosisToChange)) initData()
        setupSubscribe()

        // The mask hint shows on normal lists until its button stores false. The custom list shows
        // a top tip instead, plus a dialog only while both preferences are true. The dialog's
        // second callback stores false, so later visits skip it.
        if (!toCustomDiagnosisList) {
            val showRemindCustomDiagnosisMaskDialog = PreferenceUtils.getBoolean("showRemindCustomDiagnosisMaskDialog", true,
                this)
            llRemindMask.visibility = showRemindCustomDiagnosisMaskDialog.getShow()
        } else {
            tvTopDiagnosisCommonTip.visibility = true.getShow()

            val isShowDialog = PreferenceUtils.getBoolean("showCustomDiagnosisListDialog", true, this)
            val isMedicalInsuranceOpen = PreferenceUtils.getBoolean(
                "medical_insurance_open",
                false
            )
            if (isShowDialog && isMedicalInsuranceOpen) {
                DiagnosisDialogHelper.showEnterCustomDiagnosisDialog(this, {

                }, {
                    PreferenceUtils.putBoolean("showCustomDiagnosisListDialog", false, this)
                })
            }
        }

    }

    override fun setupToolBar() {
        // Extras are read first so that getPageTitle and getRightNavElementItem, called while the
        // toolbar is set up, see the passed title, inType and flags.
        getBundle()
        super.setupToolBar()
    }

    fun getBundle() {
        val intent = intent
        val data = intent.extras
        if (data != null) {
            pid = data.getInt("pid", -1)
            recordId = data.getLong("record_id", -1)
            title = data.getString("title", "")
            inType = data.getString("inType", "")
            toCustomDiagnosisList = data.getBoolean("toCustomDiagnosisList", false)
            isDiagnosisRemindToChange = data.getBoolean("is_diagnosis_remind_to_change", false)

            baseSearchDiagnosisToChange = data.getString("base_search_diagnosis_to_change", "")

            // The view model may not exist yet at this point; the safe call then skips the copy
            // without failing.
            activityViewModel?.isToCustomDiagnosis = toCustomDiagnosisList
            isNeedCheckPatientInsurance = data.getBoolean("is_need_check_patient_insurance", false)
        }
    }

    private fun setupSubscribe() {
        // Page 1 replaces the list and later pages append. Load-more is re-enabled here, after a
        // refresh disabled it. Example: page 1 returns 20 items, and since 20 is not below 20
        // loading stays open and page becomes 2. A later reply of 7 items ends loading.
        activityViewModel?.bindListPid?.observe(this, Observer {
            val diagnosisList = it.list
            swipeRefresh.isRefreshing = false
            mAdapter?.loadMoreModule?.isEnableLoadMore = true;
            if (page == 1) {
                mAdapter?.setList(diagnosisList)
            } else {
                if (diagnosisList != null && diagnosisList.size > 0) {
                    mAdapter?.addData(diagnosisList)
                }
            }
            if (diagnosisList!!.size < pageSize) {
                mAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                mAdapter?.loadMoreModule?.loadMoreComplete()
            }
            page++
        })

        // Fires after addDiagnosis succeeds; the saved diagnosis is returned to the caller the
        // same way as a picked one.
        activityViewModel?.bindSaveDiagnosis?.observe(this, Observer {
            val json = JSON.toJSONString(it)
            backResultData(json)
            ActivityStack.finishActivity(SelectDiagnosisActivity::class.java)
        })
    }

    /**
     * Sends a Message with what = 1 and the JSON under "DATA". If the launching intent carried no
     * "HANDLER" Messenger, nothing is sent.
     */
    private fun backResultData(data: String) {
        val messenger = intent.getParcelableExtra<Messenger>("HANDLER")
        if (messenger != null) {
            val msg = Message()
            val bundle = Bundle()
            bundle.putString("DATA", data)
            msg.data = bundle
            msg.what = 1
            messenger.send(msg)
        }
    }


    private fun getListData() {
        swipeRefresh.isRefreshing = true
        // Sends the current page, search key and pid, so callers set page and pid before calling.
        activityViewModel?.listByPid(this, recordId, pid, searchKey, page, toCustomDiagnosisList)
    }

    /**
     * An empty name just closes the screen. A failed save shows the server message, while success
     * is handled by the bindSaveDiagnosis observer.
     */
    private fun saveDiagnosis() {
        val diagnosisName = inputEt.text.toString().trim()
        if (TextUtils.isEmpty(diagnosisName)) {
            ActivityStack.finishActivity(SelectDiagnosisActivity::class.java)
            return
        }
        activityViewModel?.addDiagnosis(this, diagnosisName) { success, msg ->
            if (!success)
                showDiagnosisError(msg)
        }
    }

    /**
     * An empty name closes the screen and the callback is never invoked. Otherwise a loading
     * dialog covers the check, is hidden when the answer arrives, and the callback receives the
     * result.
     */
    private fun checkDiagnosisValidity(diagnosisName: String, callBack: (Boolean) -> Unit) {
        if (TextUtils.isEmpty(diagnosisName)) {
            ActivityStack.finishActivity(SelectDiagnosisActivity::class.java)
            return
        }
        LoadingDialogUtils.showSunLoading(this)
        activityViewModel?.checkDiagnosis(this, diagnosisName) { isValid, msg ->
            //失败弹窗
            if (!isValid)
                showDiagnosisError(msg)
            LoadingDialogUtils.hideMaterLoading()
            callBack(isValid)
        }

    }

    /**
     * After the user confirms, waits 800 ms on the main thread, then refocuses the input and
     * raises the keyboard so the name can be corrected.
     */
    private fun showDiagnosisError(msg: String) {
        DialogHelper.showCommonBaseSingleButtonDialog(CommonDialog(this),
            this, "提示", msg, "确认") {
            GlobalScope.launch(Dispatchers.Main) {
                delay(800)
                inputEt.requestFocus()
                Systems.showKeyboard(inputEt)
            }

        }
    }

    fun initData() {
        getListData()
    }

    fun initRcyList() {
        // A pull-to-refresh turns off load-more while page 1 reloads, so the two requests don't
        // overlap; the list observer turns it back on.
        swipeRefresh.setOnRefreshListener {
            mAdapter?.loadMoreModule?.isEnableLoadMore = false;
            page = 1
            getListData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(com.mobile.auth.R.color.colorPrimaryDark))
        //recyclerview
        val layoutManager = LinearLayoutManager(this)
        rcy.layoutManager = layoutManager
        mAdapter = DiagnosisAdapter(arrayListOf())
        rcy.adapter = mAdapter
        val mEmptyView = LayoutInflater.from(this).inflate(
            R.layout.layout_template_empty,
            null,
            true
        )
        val empty_tv = mEmptyView.findViewById<TextView>(R.id.empty_tv)
        empty_tv.text = "没有搜索到相关病症～"
        mAdapter?.setEmptyView(mEmptyView)

        // Requests the page the observer last advanced to.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            swipeRefresh.isRefreshing = false
            mAdapter?.loadMoreModule?.isEnableLoadMore = true;
            getListData()
        }
        mAdapter?.loadMoreModule?.isAutoLoadMore = true
        mAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (inType == "look") {
                return@setOnItemClickListener
            }
            val diagnosis = adapter.data[position] as Diagnosis
            // A level-1 item opens another instance whose only extra is its id as pid, which puts
            // that instance in sub-list mode.
            if (diagnosis.level == 1) {
                val secondPageIntent = Intent(this@SelectDiagnosisActivity, SelectDiagnosisActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("pid", diagnosis.id)
                secondPageIntent.putExtras(bundle)
                startActivity(secondPageIntent)
            } else {
                val diagnosisStr = JSON.toJSONString(diagnosis)
                if (isSecondPage()) {
                    // Every registered instance receives this event. The sub-list was started
                    // without a "HANDLER" extra, so only the opener's backResultData actually
                    // sends the result.
                    EventBus.getDefault().post(DiagnosisEvent(DiagnosisEvent.RESULT_DATA, diagnosisStr))
                } else {
                    //非系统诊断需先校验
                    if (!(TextUtils.equals(KEY_SYSTEM, diagnosis.type))) {
                        // Non-system diagnoses are returned only after the server accepts them; a
                        // rejection leaves the screen open and shows the error.
                        checkDiagnosisValidity(diagnosis.name) {
                            if (it) clickFinish(diagnosisStr)
                        }
                    } else {
                        clickFinish(diagnosisStr)
                    }
                }
            }
        }
    }

    private fun clickFinish(diagnosisStr: String) {
        backResultData(diagnosisStr)
        // In remind-to-change mode the finish is deferred by 200 ms on the main thread; otherwise
        // it is immediate.
        if (isDiagnosisRemindToChange) {
            GlobalScope.launch(Dispatchers.Main) {
                delay(200)
                ActivityStack.finishActivity(this@SelectDiagnosisActivity::class.java)
            }

        } else {
            ActivityStack.finishActivity(SelectDiagnosisActivity::class.java)
        }
    }

    fun initView() {
        // Registered before any list is shown so that results posted from a sub-list reach this
        // instance. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initRcyList()

        // Sub-lists hide the search bar, because a search resets pid to -1 and so would leave the
        // sub-list.
        if (isSecondPage()) {
            searchLy.visibility = View.GONE
        } else {
            searchLy.visibility = View.VISIBLE
        }

        // A term passed in is searched straight away; the text is set before the watcher is
        // added, so this is the only request for it.
        if (!TextUtils.isEmpty(baseSearchDiagnosisToChange)) {
            inputEt.setText(baseSearchDiagnosisToChange)
            searchKey = inputEt.text.toString()
            clearIv.visibility = View.VISIBLE
            getListData()
        }

        //输入框搜索
        inputEt.addTextChangedListener(ScheduledTextWatcher(500, {
            // The first callback only records the text and toggles the clear icon. The second
            // starts a fresh top-level search from page 1.
            searchKey = it
            if (searchKey.isEmpty()) {
                clearIv.visibility = View.INVISIBLE
            } else {
                clearIv.visibility = View.VISIBLE
            }
        }, {
            page = 1
            pid = -1
            getListData()
        }))

        inputEt.setOnFocusChangeListener { _, _ -> }

        clearIv.setOnClickListener(object : SingleClickListener() {

            override fun onSingleClick(v: View) {
                // Clearing the text goes through the watcher, which hides the icon and reloads
                // with an empty key.
                inputEt.setText("")
            }

        })
        //关闭遮罩提示，之后不再显示
        tvMaskButton.setOnClickListener {
            PreferenceUtils.putBoolean("showRemindCustomDiagnosisMaskDialog", false, this)
            llRemindMask.visibility = false.getShow()
        }
    }


    /**
     * True only when a non-zero pid was passed, i.e. this instance was opened for a level-1 item.
     */
    fun isSecondPage(): Boolean {
        return pid != -1 && pid != 0
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: DiagnosisEvent) {
        // Only RESULT_DATA events are handled; the JSON is forwarded to this instance's Messenger,
        // if any, before finishing.
        if (DiagnosisEvent.RESULT_DATA == event.action) {
            backResultData(event.data)
            ActivityStack.finishActivity(SelectDiagnosisActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Starts a new instance carrying this one's extras, including any "HANDLER" Messenger, so a
     * diagnosis saved there reaches the original caller. The flag added here switches that
     * instance to custom-list mode.
     */
    fun toCustomDialogList() {
        val intent = Intent(this@SelectDiagnosisActivity, SelectDiagnosisActivity::class.java)
        var bundle = this@SelectDiagnosisActivity.intent.extras
        if (bundle == null) {
            bundle = Bundle()
        }

        bundle.putBoolean("toCustomDiagnosisList", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
