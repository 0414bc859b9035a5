/*
 * Shows a paged, searchable list of patient records and acts on a tapped record according to a
 * mode number passed in through the fragment arguments. newInstance stores the mode,
 * initByIntentData reads it back, and initViews builds the header, search box, load-more hook and
 * click handler. The first time the fragment becomes visible it asks the ViewModel for records
 * with an empty key. Each list the ViewModel posts to recordList reaches onGetRecordList, which
 * replaces or appends rows depending on the ViewModel's page. A tap starts a prescription invite,
 * opens the appointment-type dialog, posts an EventBus event, or asks to confirm a private-doctor
 * invite.
 */
package com.selnotor.prescription

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper
import com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.avatar
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.recyclerview.OnLoadMoreListener
import com.selnotor.common.util.showToast
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.util.Systems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AppPrescriptionInviteFragment : BaseViewModelFragment<AppPrescriptionInviteViewModel>() {

    /**
     * Starts at 0, which equals FROM_PRESCRIPTION, and is overwritten from the arguments in
     * initByIntentData before initViews reads it.
     */
    private var from: Int = 0

    private val mAdapter: PatientRecordListAdapter by lazy {
        PatientRecordListAdapter()
    }

    /**
     * Taken from the inflated header in initViews, and refocused by onGetRecordList while a search
     * key is active.
     */
    var evSearch: EditText? = null

    /**
     * Created only for FROM_APP_INVITE and FROM_SHARE_INVITE; in other modes it stays null, so the
     * ?. calls on it do nothing.
     */
    private var appointmentTypeSelectDialog: AppointmentTypeSelectDialog? = null

    override fun getViewModelClass(): Class<AppPrescriptionInviteViewModel>? {
        return AppPrescriptionInviteViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_app_prescription_invite
    }

    override fun initByIntentData(): Boolean {
        // Missing arguments or a missing "from" key both fall back to FROM_PRESCRIPTION.
        from = arguments?.getInt("from", FROM_PRESCRIPTION) ?: FROM_PRESCRIPTION
        return super.initByIntentData()
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        mRootView?.let {
            val recyclerView = it.findViewById<RecyclerView>(R.id.appInviteRecyclerView)
            recyclerView?.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.adapter = mAdapter
            }
        }
        // The header is inflated without a parent and added as an adapter header, so the search
        // box scrolls with the rows.
        val headerView = LayoutInflater.from(context)
            .inflate(R.layout.header_app_invite_patient, null)

        // Prescription mode keeps the header texts from the layout. Share mode falls into the else
        // branch, which hides the tips title, the tips text and the divider.
        if (from != FROM_PRESCRIPTION) {
            val tipsContent = headerView.findViewById<TextView>(R.id.tvTipsContent)
            when (from) {
                FROM_APP_INVITE -> {
                    tipsContent.text = "邀请APP内患者：医生只能邀请“我的用户”列表中的患者预约咨询"
                }
                FROM_PRIVATE_DOCTOR -> {
                    tipsContent.text = "APP内邀请：医生只能向“我的用户”列表中的患者进行私人医生套餐邀请"
                }
                else -> {
                    tipsContent.visibility = View.GONE
                    headerView.findViewById<View>(R.id.tvTipsTitle).visibility = View.GONE
                    headerView.findViewById<View>(R.id.dividerView).visibility = View.GONE
                }
            }
            headerView.findViewById<TextView>(R.id.tvTitle).text = "请选择需要邀请的患者"
        }

        mAdapter.addHeadView(headerView)

        // The second callback stores the typed text as searchKey before requesting the list, so
        // the request uses the new key. The first callback is left empty.
        evSearch = headerView.findViewById<EditText>(R.id.evSearchPatient)?.apply {
            addTextChangedListener(
                ScheduledTextWatcher(500L, {

                }, {
                    mFragmentViewModel?.searchKey = it
                    mFragmentViewModel?.getRecordList()
                })
            )
        }

        // A load-more result arrives through the same recordList observer and is appended there,
        // because the page is no longer 1.
        mAdapter.setLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMoreRequest() {
                mFragmentViewModel?.getRecordList(true)
            }
        })

        mAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PatientRecord> {
            override fun onItemClick(view: View, model: PatientRecord, position: Int) {
                this@AppPrescriptionInviteFragment.onItemClick(model)
            }
        })

        // A new dialog is created each time the views are built, and onDestroyView dismisses it.
        if (from == FROM_APP_INVITE || from == FROM_SHARE_INVITE) {
            appointmentTypeSelectDialog = AppointmentTypeSelectDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appointmentTypeSelectDialog?.dismiss()
    }

    /**
     * Later visibility changes return early, so the list and its search state are not reloaded.
     * The first load also clears any earlier key.
     */
    override fun onVisible(firstVisible: Boolean) {
        if (!firstVisible) {
            return
        }
        mFragmentViewModel?.apply {
            searchKey = ""
            getRecordList()
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        // Every emission, including null, goes through onGetRecordList.
        mFragmentViewModel?.recordList?.observe(this, Observer {
            onGetRecordList(it)
        })
    }

    private fun onGetRecordList(list: List<PatientRecord>?) {
        // With a non-blank key, focus goes back to the search box after a 300 ms delay on the main
        // thread; with a blank key the keyboard is hidden instead.
        val hasKey = mFragmentViewModel?.searchKey.isNullOrBlank().not()
        if (hasKey) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                evSearch?.requestFocus()
            }
        } else {
            Systems.hideKeyboard(context)
        }

        // An empty result turns off load-more. It clears the rows only on page 1, so an empty
        // search empties the list. An empty later page, such as page 3, keeps the rows already
        // shown.
        if (list.isNullOrEmpty()) {
            mAdapter.apply {
                isEnableLoadMore = false
                if (mFragmentViewModel?.page == 1) {
                    clear()
                }
            }
            return
        } else {
            mAdapter.isEnableLoadMore = true
        }
        // The page is read from the ViewModel when the result arrives, so it must still match the
        // page this list belongs to.
        mAdapter.run {
            if (mFragmentViewModel?.page == 1) {
                setNewData(list)
            } else {
                addData(list)
            }
        }
    }

    /**
     * Any other mode value ignores the tap.
     */
    private fun onItemClick(model: PatientRecord) {
        when (from) {
            FROM_PRESCRIPTION -> {
                mFragmentViewModel?.startInvite(model.id, model.recordName)
            }
            FROM_APP_INVITE -> {
                // app内预约
                appointmentTypeSelectDialog?.showDialog(childFragmentManager, model.id, fromMyPatient = true)
            }
            FROM_SHARE_INVITE -> {
                // The whole record is posted on the default bus. The fragment itself does not
                // change.
                EventBus.getDefault().post(PatientSelectedEvent(model))
            }
            FROM_PRIVATE_DOCTOR -> {
                showPrivateDoctorInviteDialog(model)
            }
        }

    }

    /**
     * Only the right button gets a listener here. It shows a loading indicator and sends record_id
     * with type PRIVATE_DOCTOR through ImModule. When the response arrives, it hides the
     * indicator, closes the dialog and shows a toast.
     */
    private fun showPrivateDoctorInviteDialog(model: PatientRecord) {
        val context = requireContext()
        val commonDialog = CommonDialog(context).apply {
            setContent("系统将向${model.recordName}发送一条私人医生套餐的邀请信息，是否确认邀请？")
            leftBtnText = "否"
            rightBtnText = "是"
        }
        commonDialog.setRightBtnClickListener {
            // The loading indicator uses the dialog's context, so it shows over the confirm
            // dialog.
            LoadingDialogUtils.showSunLoading(commonDialog.context)
            val service = ServiceFactory.of(ImModule::class.java)
            service.sendAppointmentLink(hashMapOf<String,Any>()
                .apply {
                    put("record_id", model.id)
                    put("type", "PRIVATE_DOCTOR")
                }).enqueue(object : ApiCallback<String?>() {
                override fun handleResponse(response: String?) {
                    LoadingDialogUtils.hideMaterLoading()
                    commonDialog.dismiss()
                    "已发送邀请信息".showToast()
                }
            })
        }
        commonDialog.show()
    }

    /**
     * Uses one item type, so every row is bound by PatientRecordViewHolder.
     */
    inner class PatientRecordListAdapter :
        BaseRecyclerAdapter<PatientRecord>() {
        init {
            addDefaultItemType(R.layout.item_app_invite_patient)
        }

        override fun createContentViewHolder(
            view: View,
            viewType: Int
        ): BaseRecyclerViewHolder<PatientRecord> {
            return PatientRecordViewHolder(view)
        }
    }

    inner class PatientRecordViewHolder(view: View) : BaseRecyclerViewHolder<PatientRecord>(view) {
        /**
         * Each lazy lookup runs on its first bind and is then cached for the holder's lifetime.
         */
        private val ivAvatar: ImageView by lazy { view.findViewById<ImageView>(R.id.ivAvatar) }

        private val ivAvatarChs: ImageView by lazy { view.findViewById<ImageView>(R.id.ivAvatarChs) }

        private val tvRecordInfo: TextView by lazy { view.findViewById<TextView>(R.id.tvRecordInfo) }

        private val tvUserName: TextView by lazy {
            view.findViewById<TextView>(R.id.tvUserName)
        }

        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int, data: PatientRecord?) {
            super.bindData(position, data)
            // A null item returns after the base bind and leaves the row's previous texts and
            // images in place.
            data ?: return
            ivAvatar.avatar(data.avatar, true)
            // Shows the record name, then gender and age in parentheses; PatientInfoHelper
            // converts the gender value into display text.
            tvRecordInfo.text = "${data.recordName}（${PatientInfoHelper.getGenderStr(data.gender)}/${data.age}岁）"
            tvUserName.text = "用户：${data.userName}（患者的${PatientRecordHandler
                .getRelationshipToChinese(data.relation)}）"
            // The extra avatar image is shown only for insured records, and is hidden again when a
            // recycled row is bound to an uninsured one.
            ivAvatarChs.visibility = if (data.insuranced) View.VISIBLE else View.GONE
        }
    }

    companion object {

        /**
         * These values are stored under the "from" argument key and selected by the when blocks in
         * initViews and onItemClick.
         */
        const val FROM_PRESCRIPTION = 0
        const val FROM_APP_INVITE = 1
        const val FROM_SHARE_INVITE = 2
        const val FROM_PRIVATE_DOCTOR = 3

        /**
         * The key written here must match the one read in initByIntentData, or the mode falls back
         * to FROM_PRESCRIPTION.
         */
        fun newInstance(from: Int): AppPrescriptionInviteFragment {
            return AppPrescriptionInviteFragment().apply {
                arguments = Bundle().apply {
                    putInt("from", from)
                }
            }
        }
    }
}
