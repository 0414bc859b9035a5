/*
 * Runs a screen for picking drugs into a prescription cart: a list of drug classes on the left, a
 * paged list of drugs for the selected class, a search list, and a cart (carList) of Prescription
 * entries shown and edited in a DrugCarDialog. Adding or editing a drug opens an edit screen
 * through SingleFragmentActivity and passes it a Messenger that wraps PrescriptionResultHandler,
 * which writes the returned Prescription straight into carList. EventBus events from the detail
 * page and other screens also replace or change the cart. Requests go to DrugViewModel, and the
 * observers in setupSubscribers apply the paged class and search results, the saved draft and the
 * invite count. The two negative class ids swap the drug list for child fragments in a shared
 * container, and nextToFillPage hands the cart on by one of three routes chosen by the from and
 * inType arguments.
 */
package com.selnotor.medication

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.DrugSpecification
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.RqNoRecordShareDraftDrug
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.selnotor.common.event.ActionEvent as ActionDataEvent
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.action.BackFillDrugEvent
import com.elrivia.sun.ui.activity.doctor.medicalRecord.action.BackRefreshDrugListEvent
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
import com.elrivia.sun.web.CommonWebActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.medicalRecord.action.DrugEvent
import com.selnotor.medicalRecord.model.AppointmentFillData
import com.selnotor.medicalRecord.helper.AppointmentNoticeHelper
import com.selnotor.medication.adapter.DrugClassAdapter
import com.selnotor.medication.adapter.DrugInfoListAdapter
import com.selnotor.medication.dialog.DrugCarDialog
import com.selnotor.medication.recommend.HistoryRecordFragment
import com.selnotor.medication.recommend.RecordTemplateFragment
import com.selnotor.medication.view.FootChooseNewDrugView
import com.selnotor.medication.vm.DrugViewModel
import com.selnotor.util.DataReporter
import com.selnotor.util.GeneUrls
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.event.bus.BusProvider
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.anim.cart.CartAnimation as AddToCartAnimation

// 选择药品
class SelectDrugFragment : BaseViewModelFragment<DrugViewModel>() {

    /**
     * Every view field below is looked up lazily in mRootView on first access, so none may be read
     * before mRootView is set, because of the !! on it.
     */
    private val toolBar: Toolbar by lazy { mRootView!!.findViewById(R.id.toolbar) }
    private val shareSelectDrugTopItem: LinearLayout by lazy { mRootView!!.findViewById(R.id.ll_shareSelectDrugTopItem) }
    private val shareSelectDrugList: TextView by lazy { mRootView!!.findViewById(R.id.tv_shareSelectDrugList) }
    private val shareDrugCount: TextView by lazy { mRootView!!.findViewById(R.id.tv_shareDrugCount) }
    private val searchLeftTitle: TextView by lazy { mRootView!!.findViewById(R.id.tv_searchLeftTitle) }
    private val leftRcy: RecyclerView by lazy { mRootView!!.findViewById(R.id.left_rcy) }
    private val rightRcy: RecyclerView by lazy { mRootView!!.findViewById(R.id.right_rcy) }
    private val swipeRefresh: SwipeRefreshLayout by lazy { mRootView!!.findViewById(R.id.swipeRefresh) }
    private val carLy: LinearLayout by lazy { mRootView!!.findViewById(R.id.car_ly) }
    private val drugNumText: TextView by lazy { mRootView!!.findViewById(R.id.drug_num_text) }
    private val nextBtn: TextView by lazy { mRootView!!.findViewById(R.id.next_btn) }
    private val classListLy: LinearLayout by lazy { mRootView!!.findViewById(R.id.class_list_ly) }
    private val searchListLy: LinearLayout by lazy { mRootView!!.findViewById(R.id.search_list_ly) }
    private val searchSwipeRefresh: SwipeRefreshLayout by lazy { mRootView!!.findViewById(R.id.search_swiperefresh) }
    private val searchRcy: RecyclerView by lazy { mRootView!!.findViewById(R.id.search_rcy) }
    private val editInput: EditText by lazy { mRootView!!.findViewById(R.id.edit_input) }
    private val clearLy: LinearLayout by lazy { mRootView!!.findViewById(R.id.clear_ly) }
    /**
     * Same container id that initHistroyFragment and initTemplateFragment add their child
     * fragments into, so this view's visibility shows or hides whichever of the two is currently
     * shown.
     */
    private val histroyContainer: FrameLayout by lazy { mRootView!!.findViewById(com.mobile.auth.R.id.container) }

    private val carIcon: ImageView by lazy { mRootView!!.findViewById(R.id.car_icon) }
    private val carBoxNum: TextView by lazy { mRootView!!.findViewById(R.id.car_box_num) }

    /**获取当前数据是第几页*/
    private var page = 1
    /**
     * Next page to request for the search list, kept apart from page so the class list and the
     * search list page independently; the search observer sets it from the response and then
     * increments it.
     */
    private var searchPage = 1

    /**
     * A response with fewer items than this counts as the last page in both list observers, which
     * then call loadMoreEnd instead of loadMoreComplete.
     */
    private var pageSize = 20
    /**
     * Id of the class selected on the left; CONTINUE_CLASS and TEMP_CLASS show a child fragment
     * instead of a drug list, and the class-data observer drops pages whose first item belongs to
     * another class.
     */
    private var slClassId: Int = 0

    /**
     * The cart. This class only clears and refills it and never reassigns it, and
     * PrescriptionResultHandler holds the same list object, so keeping it that way is what lets
     * results from the edit screen land in the cart this fragment shows.
     */
    private var carList: MutableList<Prescription> = ArrayList()
    private val CONTINUE_CLASS = -4      //继续开方 订单药品
    private val TEMP_CLASS = -5     //继续开方 处方模版

    private var infoListAdapter: DrugInfoListAdapter? = null
    private var classAdapter: DrugClassAdapter? = null
    private var drugCarDialog: DrugCarDialog? = null
    private var slView: View? = null
    private var histroyFragment: HistoryRecordFragment? = null
    private var templateFragment: RecordTemplateFragment? = null
    private var layoutManager: LinearLayoutManager? = null
    private var searchLayoutManager: LinearLayoutManager? = null
    private var searchListAdapter: DrugInfoListAdapter? = null
    private var searchFooterView: FootChooseNewDrugView? = null
    /**
     * Set once a DrugEvent.FINISH with data "Submitted" arrives; after that cancelOrder and
     * saveDraftDrug do nothing.
     */
    private var isSubmit = false
    private var appointmentId: Long = 0
    private var recordId: Long = 0
    /**
     * Read from the "from" argument; nextToFillPage compares it with 20, and it is passed on to
     * the fill-page helpers and the template fragment.
     */
    private var from = 0

    private var inType = -1
    private var searchKey = ""
    private var evHashCode = 0      //通信标识码

