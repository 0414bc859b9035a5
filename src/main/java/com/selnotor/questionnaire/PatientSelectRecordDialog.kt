/*
 * A dialog lists the medical records for a doctor, lets the user tick one, and asks the server
 * whether that record may be used for a medicine request. Callers open it through showDialog,
 * which sets doctorId and the preselected record before the view is built. The fetched list is
 * cached in the companion's recordList, shared by every instance, so a reopened dialog reuses it
 * unless it is null or empty. An EmptyQuestionnaireHolder event fetches it again. Rows read
 * selectedRecord to draw their checkbox, and a successful check posts QuestionRecordSelectedEvent
 * and dismisses the dialog.
 */
package com.selnotor.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.CheckAppointmentResult
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.entity.constans.SecondaryBusinessType
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity
import com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.util.showToast
import helper.record.check.RecordCheckHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PatientSelectRecordDialog : BaseFragmentDialog() {

    private val mAdapter by lazy { PatientSelectRecordAdapter() }
    /**
     * Stays 0 until showDialog sets it, and is sent as the doctor id in both the list and the
     * check requests.
     */
    private var doctorId: Long = 0
    var selectedRecord: AppointmentRecord? = null

    private fun getRecordList() {
        // Page 1 with a size of 99999 fetches the whole list in a single page.
        ServiceFactory.of(ProfileModule::class.java)
            .medicalRecordList(1, 99999, doctorId).enqueue(object : ApiCallback<PageDTO<AppointmentRecord>>() {
                override fun handleResponse(dto: PageDTO<AppointmentRecord>?) {
                    // The response is only applied while context.isActivityInActive() returns
                    // true.
                    if (!context.isActivityInActive()) {
                        return
                    }
                    // Writes to the shared cache, so a null dto clears it and the next dialog
                    // fetches again.
                    recordList = dto?.list
                    onGetData()
                }
            })
    }

    private fun onGetData() {
        // A null or empty list clears the adapter; otherwise the rows are replaced with the cached
        // list.
        if (recordList.isNullOrEmpty()) {
            mAdapter.clear()
        } else {
            mAdapter.setNewData(recordList!!)
        }
    }

    /**
     * Sends doctor_id, record_id and type MEDICINE to check_can_appointment; the server's
     * check_type decides the outcome.
     */
    internal fun onSelectedRecord(record: AppointmentRecord) {
        val module = ServiceFactory.of(AppointmentModule::class.java)
        val map = HashMap<String, String>()
        map["doctor_id"] = doctorId.toString()
        map["record_id"] = record.id.toString()
        map["type"] = "MEDICINE"
        module.check_can_appointment(map)
            .enqueue(object : ApiCallback<CheckAppointmentResult>() {
                override fun handleResponse(result: CheckAppointmentResult?) {
                    // Only CAN_APPOINTMENT dismisses and posts the selection event, and it yields
                    // an empty message; a null result or an unknown check_type also yields an
                    // empty message, so no toast is shown.
                    val message = when (result?.check_type) {
                        "CAN_APPOINTMENT" -> {
                            this@PatientSelectRecordDialog.dismiss()
                            EventBus.getDefault().post(QuestionRecordSelectedEvent(record))
                            ""
                        }
                        "NOT_EXISTS_ORDER" -> "${result.doctor_name}医生已为${result.record_name}开出治疗方案，请先处理才能继续申请"
                        "EXISTS_VISITING" -> {
                            // With EXISTS_VISITING, a MEDICINE type names the doctor the request
                            // went to; any other type reports a different order that is still in
                            // service.
                            if (result.type == "MEDICINE") {
                                "该病历已向${result.doctor_name}医生申请开药，请先处理才能继续申请"
                            } else {
                                "该病历存在其他服务中订单，订单完成后才能继续申请"
                            }
                        }
                        "EXISTS_UNPAY_ORDER" -> "该病历存在待支付药单请先处理，才能继续申请"
                        else -> ""
                    }
                    if (message.isNotBlank()) {
                        message.showToast()
                    }
                }
            })
    }

    /**
     * Use this instead of show so that doctorId is set before onViewCreated may fetch with it.
     */
    fun showDialog(fm: FragmentManager, doctorId: Long, record: AppointmentRecord? = null) {
        this.doctorId = doctorId
        selectedRecord = record
        super.show(fm)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered once per view lifetime, paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventMainThread(event: EmptyQuestionnaireHolder) {
        getRecordList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parent.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                this@PatientSelectRecordDialog.dismiss()
            }
        })

        parent.findViewById<TextView>(R.id.tvConfirm).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                if (selectedRecord == null) {
                    "请选择患者！".showToast()
                } else {
                    selectedRecord?.let {
                        // When the host is EditQuestionActivity, the record first goes through
                        // RecordCheckHelper.checkLackRecord with a LackRecordCallback holding the
                        // record and this dialog; any other host calls onSelectedRecord straight
                        // away.
                        if (context is EditQuestionActivity) {
                            context?.let { context ->
                                RecordCheckHelper.checkLackRecord(context, it.id, LackRecordCallback(it, this@PatientSelectRecordDialog))
                            }
                        } else {
                            onSelectedRecord(it)
                        }
                    }
                }
            }
        })

        val recyclerView = parent.findViewById<RecyclerView>(R.id.selectRecordRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter

        // A non-empty cached list is shown without a network call.
        if (recordList.isNullOrEmpty()) {
            getRecordList()
        } else {
            onGetData()
        }

        LayoutInflater.from(context).inflate(R.layout.foot_patient_select_record, parent, false).let { footView ->
            mAdapter.addFootView(footView)
            footView.findViewById<TextView>(R.id.tvFootAddRecord).setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(view: View) {
                    // Whether a self record exists is worked out from the cached list, not from
                    // the adapter rows.
                    val selfRecordExist = PatientRecordHandler.hasSelfRecord(recordList)
                    PnewMedicalRecordActivity.startActivity(context,
                        3,
                        selfRecordExist,
                        "CREATE_RECORD",
                        doctorId,
                        null,
                        PrimaryBusinessType.CONSULT_ORDER,
                        SecondaryBusinessType.MEDICINE)
                }
            })
        }
    }

    override fun buildContentLayout(parent: android.widget.FrameLayout) { LayoutInflater.from(parent.context).inflate(R.layout.dialog_patient_select_record, parent) }

    companion object {
        /**
         * Lives on the class, so it outlasts dismissal and is shared by every instance of the
         * dialog.
         */
        var recordList: List<AppointmentRecord>? = null
    }

    inner class SelectRecordViewHolder(view: View) : BaseRecyclerViewHolder<AppointmentRecord>(view) {

        internal val ivCheckbox: ImageView by lazy { view.findViewById<ImageView>(R.id.ivCheckbox) }
        private val tvRecordName: TextView by lazy { view.findViewById<TextView>(R.id.tvRecordName) }
        private val tvAuthed: TextView by lazy { view.findViewById<TextView>(R.id.tvAuthed) }

        init {
            // Each row holder gets one listener bound to both the holder and the dialog.
            itemView.setOnClickListener(RecordItemClickListener(this, this@PatientSelectRecordDialog))
        }

        /**
         * Notifies every row whose id equals selectedRecord's id so its checkbox is drawn again;
         * does nothing when nothing is selected.
         */
        internal fun refreshLastSelected() {
            if (selectedRecord == null) {
                return
            }
            for ((index, item) in mAdapter.allData.withIndex()) {
                if (item.id == selectedRecord!!.id) {
                    mAdapter.notifyItemChanged(index)
                }
            }
        }

        override fun bindData(position: Int, data: AppointmentRecord?) {
            super.bindData(position, data)
            data ?: return
            tvRecordName.text = data.handler.recordInfo
            tvAuthed.visibility = if (data.isVerify) View.VISIBLE else View.GONE
            // Compares ids rather than instances, so a record from a fresh fetch still shows as
            // ticked.
            ivCheckbox.isSelected = selectedRecord != null && selectedRecord!!.id == data.id
        }
    }

    inner class PatientSelectRecordAdapter : BaseRecyclerAdapter<AppointmentRecord>() {
        init {
            this.addDefaultItemType(R.layout.item_patient_select_record)
        }

        override fun createContentViewHolder(view: View, viewType: Int): SelectRecordViewHolder {
            return SelectRecordViewHolder(view)
        }
    }
}
