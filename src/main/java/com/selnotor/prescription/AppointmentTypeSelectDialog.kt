/*
 * Shows a dialog where a doctor picks one appointment type from a server-provided list of
 * DoctorVisitSettings and then sends an invitation for it. showDialog stores the target record,
 * the invitation channel and the patient share info, and the list is fetched through getTypeList,
 * which onViewCreated also calls. Tapping an open item sets selectModel, and the view holder
 * compares that model's type to draw the selected state. Confirm routes by inviteType: WECHAT and
 * SMS go through AppointmentModule with sharePatientInfo, and any other value sends a link into
 * chat for recordId.
 */
package com.selnotor.prescription

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.net.ApiRequestManager
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.constans.InvitationType
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.handler.SettingHandler
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import io.ganguo.library.dialog.LoadingDialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppointmentTypeSelectDialog : BaseFragmentDialog() {

    /**
     * Lazy, so buildContentLayout, showDialog and onGetTypeList all work on the same adapter
     * instance, whichever of them touches it first.
     */
    private val mAdapter by lazy { SelectAppointmentTypeAdapter() }
    /**
     * Target record; the chat path refuses values of 0 or below, the WeChat path sends such values
     * as null and the SMS path passes them unchanged.
     */
    private var recordId: Long = 0L
    /**
     * Holds the name of an InvitationType constant; WECHAT and SMS pick the share paths, and any
     * other value, including the default APP, takes the chat-link path.
     */
    private var inviteType = InvitationType.APP.name
    /**
     * Only changes the page argument of the list request: "MY_PATIENTS_PAGE" when true, an empty
     * string otherwise.
     */
    private var fromMyPatient = false
    /**
     * Both share paths need this; when it is null they log and dismiss without a request. It is
     * not written to the saved-instance bundle, so after recreation it is null.
     */
    private var sharePatientInfo: SharePatientInfo? = null   //邀请分享信息
    /**
     * Last list received; it survives between showDialog calls, so a non-empty cache skips the
     * request there.
     */
    private var typeList: List<DoctorVisitSettings>? = null
    /**
     * Current choice, set only from an open item; the view holder matches it by type, not by
     * identity.
     */
    private var selectModel: DoctorVisitSettings? = null

    fun showDialog(
        fm: FragmentManager,
        recordId: Long = 0,
        inviteType: String = InvitationType.APP.name,
        fromMyPatient: Boolean = false,
        shareInfo: SharePatientInfo? = null,
    ) {
        super.show(fm)
        this.recordId = recordId
        this.inviteType = inviteType
        this.sharePatientInfo = shareInfo
        this.fromMyPatient = fromMyPatient
        // A null or empty cache triggers a request under a loading dialog; otherwise the cached
        // list is pushed to the adapter directly.
        if (typeList.isNullOrEmpty()) {
            LoadingDialogUtils.showSunLoading(context)
            getTypeList()
        } else {
            mAdapter.setNewData(typeList!!)
        }
    }

    private fun getTypeList() {
        ApiRequestManager.request(IPrescriptionApiService::class.java, {
            // The arguments 1 and false are passed unchanged; only the third depends on
            // fromMyPatient.
            getDoctorVisitSettings(1, false, if (fromMyPatient) "MY_PATIENTS_PAGE" else "")
        }, {
            // The loading dialog is hidden as soon as a response arrives, before the list is
            // checked or the dialog state is known.
            LoadingDialogUtils.hideMaterLoading()
            onGetTypeList(it.data)
        })
    }

    private fun onGetTypeList(list: List<DoctorVisitSettings>?) {
        // Cached before the state checks, so a response that arrives while the dialog is not
        // started still fills typeList for the next showDialog.
        this.typeList = list
        if (!isStarted || !isActivityInActive(context)) return
        // The check is repeated on the main thread because the dialog or activity state can change
        // before the coroutine runs.
        GlobalScope.launch(Dispatchers.Main) {
            // UI update failures are only logged
            try {
                if (isActivityInActive(context)) {
                    // A null or empty list closes the dialog, because there is nothing to choose.
                    if (list.isNullOrEmpty()) {
                        dismiss()
                    } else {
                        mAdapter.setNewData(list!!)
                    }
                }
            } catch (e: Exception) {
                // Failures from dismiss or setNewData are caught here and logged at verbose level.
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }
        }
    }

    private fun onClickConfirm() {
        val type = selectModel?.type
        // With nothing tapped yet, selectModel is null, so a toast is shown and the dialog stays
        // open.
        if (type.isNullOrBlank()) {
            showToast("请选择您要发送的预约链接类型")
            return
        }

        when (inviteType) {
            InvitationType.WECHAT.name -> shareByWechat(type)
            InvitationType.SMS.name -> shareBySms(type)
            else -> {
                // The chat path needs a positive recordId; the default 0, for example, logs an
                // error and dismisses without any request.
                if (recordId <= 0) {
                    ZyLog.e("appointment invite error! record id is 0")
                    dismiss()
                    return
                }

                LoadingDialogUtils.showSunLoading(context)
                // The body carries record_id and type; the returned link goes to
                // ChattingActivity.makeIntent after the dialog is dismissed, and only when
                // isActivityInActive(context) returns true.
                ServiceFactory.of(ImModule::class.java).sendAppointmentLink(
                    HashMap<String, Any>().apply {
                        put("record_id", recordId)
                        put("type", type)
                    }
                ).enqueue(object : ApiCallback<String>() {
                    override fun handleResponse(link: String?) {
                        LoadingDialogUtils.hideMaterLoading()
                        dismiss()
                        if (isActivityInActive(context)) {
                            ChattingActivity.makeIntent(requireContext(), link)
                        }
                    }
                })
            }
        }
    }

    private fun shareBySms(type: String) {
        // Missing patient info logs and dismisses without a request, the same guard as the WeChat
        // path.
        if (sharePatientInfo == null) {
            ZyLog.e("shareByWechat info is null")
            dismiss()
            return
        }
        LoadingDialogUtils.showMaterLoading(context, "分享中...")
        sharePatientInfo!!.let {
            // recordId is sent even when it is 0 or negative, unlike the WeChat path.
            ServiceFactory.of(AppointmentModule::class.java).share_appointment_sms(
                it.phone, it.name, it.birthday, it.gender, recordId, type
            ).enqueue(object : ApiCallback<String>() {
                override fun handleResponse(link: String?) {
                    LoadingDialogUtils.hideMaterLoading()
                    dismiss()
                    // The returned link is not used; success is only reported with a toast.
                    showToast("已成功邀请患者预约")
                }
            })
        }
    }

    private fun shareByWechat(type: String) {
        if (sharePatientInfo == null) {
            ZyLog.e("shareByWechat info is null")
            dismiss()
            return
        }
        LoadingDialogUtils.showMaterLoading(context, "分享中...")
        sharePatientInfo!!.let {
            ServiceFactory.of(AppointmentModule::class.java).share_appointment_wechat(
                it.phone, it.name, it.birthday, it.gender,
                if (recordId <= 0) null else recordId, type
            ).enqueue(object : ApiCallback<String>() {
                override fun handleResponse(link: String?) {
                    LoadingDialogUtils.hideMaterLoading()
                    dismiss()
                    // The dialog is already dismissed at this point, so a blank link or a failed
                    // context check ends the flow with only a log entry.
                    if (link.isNullOrBlank()) {
                        ZyLog.e("shareByWechat share url is error!")
                        return
                    }
                    if (!isActivityInActive(context)) {
                        ZyLog.e("shareByWechat context is not active!")
                        return
                    }
                    // "PRIVATE_DOCTOR" selects the title, picture and mini-program path below;
                    // every other type uses the appointment variants.
                    val title = if (type == "PRIVATE_DOCTOR") {
                        RoleHelper.getDoctorProfile().name + "医生邀请您成为专属用户"
                    } else {
                        RoleHelper.getDoctorProfile().name + "医生邀请您预约复诊"
                    }
                    val sharePictureBitmap = BitmapFactory.decodeResource(
                        BaseApplication.sInstance.resources,
                        if (type == "PRIVATE_DOCTOR") {
                            R.drawable.image_share_invite_private
                        } else {
                            R.drawable.image_share_invite_appointment
                        }
                    )
                    val path = if (type == "PRIVATE_DOCTOR") {
                        // userId and orderId are read from the link's query; a missing parameter
                        // is null and appears as the text "null" in the string template.
                        val uri = Uri.parse(link)
                        val userId = uri.getQueryParameter("userId")
                        val orderId = uri.getQueryParameter("orderId")
                        "/pages/appointment/privateDoctorRelevant/main?userId=${userId}&orderId=${orderId}"
                    } else {
                        "/pages/appointment/doctorDetail/main?client=android&doctorId=${RoleHelper.getVoipAccount()}&type=${type}"
                    }
                    // Passes the decoded bitmap, the context, the link, the title, an empty
                    // string, the mini-program id and the path built above.
                    SettingHandler().shareWechatMini(
                        sharePictureBitmap, context, link, title, "",
                        "<WECHAT_MINI_PROGRAM_ID>", path
                    )
                }
            })
        }
    }

    /*
        layout
     */
    override fun buildContentLayout(parent: FrameLayout) {
        // With a non-null root, View.inflate attaches the layout and returns that root, so the
        // lookups below search inside parent.
        val view = View.inflate(parent.context, R.layout.dialog_appointment_type_select, parent)
        view.findViewById<RecyclerView>(R.id.typeRecyclerView).run {
            addItemDecoration(
                LinearItemDecoration().apply {
                    setColor(R.color.white)
                    setMSpanSpace(5.getDp())
                }
            )
            // Two-column grid; the decoration above adds white 5dp spacing between cells.
            layoutManager = GridLayoutManager(parent.context, 2)
            adapter = mAdapter
        }
        view.findViewById<View>(R.id.ivClose).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        view.findViewById<View>(R.id.tvConfirm).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onClickConfirm()
            }
        })
        mAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<DoctorVisitSettings> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, model: DoctorVisitSettings, position: Int) {
                // Only an open item becomes the selection.
                if (!model.open) return
                // A full refresh is needed because the previously selected cell must also redraw
                // without its selected state.
                selectModel = model
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    inner class SelectAppointmentTypeAdapter : BaseRecyclerAdapter<DoctorVisitSettings>() {
        init {
            // Only one view type is registered, so every row uses item_appointment_type_select.
            addDefaultItemType(R.layout.item_appointment_type_select)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<DoctorVisitSettings> {
            return SelectAppointmentTypeViewHolder(view)
        }
    }

    inner class SelectAppointmentTypeViewHolder(view: View) : BaseRecyclerViewHolder<DoctorVisitSettings>(view) {
        private val tvIcon: TextView by lazy { view.findViewById(R.id.tvIcon) }
        private val tvAppointmentName: TextView by lazy { view.findViewById(R.id.tvAppointmentName) }
        private val tvAppointmentDes: TextView by lazy { view.findViewById(R.id.tvAppointmentDes) }
        private val tvBubble: TextView by lazy { view.findViewById(R.id.tvBubble) }
        private val bgItem: View by lazy { view.findViewById(R.id.bgItem) }
        private val tvUnOpen: TextView by lazy { view.findViewById(R.id.tvUnOpen) }

        override fun bindData(position: Int, data: DoctorVisitSettings?) {
            super.bindData(position, data)
            // A null item returns after super.bindData, leaving whatever state the recycled views
            // already had.
            data ?: return
            tvIcon.setBackgroundResource(AppointmentHandler.getTypeIcon(data.type))
            tvAppointmentName.text = data.displayType
            tvAppointmentDes.text = data.desc
            // The bubble is shown only for the "MEDICINE" type.
            tvBubble.visibility = (data.type == "MEDICINE").let { if (it) View.VISIBLE else View.GONE }
            // Closed items show tvUnOpen and have their views disabled; open items hide it and
            // enable them.
            tvUnOpen.visibility = data.open.let { if (it) View.GONE else View.VISIBLE }
            bgItem.isEnabled = data.open
            tvIcon.isEnabled = data.open
            tvAppointmentName.isEnabled = data.open
            tvAppointmentDes.isEnabled = data.open
            (data.type == (selectModel?.type ?: "")).let {
                bgItem.isSelected = it
                tvIcon.isSelected = it
                tvAppointmentName.isSelected = it
                tvAppointmentDes.isSelected = it
            }
        }
    }

    override fun getGravity(): Int = Gravity.CENTER
    /**
     * Centered, with a 10dp margin converted through getDp.
     */
    override fun getMargin(): Int = 10.getDp()
    override fun getShowAnimation(): Animation? = null
    override fun getDismissAnimation(): Animation? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only recordId and inviteType are saved; onViewCreated restores them with the same keys
        // and defaults.
        outState.putLong("record_id", recordId)
        outState.putString("invite_type", inviteType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (null != savedInstanceState) {
            // Restored before the request below, so the chat path still has its record after
            // recreation.
            recordId = savedInstanceState.getLong("record_id", 0)
            inviteType = savedInstanceState.getString("invite_type", InvitationType.APP.name)
        }
        // Runs on every view creation, in addition to any request from showDialog, and its result
        // also goes through onGetTypeList.
        getTypeList()
    }

    override fun isClickParentDismiss(): Boolean = true
}