    /**
     * Views from which a cart animation should start: the dialog's startAnim callback queues
     * slView here, onResume hands the first entry to startAnim, and the animation's end clears the
     * list.
     */
    private var slViewList: MutableList<View> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_select_drug
    }

    override fun getViewModelClass(): Class<DrugViewModel> {
        return DrugViewModel::class.java
    }

    /**
     * Asks for the appointment to be cancelled when the screen goes away. It is skipped in
     * fill-in-add mode, after submission, and when there is no appointment id above 0.
     */
    private fun cancelOrder() {
        if (isFillInAdd() || isSubmit) {
            return
        }
        if (appointmentId > 0) {
            AppointmentHandler.getAppointmentDetail(appointmentId,
                object : ApiCallback<AppointmentOrderDetail?>() {
                    override fun onFailureCode(errorCode: Int, message: String) {
                        super.onFailureCode(errorCode, message)
                    }

                    // Cancels only when the detail reports doctor_void or a prescription and has
                    // no diagnosis record; a null response or any other combination leaves the
                    // appointment alone.
                    override fun handleResponse(response: AppointmentOrderDetail?) {
                        if (response != null
                            && (response.isDoctor_void || response.isPrescription())
                            && !response.isDiagnosis_record
                        ) {
                            val m = ServiceFactory.of(AppointmentModule::class.java)
                            // The cancel body has three fields, with a fixed reason text and
                            // deleted set to true; the response body is ignored.
                            m.dCancel(HashMap<String, Any>().apply {
                                put("appointment_id", response.id)
                                put("reason", "取消邀请")
                                put("deleted", true)
                            }).enqueue(object : ApiCallback<String>() {
                                override fun handleResponse(response: String?) {
                                }
                            })
                            // This log line runs right after the cancel request is enqueued,
                            // whatever the request later returns.
                            ZyLog.d(
                                TAG,
                                "CancelOrder success recordId=$recordId appointmentId=${response.id}"
                            )
                        }
                    }
                })
        }
    }

    /**
     * Returns true and shows the import dialog only in fill-in-add mode, so the caller knows the
     * dialog took over the data; otherwise it returns false and shows nothing.
     */
    private fun checkImportData(data: SeTempInfo): Boolean {
        if (isFillInAdd()) {
            PrescriptionHelper.showImportDialog(FragmentPrescriptionConfirmListener(data))// 展示导入弹窗
            return true
        }
        return false
    }

    /**
     * Adds a drug that was not picked from a list. It needs drugCarDialog, and it marks the add as
     * coming from search, so addDrug sends the search text as the new name.
     */
    private fun chooseNewDrug(view: View, item: DrugPrescriptions) {
        if (drugCarDialog != null) {
            addDrug(item, drugCarDialog!!, true)
        }
    }

    /**
     * Gives -1 when the argument is missing or arguments is null.
     */
    private fun getCompanyId(): Long {
        return arguments?.getLong("companyId", -1L) ?: -1L
    }

    /*根据分类获取数据*/
    private fun getClassListData() {
        // Every class switch starts over at page 1. The history and template cases only swap
        // fragments; every other class clears the list, shows the refresh spinner and loads the
        // first page of that class.
        page = 1
        when (slClassId) {
            CONTINUE_CLASS -> {
                setHistroyFragmentVisibility(true)
                setFragmentShow(1)
            }

            TEMP_CLASS -> {
                setHistroyFragmentVisibility(true)
                setFragmentShow(2)
            }

            else -> {
                setHistroyFragmentVisibility(false)
                setFragmentShow(3)
                // initRightList runs on every ordinary class switch. The adapter and its load-more
                // setup are built only the first time, but the refresh listener and colour are set
                // again on each call.
                initRightList()
                infoListAdapter?.setList(ArrayList())
                swipeRefresh.isRefreshing = true
                getRightListData()
            }
        }
    }

    /**
     * Reads the spec that drugDetail stores under the "drugName" preference; an empty stored
     * string gives null instead of a parse.
     */
    private fun getDrugSpecification(): DrugSpecification? {
        val drugName: String = PreferenceUtils.getString("drugName")
        if (!TextUtils.isEmpty(drugName)) {
            return JacksonUtils.fromJson(drugName, DrugSpecification::class.java)
        }
        return null
    }

    //获取无处方医生之间扫码开方 正在编辑的药品列表
    private fun getNoRecordScanShareDraftDrug() {
        mFragmentViewModel?.getNoRecordShareDraftMedicine()
    }

    /*根据分类获取数据*/
    private fun getRightListData() {
        // Company mode asks for the company's class data by the company id from the arguments,
        // otherwise for the general class data. Both use the current page, which the class
        // observer already advanced after the previous page.
        if (isCompanDrug()) {
            context?.let {
                mFragmentViewModel?.getCompanyClassData(
                    it,
                    getCompanyId(),
                    slClassId,
                    page
                )
            }
        } else {
            context?.let { mFragmentViewModel?.getClassData(it, slClassId, page, true) }
        }
    }

    // 根据搜索获取数据
    private fun getSearchListData() {
        // Same company/general split as getRightListData, using searchKey and searchPage.
        if (isCompanDrug()) {
            mFragmentViewModel?.getCompanySearchData(getCompanyId(), searchKey, searchPage)
        } else {
            mFragmentViewModel?.getSearchData(searchKey, searchPage, true)
        }
    }

    private fun getShareInviteCount() {
        mFragmentViewModel?.getShareInviteCount()
    }

    /**
     * Reuses a DrugCarDialog already attached under its class-name tag, for example after the
     * fragment is recreated, and otherwise creates one; the finally block keeps drugCarDialog from
     * being left null even if the lookup throws.
     */
    private fun initCarDialog() {
        if (drugCarDialog == null) {
            try {
                val tag: String = DrugCarDialog::class.java.simpleName
                drugCarDialog = childFragmentManager.findFragmentByTag(tag) as? DrugCarDialog
                    ?: DrugCarDialog()
            } catch (e: Exception) {
                ZyLog.v(
                    "ZyLog",
                    "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message
                )
            } finally {
                if (drugCarDialog == null) {
                    drugCarDialog = DrugCarDialog()
                }
            }
            // Connects the cart dialog to this fragment: deletions and refreshes update the bottom
            // bar and both drug lists so they follow carList.
            drugCarDialog?.setOnDrugClickListener(object : DrugCarDialog.DrugCarListener {
                override fun onNext() {
                    nextToFillPage()
                }

                override fun onDel(position: Int) {
                    // Removes by index from the shared cart, so the index must come from the same
                    // carList the dialog shows.
                    carList.removeAt(position)
                    refreshBottomCarLayout()
                    infoListAdapter?.notifyDataSetChanged()
                    searchListAdapter?.notifyDataSetChanged()
                }

                override fun onEdit(position: Int) {
                    drugCarDialog?.run { editDrug(carList[position], position, this) }
                }

                override fun onRefreshCarLayout() {
                    refreshBottomCarLayout()
                    infoListAdapter?.notifyDataSetChanged()
                    searchListAdapter?.notifyDataSetChanged()
                }

                // Moves the last clicked select view into the animation queue and clears slView,
                // so the same view is not queued twice; the animation is handed over in onResume.
                override fun startAnim() {
                    slView?.let {
                        slViewList.add(it)
                        slView = null
                    }
                }
            })
        }
    }

    /**
     * Attaches the history fragment once, hidden, in the shared container. A fragment found by its
     * tag is reused; otherwise a new one is made with the record and appointment ids and 0 as its
     * third argument.
     */
    private fun initHistroyFragment() {
        if (histroyFragment == null) {
            try {
                val tag = HistoryRecordFragment::class.java.simpleName
                histroyFragment = childFragmentManager.findFragmentByTag(tag) as? HistoryRecordFragment
                    ?: HistoryRecordFragment.newInstance(recordId, appointmentId, 0)

            } catch (e: Exception) {
                ZyLog.v(
                    "ZyLog",
                    "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message
                )
            }
            // Commits only when the fragment exists; if it is already added, the transaction
            // commits with nothing in it.
            if (mActivity != null) {
                childFragmentManager.beginTransaction().apply {
                    histroyFragment?.let { fragment ->
                        if (!fragment.isAdded) {
                            add(com.mobile.auth.R.id.container, fragment, HistoryRecordFragment::class.java.simpleName)
                            hide(fragment)
                        }
                        commit()
                    }
                }
            }
        }
        // The container starts hidden; setHistroyFragmentVisibility shows it when a history or
        // template class is picked.
        histroyContainer.visibility = View.GONE
    }

    private fun initStartAnim() {
        if (slViewList.isNotEmpty()) {
            startAnim(slViewList[0])
        }
    }

    /**
     * Same attach-once pattern as initHistroyFragment, except that the template fragment gets from
     * as its third argument and the lookup is not wrapped in a try.
     */
    private fun initTemplateFragment() {
        if (templateFragment == null) {
            val tag = RecordTemplateFragment::class.java.simpleName
            templateFragment = childFragmentManager.findFragmentByTag(tag) as? RecordTemplateFragment
                ?: RecordTemplateFragment.newInstance(recordId, appointmentId, from)
            if (mActivity != null) {
                childFragmentManager.beginTransaction().apply {
                    templateFragment?.let {
                        if (!it.isAdded) {
                            add(
                                com.mobile.auth.R.id.container,
                                it,
                                tag
                            )
                            hide(it)
                        }
                        commit()
                    }
                }
            }
        }
        histroyContainer.visibility = View.GONE
    }

    //是否是企业药品
    private fun isCompanDrug(): Boolean {
        return arguments?.getBoolean("isCompanDrug", false) ?: false
    }

    //是否是企业处方模板
    private fun isCompanTemp(): Boolean {
        return arguments?.getBoolean("isCompanTemp", false) ?: false
    }

    /**
     * Leaves the screen with the cart, and does nothing when the cart is empty. Apart from from
     * 20, the normal flow hands carList to EntryHandleHelper, while fill-in-add mode sends the
     * cart back as a JSON array to whatever opened this screen.
     */
    private fun nextToFillPage() {
        if (carList.isEmpty()) {
            return
        }
        if (from == 20) {
            // The invite-code tab has no order: its cart is the scan-to-prescribe draft, which
            // is saved and then shown in the doctor's scan-to-prescribe list.
            saveDraftDrug()
            toShowDoctorNoRecordScanShareList()
        } else if (!isFillInAdd()) {
            EntryHandleHelper.selectDrugToNoCsDialogToFillPage(appointmentId, carList, from)
        } else {
            val result: String = if (carList.isNotEmpty()) {
                JSON.toJSONString(carList)
            } else {
                ""
            }
            // Company templates get a CompanyDrugEvent on EventBus and everything else gets an
            // ActionDataEvent on BusProvider; both carry evHashCode so the receiver can tell which
            // screen the result belongs to.
            if (isCompanDrug() && isCompanTemp()) {
                EventBus.getDefault()
                    .post(
                        CompanyDrugEvent(
                            evHashCode,
                            CompanyDrugEvent.ADD_RESULT_DATA,
                            result
                        )
                    )
            } else {
                BusProvider.post(ActionDataEvent(evHashCode, "addDrugResult", result))
            }
        }
    }

    /**刷新处方模板列表*/
    private fun refreshTemplateList() {
        // Reloads only while the template class is selected; getClassListData then shows the
        // template fragment again.
        if (slClassId == TEMP_CLASS) {
            getClassListData()
        }
    }

    /**
     * Saves the cart as a draft, one JSON string per Prescription, under the doctor account. It is
     * skipped in fill-in-add mode and after submission. An empty cart is still saved, as an empty
     * list.
     */
    private fun saveDraftDrug() {
        if (isFillInAdd() || isSubmit) return
        val drugCarList: MutableList<Prescription> = ArrayList<Prescription>()
        if (carList.isNotEmpty()) {
            drugCarList.addAll(carList)
        }
        RqNoRecordShareDraftDrug().apply {
            this.doctor_id = RoleHelper.getVoipAccount()
            this.prescription =
                drugCarList.map { JSON.toJSONString(it) }.toCollection(ArrayList<String>())
            mFragmentViewModel?.saveNoRecordShareDraftMedicine(this)
        }
    }

    /**
     * Type 1 continues from an order and puts the SeTempInfo id in the first id slot; type 2
     * continues from a template and puts it in the second slot; any other type does nothing. Both
     * pass an empty drug list and this screen's from.
     */
    private fun showCarNotNullTipsDialog(data: SeTempInfo, type: Int) {
        when (type) {
            1 -> {
                context?.run {
                    EntryHandleHelper.continueToFillPage(
                        this,
                        recordId,
                        appointmentId,
                        data.id, 0,
                        ArrayList(),
                        from
                    )
                }
            }
            2 -> {
                context?.run {
                    EntryHandleHelper.continueToFillPage(
                        this,
                        recordId,
                        appointmentId,
                        0, data.id,
                        ArrayList(),
                        from
                    )
                }
            }
        }
    }

    /**
     * Opens the cart dialog with the current cart. It returns early when there is no dialog, when
     * the cart is empty, or when its dialog is already showing, so repeated taps do not stack it.
     */
    private fun showDrugCar() {
        if (drugCarDialog == null) return
        if (carList.isEmpty()) return
        drugCarDialog?.apply {
            if (dialog != null && dialog!!.isShowing) return
            setData(carList)
            // If the dialog fragment is still added, its hide goes into the same transaction
            // handed to show, so the hide and the new show are committed together.
            this@SelectDrugFragment.childFragmentManager.beginTransaction().run {
                if (this@apply.isAdded) hide(this@apply)
                this@apply.show(this, DrugCarDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Builds a small round TextView and passes it to the cart animation together with the window
     * positions of the start view and the cart icon. Both positions come from getLocationInWindow,
     * so they use the same coordinates.
     */
    private fun startAnim(view: View) {
        val startP = IntArray(2)
        val endP = IntArray(2)
        view.getLocationInWindow(startP)
        carIcon.getLocationInWindow(endP)
        val goodsIcon = TextView(context)
        goodsIcon.text = ""
        goodsIcon.setTextColor(resources.getColor(R.color.color_faab0c))
        goodsIcon.gravity = Gravity.CENTER
        goodsIcon.textSize = 2f
        goodsIcon.setBackgroundResource(R.drawable.shape_blue_origin_dp24)

        val animation = AddToCartAnimation()
        animation.setAnim(
            requireActivity(),
            goodsIcon,
            startP,
            endP
        )
        animation.setOnAnimListener(object : AddToCartAnimation.OnAnimListener {
            override fun setAnimBegin(a: AddToCartAnimation) {}
            // Clearing the queue at the end keeps onResume from handing the same view over again.
            override fun setAnimEnd(a: AddToCartAnimation) {
                slViewList.clear()
            }
        })
    }

    /*添加药品到清单中*/
    fun addDrug(drugPrescriptions: DrugPrescriptions, drugCarDialog: DrugCarDialog, fromSearch: Boolean? = false) {
        // Opens the add/edit screen for a new cart entry. The edit screen gets a copy of the cart,
        // but the result comes back through the Messenger, whose handler writes into carList
        // itself, with position -1 meaning add.
        val drugCarList: MutableList<Prescription> = ArrayList<Prescription>()
        if (carList.isNotEmpty()) {
            drugCarList.addAll(carList)
        }
        // 处方
        val specification = DrugSpecification()
        specification.drug_name = drugPrescriptions.drug_name
        // An id of 0 or below marks a drug outside the catalogue, so the spec falls back to the
        // fixed unknown-spec text; catalogue drugs keep their own spec.
        if (drugPrescriptions.id > 0) specification.spec = drugPrescriptions.spec else specification.spec = "不清楚/其他规格"
        specification.old_drug_name = drugPrescriptions.old_drug_name
        val arg: Bundle = EditPrescriptionsFragment.getArgs(
            null,
            "DOCTOR_PRESCRIPTION",
            appointmentId,
            recordId,
            false,
            "28",
            drugCarList,
            "PHONE",
            specification
        )
        mActivity?.run {
            val intent = SingleFragmentActivity.intentFor(this, "添加/编辑用药", arg).apply {
                putExtra(
                    "HANDLER",
                    Messenger(
                        Handler(PrescriptionResultHandler(drugCarDialog, carList, -1))
                    )
                )
                putExtra("isCompanDrug", isCompanDrug())
                putExtra("slDrugId", drugPrescriptions.id)
                // Only chooseNewDrug passes fromSearch as true, so only that path sends the
                // trimmed search text as the new drug name.
                if (fromSearch == true) {
                    putExtra("new_name", editInput.text.toString().trim())
                }
                putExtra("isDoctorNoRecordShareFilterStint", true)
            }
            // Started from the activity with request code 1111; the cart result itself arrives
            // through the HANDLER Messenger and not through this request code.
            startActivityForResult(intent, 1111)
        }
    }

    /*选择药品*/
    fun chooseDrug(v: View, drugPrescriptions: DrugPrescriptions) {
        // Does nothing until initCarDialog has set drugCarDialog.
        if (drugCarDialog != null) addDrug(drugPrescriptions, drugCarDialog!!)
    }

    //跳转到详情
    fun drugDetail(v: View, drugPrescriptions: DrugPrescriptions) {
        // Non-doctors leave when the clicked view has an id of 0 or below.
        if (!RoleHelper.isDoctor() && v.id <= 0) {
            return
        }
        val args = DrugPrescriptionDetailFragment.getArgs(drugPrescriptions)
        //判断是否已经有添加的
        var isEdit = false
        for (drug in carList) {
            if (drug.id == drugPrescriptions.id) {
                isEdit = true
                break
            }
        }
        args.putBoolean("isEdit", isEdit)
        // Each detail page gets a fresh timestamp tag, and mainEvent ignores select and edit
        // events that carry a different tag, so only the detail page opened last can change the
        // cart. Example: pages opened with tags 1000 and then 2000 mean events tagged 1000 are
        // ignored.
        singleTaskTag = System.currentTimeMillis()
        args.putLong("singleTaskTag", singleTaskTag)
        args.putBoolean("isSelectDrugActivity", true)
        val specification = DrugSpecification()
        specification.drug_name = ""
        specification.spec = ""
        specification.questionType = "DOCTOR_PRESCRIPTION"
        // Resets the shared "drugName" preference to an empty spec of type DOCTOR_PRESCRIPTION
        // before the detail page opens; getDrugSpecification reads this value.
        PreferenceUtils.putString("drugName", JacksonUtils.toJson(specification))
        val intent = SingleFragmentActivity.intentFor(v.context, "药品详情", args)
        v.context.startActivity(intent)
    }

    private var singleTaskTag: Long = 0
    /*编辑已有药品*/
    fun editDrug(prescription: Prescription, postion: Int, drugCarDialog: DrugCarDialog) {
        // Opens the edit screen for an existing cart entry. The handler gets postion, so the
        // returned Prescription replaces that index unless the base-data helper reports a
        // different one.
        val drugCarList: MutableList<Prescription> = ArrayList<Prescription>()
        if (carList.isNotEmpty()) {
            drugCarList.addAll(carList)
        }
        val args: Bundle = EditPrescriptionsFragment.getArgs(
            prescription,
            "DOCTOR_PRESCRIPTION",
            appointmentId,
            recordId,
            false,
            "28",
            drugCarList,
            "PHONE",
            true
        )
        val intent = SingleFragmentActivity.intentFor(context, "添加/编辑用药", args).apply {
            putExtra(
                "HANDLER",
                Messenger(
                    Handler(PrescriptionResultHandler(drugCarDialog, carList, postion))
                )
            )
            putExtra("isCompanDrug", isCompanDrug())
            putExtra("isDoctorNoRecordShareFilterStint", true)
        }

        mActivity?.startActivityForResult(intent, 1111)
    }

    /**清单添加药品*/
    fun footClick() {
        // In prescription mode the footer opens the add screen for a blank DrugPrescriptions and
        // ends here.
        if (typeIsPrescription()) {
            chooseNewDrug(nextBtn, DrugPrescriptions())
            return
        }
        // Non-doctors are sent to the customer-service medicine store instead of to the name
        // dialog.
        if (!RoleHelper.isDoctor()) {
            startActivity(MedicineStoreActivity.intentForCustomerService(context))
            return
        }
        val dialog = context?.run { Dialog(this, R.style.dialog_default_style) }
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_fill_drug_name, null)
        dialog?.setContentView(view)
        DialogHelper.setWindowDegree(dialog, context, 0.8, -1.0)
        dialog?.show()
        dialog?.setCanceledOnTouchOutside(false)
        val et_name = view.findViewById<EditText>(R.id.et_name)
        val iv_clear = view.findViewById<ImageView>(R.id.iv_clear)
        val tv_example = view.findViewById<TextView>(R.id.tv_example)
        val tv_tip = view.findViewById<TextView>(R.id.tv_tip)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        et_name.setText(searchKey)
        if (typeIsPrescription()) {
            tv_example.visibility = View.VISIBLE
            tv_tip.visibility = View.VISIBLE
        } else {
            tv_example.visibility = View.GONE
            tv_tip.visibility = View.GONE
        }
        iv_clear.setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? -> et_name.setText("") })
        tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? -> dialog?.dismiss() })
        tv_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
            val drugName = et_name.text.toString().trim { it <= ' ' }
            // A name that is empty or only whitespace and control characters shows a toast and
            // keeps the dialog open.
            if (TextUtils.isEmpty(drugName)) {
                ToastUtils.makeText(context, "请填写药名", Toast.LENGTH_LONG)
                    .show()
                return@getDotOnclickListener
            }
            // isSame is set when the stored spec has the same non-empty drug name and an empty
            // spec, and the click then stops.
            var isSame = false
            if (getDrugSpecification() != null) {
                if (null == getDrugSpecification()) return@getDotOnclickListener
                if (!TextUtils.isEmpty(getDrugSpecification()!!.drug_name)
                    && getDrugSpecification()!!.drug_name == drugName
                    && TextUtils.isEmpty(getDrugSpecification()!!.spec)
                ) {
                    isSame = true
                }
            }
            if (isSame) return@getDotOnclickListener
            val specification = DrugSpecification()
            specification.drug_name = drugName
            specification.spec = ""
            val intent = Intent()
            intent.action = "choose_drug_name"
            intent.putExtra("drugName", specification)
        })
    }

    //获取参数
    fun getBundle() {
        // When arguments are missing, both ids, from and evHashCode are 0; an appointment id of 0
        // also keeps cancelOrder from doing anything.
        appointmentId = arguments?.getLong("appointment_id", 0L) ?: 0L
        recordId = arguments?.getLong("record_id", 0L) ?: 0L
        from = arguments?.getInt("from", 0) ?: 0
        evHashCode = arguments?.getInt("evHashCode", 0) ?: 0     //通信标识码

        // In fill-in-add mode the caller's cart arrives as a JSON array in "drugData" and is
        // appended to carList. A parse failure throws before addAll, so carList stays as it was.
        if (isFillInAdd()) {
            val bundle = arguments?.getString("drugData") ?: ""
            if (bundle != "") {
                try {
                    //解析
                    val parseArrays: List<Prescription> =
                        JSON.parseArray(bundle, Prescription::class.java)
                    if (parseArrays.isNotEmpty()) {
                        carList.addAll(parseArrays)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (from == 10) {
        }
    }

    /**获取所有一级分类 =》 获取二级分类*/
    fun getData() {
        // Loads the top-level classes, in company mode by company id and otherwise by appointment
        // id and from; the class observer then selects the first class.
        if (isCompanDrug()) {
            context?.let { mFragmentViewModel?.getCompanyAllClass(it, getCompanyId()) }
        } else {
            context?.let { mFragmentViewModel?.getAllClass(it, appointmentId, from) }
        }
    }

    // 导入患者药品到填写页
    fun importPatientDrugToFill(data: List<Prescription>) {
        // Copies the list before passing it on and always passes 21 as the from value, whatever
        // this screen's from is.
        val tempList: MutableList<Prescription> = java.util.ArrayList<Prescription>()
        if (data.isNotEmpty()) tempList.addAll(data)
        context?.let {
            EntryHandleHelper.continuePatientDrugToFillPage(
                it, recordId, appointmentId,
                0, 0, tempList,
                21
            )
        }
    }

    /**
     * Copies the list and hands it to EntryHandleHelper together with this screen's from.
     */
    fun importToFill(data: List<Prescription>) {
        val tempList: MutableList<Prescription> = ArrayList<Prescription>()
        if (data.isNotEmpty()) tempList.addAll(data)
        EntryHandleHelper.selectDrugToFillPage(appointmentId, tempList, from)
    }

    /**
     * The adapter starts empty and the bindAllClass observer fills it. A click marks the row,
     * takes the Phrase id as slClassId and reloads through getClassListData.
     */
    fun initClasslist() {
        val mLayoutManager = LinearLayoutManager(context)
        leftRcy.layoutManager = mLayoutManager
        classAdapter = DrugClassAdapter(ArrayList())
        leftRcy.adapter = classAdapter
        classAdapter?.setOnItemClickListener { adapters, _, position ->
            classAdapter?.setSelect(position)
            slClassId = (adapters.data[position] as Phrase).id
            getClassListData()
        }
    }

    fun initData() {
        getData()
    }

    fun initRightList() {
        // Pull-to-refresh turns off load-more while page 1 is fetched; the class observer turns it
        // back on when the answer arrives.
        swipeRefresh.setOnRefreshListener {
            infoListAdapter?.loadMoreModule?.isEnableLoadMore = false
            page = 1
            getRightListData()
        }
        swipeRefresh.setColorSchemeColors(
            this.resources.getColor(com.mobile.auth.R.color.colorPrimaryDark)
        )
        if (infoListAdapter == null) {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context)
                rightRcy.layoutManager = layoutManager
            }
            infoListAdapter = DrugInfoListAdapter(ArrayList())
            // The header is shown only for class -3, where the observer fills its tips text from
            // the first drug's detail_remark; for every other class it stays gone.
            thirdHeadView = LayoutInflater.from(context).inflate(
                R.layout.layout_dt_select_drug_tips_head,
                null, true
            )
            thirdHeadView?.apply {
                visibility = View.GONE
                infoListAdapter?.addHeaderView(this)

            }
            // Load-more hides the pull spinner and requests the current page, which the observer
            // already advanced after the last page it applied.
            infoListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                swipeRefresh.isRefreshing = false
                infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getRightListData()
            }
            infoListAdapter?.loadMoreModule?.isAutoLoadMore = true
            // With isEnableLoadMoreIfNotFullPage false, a first page that does not fill the screen
            // does not trigger more loads.
            infoListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            infoListAdapter?.addChildClickViewIds(
                R.id.layout_box,
                R.id.select_btn,
                R.id.edit_btn,
                R.id.stock_tips_btn
            )
            infoListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.layout_box -> {
                        // Each child click is dropped when ButtonUtils reports a fast double click
                        // on the same view id.
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val item = adapter.data[position] as DrugPrescriptions
                        // Remembers the row's select button as the animation start in case the
                        // detail page adds this drug.
                        this@SelectDrugFragment.slView = view.findViewById(R.id.select_btn)
                        drugDetail(view, item)
                    }
                    R.id.select_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val item = adapter.data[position] as DrugPrescriptions
                        this@SelectDrugFragment.slView = view
                        chooseDrug(view, item)
                    }
                    R.id.edit_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val item = adapter.data[position] as DrugPrescriptions
                        // The loop has no break, so with duplicate ids the last matching cart
                        // entry is edited. Example: cart ids [5, 9, 5] and item 5 give index 2.
                        // With no match nothing happens.
                        var drugCarPosition = -1
                        for (i in carList.indices) {
                            if (carList[i].id == item.id) {
                                drugCarPosition = i
                            }
                        }
                        if (drugCarPosition != -1) {
                            drugCarDialog?.run {
                                editDrug(carList[drugCarPosition], drugCarPosition, this)
                            }
                        }
                    }
                    R.id.stock_tips_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val item = adapter.data[position] as DrugPrescriptions
                        context?.run {
                            // Requests the arrival notice for this drug id.
                            AppointmentNoticeHelper.arrivalNotice(this, item.id)
                        }
                    }
                }
            }
        }
        // The same adapter is attached again on every call, so switching classes keeps one adapter
        // and its load-more state.
        rightRcy.adapter = infoListAdapter
    }

    private var thirdHeadView: View? = null

    /**
     * Same setup as initRightList, but for the search list: it uses searchPage and
     * searchSwipeRefresh, has no header, and reports the drug id to DataReporter on detail and
     * select clicks.
     */
    fun initSearchList() {
        searchSwipeRefresh.setOnRefreshListener {
            searchListAdapter?.loadMoreModule?.isEnableLoadMore = false
            searchPage = 1
            getSearchListData()
        }
        searchSwipeRefresh.setColorSchemeColors(
            this.resources.getColor(com.mobile.auth.R.color.colorPrimaryDark)
        )
        if (searchListAdapter == null) {
            if (searchLayoutManager == null) {
                searchLayoutManager = LinearLayoutManager(context)
                searchRcy.layoutManager = searchLayoutManager
            }
            searchListAdapter = DrugInfoListAdapter(ArrayList())
            searchListAdapter?.loadMoreModule?.setOnLoadMoreListener {
                searchSwipeRefresh.isRefreshing = false
                searchListAdapter?.loadMoreModule?.isEnableLoadMore = true
                getSearchListData()
            }
            searchListAdapter?.loadMoreModule?.isAutoLoadMore = true
            searchListAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            searchListAdapter?.addChildClickViewIds(
                R.id.layout_box,
                R.id.select_btn,
                R.id.edit_btn,
                R.id.stock_tips_btn
            )
            searchListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.layout_box -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val item = adapter.data[position] as DrugPrescriptions
                        slView = view.findViewById(R.id.select_btn)
                        val map = HashMap<String, String>()
                        map["drug_id"] = item.id.toString()
                        // Reports the detail click with the drug id before the detail page opens.
                        DataReporter.dataReport("DJ00060", "click", "ksky_001", map)
                        drugDetail(view, item)
                    }
                    R.id.select_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val item = adapter.data[position] as DrugPrescriptions
                        this@SelectDrugFragment.slView = view
                        val map = HashMap<String, String>()
                        map["drug_id"] = item.id.toString()
                        DataReporter.dataReport("DJ00061", "click", "ksky_001", map)
                        chooseDrug(view, item)
                    }
                    R.id.edit_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val item = adapter.data[position] as DrugPrescriptions
                        var drugCarPosition = -1
                        for (i in carList.indices) {
                            if (carList[i].id == item.id) {
                                drugCarPosition = i
                            }
                        }
                        if (drugCarPosition != -1) {
                            drugCarDialog?.run {
                                editDrug(carList[drugCarPosition], drugCarPosition, this)
                            }
                        }
                    }
                    R.id.stock_tips_btn -> {
                        if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                        val item = adapter.data[position] as DrugPrescriptions
                        context?.run {
                            AppointmentNoticeHelper.arrivalNotice(this, item.id)
                        }
                    }
                }
            }
        }
        searchRcy.adapter = searchListAdapter
    }

    /**
     * The first block updates the UI as the text changes: the clear button and the search layout
     * follow whether the trimmed text is empty. The second block restarts the search at page 1
     * with the key that the first block stored.
     */
    fun initSearchView() {
        editInput.addTextChangedListener(
            ScheduledTextWatcher(500,
                {
                    searchKey = it.toString().trim()
                    if (TextUtils.isEmpty(searchKey)) {
                        clearLy.visibility = View.INVISIBLE
                        showSearchLayoutView(false)
                    } else {
                        clearLy.visibility = View.VISIBLE
                        showSearchLayoutView(true)
                    }
                },
                {
                    this@SelectDrugFragment.searchPage = 1
                    getSearchListData()
                })
        )
        // Focusing the box opens the search layout again only when the box already holds text.
        editInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (editInput.text.toString().trim() == "") {
                    showSearchLayoutView(false)
                } else {
                    showSearchLayoutView(true)
                }
            }
        }
        clearLy.setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? -> editInput.setText("") })
    }

    // 选中左侧的一级分类
    fun initSelectClass(phraseList: List<Phrase>) {
        // An empty class list leaves the right side unchanged; otherwise the first class is marked
        // and loaded, so each new class list starts at its first entry.
        if (phraseList.isEmpty()) return
        classAdapter?.setSelect(0)
        slClassId = phraseList[0].id
        getClassListData()
    }

    override fun initViews() {
        // onDestroy unregisters this subscriber.
        EventBus.getDefault().register(this)
        // getBundle must run before the steps below, because they read appointmentId, recordId,
        // from and the initial carList.
        getBundle()
        toolBar.findViewById<TextView>(R.id.toolbarTitle)?.text = "选择药品"
        toolBar.visibility = View.GONE
        searchLeftTitle.visibility = View.GONE
        shareDrugCount.visibility = View.GONE
        shareSelectDrugTopItem.visibility = View.VISIBLE
        initSearchView()
        initSearchList()
        initClasslist()
        // initCarDialog runs before the click handlers are set, because chooseDrug, showDrugCar
        // and the edit paths need drugCarDialog.
        initCarDialog()
        refreshBottomCarLayout()
        carLy.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    showDrugCar()
                }
            })
        )
        nextBtn.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    nextToFillPage()
                }
            })
        )
        shareSelectDrugList.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    toShowDoctorNoRecordScanShareList()
                }
            })
        )
        // Data loading and child-fragment setup come after the adapters exist, so the observers
        // have something to fill.
        initData()
        initHistroyFragment()
        initTemplateFragment()
        getNoRecordScanShareDraftDrug()
        getShareInviteCount()
    }

    /**
     * Fill-in-add mode is on only when the "inType" argument equals "FillToAddDrug". It blocks
     * cancelOrder and saveDraftDrug and changes how nextToFillPage returns the cart.
     */
    fun isFillInAdd(): Boolean {
        val funType = arguments?.getString("inType") ?: ""
        return "FillToAddDrug" == funType
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: DrugEvent) {
        // A select event parses the drug JSON and adds it through chooseDrug as if its select
        // button had been tapped, passing nextBtn as the view.
        if (DrugEvent.DRUG_DETAIL_SELECT == event.action) {
            if (singleTaskTag != event.singleTaskTag) return
            val data = event.data
            if (!TextUtils.isEmpty(data)) chooseDrug(
                nextBtn,
                JSON.parseObject(data, DrugPrescriptions::class.java)
            )
        } else if (DrugEvent.DRUG_DETAIL_EDIT == event.action) {
            if (singleTaskTag != event.singleTaskTag) return
            val data = event.data
            if (!TextUtils.isEmpty(data)) {
                val item: DrugPrescriptions =
                    JSON.parseObject(data, DrugPrescriptions::class.java)
                var drugCarPosition = -1
                for (i in carList.indices) {
                    if (carList[i].id == item.id) {
                        drugCarPosition = i
                    }
                }
                if (drugCarPosition == -1) {
                } else {
                    drugCarDialog?.run {
                        editDrug(carList[drugCarPosition], drugCarPosition, this)
                    }
                }
            }
        } else if (DrugEvent.FINISH == event.action) {
            // FINISH with "Submitted" marks the screen as submitted, so onDestroy neither cancels
            // nor saves a draft.
            if ("Submitted" == event.data) isSubmit = true
        }
        return
    }

    override fun onDestroy() {
        // Both calls check isSubmit and the inType argument, so a submitted screen or a
        // fill-in-add screen does neither.
        cancelOrder()
        saveDraftDrug()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the screen comes back from the add/edit screen, hands the queued start view to the
        // cart animation.
        initStartAnim()
    }

    override fun onVisible(firstVisible: Boolean) {
        // The first visibility is skipped because initViews already asked for the count.
        if (!firstVisible) {
            getShareInviteCount()
        }
    }

    /**
     * Continues from an order, type 1 in showCarNotNullTipsDialog.
     */
    fun orderToFill(data: SeTempInfo) {
        showCarNotNullTipsDialog(data, 1)
    }

    /**
     * Example: an empty cart shows 0, the off icon, no badge and a grey next button; a cart with
     * three entries shows 3 in both the count and the badge, with the on icon and the blue button.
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

    // 历史开方和处方模板两个fragment的显示控制
    fun setFragmentShow(type: Int) {
        // Type 1 shows history and hides the template, type 2 does the reverse, and any other type
        // hides both. Only fragments that are already added are touched, and each case commits one
        // transaction.
        when (type) {
            1 -> {  //历史开方
                if (mActivity != null) {
                    childFragmentManager.beginTransaction().run {
                        templateFragment?.let {
                            if (it.isAdded) {
                                hide(it)
                            }
                        }
                        histroyFragment?.let {
                            if (it.isAdded) {
                                show(it)
                            }
                        }
                        commit()
                    }
                }
            }
            2 -> {  //处方模板
                if (mActivity != null) {
                    childFragmentManager.beginTransaction().run {
                        histroyFragment?.let {
                            if (it.isAdded) {
                                hide(it)
                            }
                        }
                        templateFragment?.let {
                            if (it.isAdded) {
                                show(it)
                            }
                        }
                        commit()
                    }
                }
            }
            else -> {
                if (mActivity != null) {
                    childFragmentManager.beginTransaction().run {
                        histroyFragment?.let {
                            if (it.isAdded) {
                                hide(it)
                            }
                        }
                        templateFragment?.let {
                            if (it.isAdded) {
                                hide(it)
                            }
                        }
                        commit()
                    }
                }
            }
        }
    }

    // 设置底部两个fragment的显示
    fun setHistroyFragmentVisibility(isShow: Boolean) {
        // Whichever side is shown, the other is made INVISIBLE rather than GONE, so it keeps its
        // layout space.
        histroyContainer.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        swipeRefresh.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
        rightRcy.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }

    override fun setupSubscribers() {
        // 设置左侧一级分类列表
        mFragmentViewModel?.bindAllClass?.observe(this, Observer<List<Phrase>> {
            // A new class list fills the left adapter and selects and loads its first class.
            classAdapter?.setList(it)
            initSelectClass(it)
        })
        // 设置中间二级分类列表
        mFragmentViewModel?.bindClassData?.observe(this, Observer<PageDTO<DrugPrescriptions>> {
            val drugInfoList = it.list
            if (drugInfoList != null && drugInfoList.isNotEmpty()) {
                // Drops a page whose first item belongs to another class, so a slow answer for a
                // class the user has already left does not overwrite the list; an empty page skips
                // this check.
                val handlerClassId = (drugInfoList[0] as DrugPrescriptions).classId
                if (slClassId != handlerClassId.toInt()) {
                    return@Observer
                }
            }
            swipeRefresh.isRefreshing = false
            infoListAdapter?.loadMoreModule?.isEnableLoadMore = true
            // The response's currentPage overrides the local counter, and page is incremented
            // after the list is updated, so it always names the next page to fetch. Example:
            // currentPage 3 with 20 items appends them, calls loadMoreComplete and leaves page at
            // 4.
            if (page != it.currentPage) {
                page = it.currentPage
            }
            if (page == 1) {
                infoListAdapter?.setList(drugInfoList)
                if (slClassId == -3 && drugInfoList.size > 0) {
                    thirdHeadView?.findViewById<TextView>(R.id.tips_text)
                        ?.setText((drugInfoList[0] as DrugPrescriptions).detail_remark)
                }
                thirdHeadView?.visibility = if (slClassId == -3) View.VISIBLE else View.GONE
            } else {
                if (drugInfoList != null && drugInfoList.size > 0) {
                    infoListAdapter?.addData(drugInfoList)
                }
            }
            // Example: 7 items against a pageSize of 20 end load-more for this class.
            if (drugInfoList.size < pageSize) {
                infoListAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                infoListAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // The adapter gets the cart again after each page is applied.
            infoListAdapter?.setCarList(carList)
            page++
        })
        // 设置处方模板列表数据
        mFragmentViewModel?.bindDrugData?.observe(this, Observer<SeTempInfo> {
            // Takes the answers of the second question in question_order_list, parses each
            // answer_content as a Prescription and replaces the cart with them; this needs at
            // least two entries in question_order_list.
            val tempList = ArrayList<Prescription>()
            for (answerList in it.question_order_list[1].answer_list) {
                val prescription: Prescription = JSON.parseObject(
                    answerList.answer_content,
                    Prescription::class.java
                )
                tempList.add(prescription)
            }
            carList.clear()
            carList.addAll(tempList)
        })
        // 设置搜索结果列表
        mFragmentViewModel?.bindSearchData?.observe(this, Observer<PageDTO<DrugPrescriptions>> {
            val drugInfoList = it.list
            searchSwipeRefresh.isRefreshing = false
            searchListAdapter?.loadMoreModule?.isEnableLoadMore = true
            if (searchPage != it.currentPage) {
                searchPage = it.currentPage
            }
            // Page 1 replaces the search list; later pages append and skip empty results.
            if (searchPage == 1) {
                searchListAdapter?.setList(drugInfoList)
            } else {
                if (drugInfoList != null && drugInfoList.size > 0) {
                    searchListAdapter?.addData(drugInfoList)
                }
            }
            if (drugInfoList.size < pageSize) {
                searchListAdapter?.loadMoreModule?.loadMoreEnd()
                // On the last search page a footer is set up: its add button leads to footClick
                // and its help button to the customer-service store, and in company mode the
                // add-new-drug tips are hidden.
                val footerView = searchFooterView
                    ?: this.context?.let { ct -> FootChooseNewDrugView(ct) }
                footerView?.run {
                    searchListAdapter?.setFooterView(this)
                    Log.e("typeIsPrescription()", typeIsPrescription().toString())
                    if (typeIsPrescription()) {
                        bindData(false)
                    } else {
                        bindData()
                    }
                    //企业药品没有添加药品
                    if (this@SelectDrugFragment.isCompanDrug()) {
                        hideAddNewDrugTips()
                    }
                    bindAddDrug { this@SelectDrugFragment.footClick() }
                    bindHelper {
                        this@SelectDrugFragment.startActivity(
                            MedicineStoreActivity.intentForCustomerService(this@SelectDrugFragment.context)
                        )
                    }
                }
            } else {
                searchListAdapter?.loadMoreModule?.loadMoreComplete()
            }
            searchListAdapter?.setCarList(carList)
            searchPage++
        })
        // 显示等待框
        mFragmentViewModel?.bindShowLoading?.observe(this, Observer {
            context?.run { LoadingDialogUtils.showSunLoading(this) }
        })
        // 关闭等待框
        mFragmentViewModel?.bindHideLoading?.observe(this, Observer {
            LoadingDialogUtils.hideMaterLoading()
        })
        mFragmentViewModel?.bindToFillPage?.observe(this, Observer<AppointmentFillData> {
            context?.run {
                startActivity(
                    AppointmentDetailActivity.makeIntent(
                        this,
                        it.appointData,
                        it.continueData,
                        it.inType
                    )
                )
            }
        })
        // A saved draft replaces the cart and the dialog's list.
        mFragmentViewModel?.bindDraftDrugData?.observe(this, Observer<List<Prescription>> {
            carList.clear()
            carList.addAll(it)
            drugCarDialog?.refreshList(carList)
        })
        mFragmentViewModel?.bindShareInviteCountData?.observe(this, Observer<String> {
            // An empty count string hides the count view.
            shareDrugCount.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            shareDrugCount.text = it
        })
    }

    fun showSearchLayoutView(isShow: Boolean) {
        // The class area and the search area are never shown together.
        if (isShow) {
            classListLy.visibility = View.GONE
            searchListLy.visibility = View.VISIBLE
        } else {
            classListLy.visibility = View.VISIBLE
            searchListLy.visibility = View.GONE
        }
    }

    fun templateToFill(data: SeTempInfo) {
        showCarNotNullTipsDialog(data, 2)
    }

    //查看医生无处方端扫码开方清单
    fun toShowDoctorNoRecordScanShareList() {
        // Opens the scan-to-prescribe list page from GeneUrls in CommonWebActivity.
        val url: String = GeneUrls.getDoctorNoRecordScanShareList()
        context?.run { startActivity(CommonWebActivity.makeIntent(this, url, "", false, false)) }
    }

    fun typeIsPrescription(): Boolean {
        if (getDrugSpecification() != null) {
            getDrugSpecification()?.questionType
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: BackFillDrugEvent) {
        // Only events for this appointment id are applied. Blank data empties the cart; otherwise
        // the parsed array replaces it. carList is cleared before parsing, so bad JSON leaves the
        // cart empty and the error is only logged.
        if (event.appointmentId != appointmentId)
            return
        try {
            if (event.data.isNullOrBlank()) {
                carList.clear()
                drugCarDialog?.refreshList(carList)
            } else {
                carList.clear()
                val tempList: MutableList<Prescription> =
                    JSON.parseArray(event.data, Prescription::class.java)
                if (tempList.isNotEmpty()) {
                    carList.addAll(tempList)
                }
                drugCarDialog?.refreshList(carList)
            }
        } catch (e: Exception) {
            ZyLog.v(
                "ZyLog",
                "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: BackRefreshDrugListEvent) {
        try {
            // Empties the cart for every such event, without checking the appointment.
            carList.clear()
            drugCarDialog?.refreshList(carList)
        } catch (e: Exception) {
            ZyLog.v(
                "ZyLog",
                "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message
            )
        }
    }

    companion object {
        /**
         * The arguments hold only the two ids and from, so company mode and fill-in-add mode are
         * off for an instance built here.
         */
        fun newInstance(appointmentId: Long, recordId: Long, from: Int): SelectDrugFragment {
            return SelectDrugFragment().apply {
                arguments = Bundle().apply {
                    putLong("appointment_id", appointmentId)
                    putLong("record_id", recordId)
                    putInt("from", from)
                }
            }
        }

        @JvmStatic
        fun start(
            context: Context,
            appointmentId: Long,
            recordId: Long,
            from: Int = 0
        ) {
            // Starts SelectDrugActivity with the same three extras that newInstance puts in its
            // arguments.
            val intent = Intent(context, SelectDrugActivity::class.java)
                .putExtra("appointment_id", appointmentId)
                .putExtra("record_id", recordId)
                .putExtra("from", from)
            context.startActivity(intent)
        }
    }

    /**
     * Runs on the looper of the thread that built the Handler in addDrug or editDrug. data is the
     * fragment's carList itself, so every change made here is a change to the cart. postion is a
     * var: once the helper reports an index, later messages to the same handler use that index.
     */
    private class PrescriptionResultHandler(
        private val carDialog: DrugCarDialog,
        private val data: MutableList<Prescription>,
        private var postion: Int
    ) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            // what 1 carries a finished add or edit as JSON in "DATA" and, optionally, an imported
            // entry in "IMPORT_DATA"; a bad import string is logged and treated as absent.
            if (msg.what == 1) {
                try {
                    val result = msg.data.getString("DATA")
                    val importData = msg.data.getString("IMPORT_DATA")
                    val prescription: Prescription =
                        JSON.parseObject(result, Prescription::class.java)
                    var importPrescription: Prescription? = null
                    try {
                        if (StringUtil.isNoEmpty(importData)) {
                            importPrescription =
                                JSON.parseObject(importData, Prescription::class.java)
                        }
                    } catch (e: Exception) {
                        ZyLog.e(
                            "kTryCatchTag",
                            "$TAG -- importData format error - $e"
                        )
                    }
                    // The helper decides where the result goes. Example: a handler created with -1
                    // whose helper answers 2 replaces data[2] and starts no animation.
                    var handlerPriscription =
                        PrescriptionHandler.addOrImportDrugCheckBaseData(
                            prescription,
                            importPrescription,
                            data
                        )
                    if (handlerPriscription != -1) postion =
                        handlerPriscription // 返回-1时沿用原来的position
                    if (postion == -1) { // 添加
                        data.add(prescription)
                        // Only adds start the animation, which queues the clicked select view for
                        // onResume.
                        carDialog.startAnim()
                    } else { // 编辑
                        data[postion] = prescription
                    }
                    carDialog.refreshList(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (msg.what == 2) {
                // 删除
                val isUserAdd = msg.data.getString("DATA")
                // what 2 deletes the entries whose key is in PRESCRIPTION_ITEM_ID_LIST. Matches
                // are collected first and removed afterwards, because removing from data while
                // forEach walks it would throw ConcurrentModificationException. A missing list
                // deletes nothing.
                val parcelableList =
                    msg.data.getStringArrayList("PRESCRIPTION_ITEM_ID_LIST")
                if (parcelableList != null) {
                    try {
                        // 批量删除
                        parcelableList.forEach {
                            val removeList = mutableListOf<Prescription>()
                            data.forEach { temp ->
                                if (temp.key == it) {
                                    removeList.add(temp)
                                }
                            }
                            removeList.forEach { rl ->
                                data.remove(rl)
                            }
                        }
                        carDialog.refreshList(data)
                    } catch (e: Exception) {
                        ZyLog.e(
                            "kTryCatchTag",
                            "parcelableList = JacksonUtils.jsonToList error"
                        )
                    }
                }
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false
        }
    }
}
