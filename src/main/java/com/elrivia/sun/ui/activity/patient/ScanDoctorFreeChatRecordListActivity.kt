/*
 * Shows a doctor header above a two-column grid of the patient's records, lets the user pick one
 * record, then binds that record to a chat with the doctor. initViews asks the view model for the
 * records and builds the header and adapter, and setupSubscribers pushes each observed list into
 * the adapter with an extra trailing entry. initListener registers the CREATE_SUCCESS receiver and
 * wires the item taps and the confirm button; it reads adapter and tvConfirm, so if it ran before
 * initViews assigned them, the ?. calls would skip that wiring. The current choice is kept only in
 * the isChecked flags of the adapter's data. Confirm runs two RecordCheckHelper checks in nested
 * callbacks, and only then does gotoChat run and the activity finish.
 */
package com.elrivia.sun.ui.activity.patient

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.doctor.description
import helper.record.check.RecordCheckHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.ConsultConversationResult
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.DialogCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler
import com.elrivia.sun.ui.model.ScanDoctorFreeChatRecordListViewModel
import com.elrivia.sun.ui.widget.BezelImageView
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getDp
import com.selnotor.common.base.image
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import io.ganguo.library.dialog.LoadingDialogUtils
import java.lang.ref.WeakReference

class ScanDoctorFreeChatRecordListActivity : ZyCustomViewModelActivity<ScanDoctorFreeChatRecordListViewModel>() {
    /**
     * Read once from the extra that start() puts in; it is null if the extra is missing, and later
     * uses fall back to id 0 or empty text.
     */
    val doctorInfo: PItemDoctor? by lazy { intent?.getParcelableExtra<PItemDoctor>(KEY_SCAN_DOCTOR_INFO) }
    /**
     * Built in code rather than found in the layout, and attached to the list as a head view at
     * the end of initViews.
     */
    private val clScanHead: ItemScanDoctorFreeChatHead by lazy { ItemScanDoctorFreeChatHead(this) }
    private val rcRecordList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rc_record_list) }
    var tvConfirm: TextView? = null

    var adapter: RecordListAdapter? = null
    /**
     * Reloads the record list when another screen broadcasts CREATE_SUCCESS with a positive
     * DATA_ID, passing that id along with the doctor.
     */
    var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Returns early unless isActivityInActive reports true for this activity, so a
            // broadcast can arrive and be dropped.
            if (!isActivityInActive(this@ScanDoctorFreeChatRecordListActivity)) return
            when (intent.action) {
                "CREATE_SUCCESS" -> {
                    // A missing extra reads as 0, and the id > 0 check below turns that into no
                    // reload.
                    val id = intent.getLongExtra("DATA_ID", 0)
                    if (id > 0) {
                        activityViewModel?.getPatientRecordList(this@ScanDoctorFreeChatRecordListActivity
                                , doctorInfo, id)
                    }
                }
            }

        }
    }


    companion object {
        const val KEY_SCAN_DOCTOR_INFO = "SCAN_DOCTOR_INFO"
        /**
         * Sole entry point shown; the doctor is required here, but the activity still copes with a
         * null doctor if started another way.
         */
        fun start(context: Context, doctor: PItemDoctor) {
            val intent = Intent(context, ScanDoctorFreeChatRecordListActivity::class.java)
            intent.putExtra(KEY_SCAN_DOCTOR_INFO, doctor)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_doctor_free_chat_record_list
    }

    override fun getViewModelClass(): Class<ScanDoctorFreeChatRecordListViewModel> {
        return ScanDoctorFreeChatRecordListViewModel::class.java
    }

    override fun getPageTitle(): String {
        return "选择病历"
    }

    override fun initListener() {
        val filter = IntentFilter()
        filter.addAction("CREATE_SUCCESS")
        // Registered here and unregistered in onDestroy, so the two calls must stay paired or the
        // receiver leaks or unregister throws.
        registerReceiver(receiver, filter)

        adapter?.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<AppointmentRecord> {
            override fun onItemClick(v: View, item: AppointmentRecord, position: Int) {
                // The -100 entry is the trailing "add record" item; tapping it opens record
                // creation for this doctor (id 0 if none) instead of selecting anything.
                if (item.id == -100L) {
                    startActivity(PnewMedicalRecordActivity.intentFor(v.context, false, -1, "COMMON_APPOINTMENT"
                            , doctorInfo?.id ?: 0, PrimaryBusinessType.REPORT_PAGE))
                } else {
                    // Keeps a single choice by clearing every flag and then setting those whose id
                    // matches; e.g. ids [5, 8, -100] with 8 tapped leave only 8 checked.
                    adapter?.allData?.forEach {
                        it.isChecked = false
                        if (it.id == item.id) it.isChecked = true
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        })

        tvConfirm?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {

                // Picks the first checked record; with nothing checked the center toast asks the
                // user to choose a patient.
                adapter?.allData?.firstOrNull { it.isChecked }?.let { item ->
                    RecordCheckHelper.checkLackRecord(this@ScanDoctorFreeChatRecordListActivity, item.id) { recordId, _, gender, age ->
                        reSetRecordGenderAge(recordId ?: 0L, gender ?: "", age ?: 0)
                        RecordCheckHelper.checkRecordRemindUploadPic(this@ScanDoctorFreeChatRecordListActivity, item.id) {
                            // Runs only inside the second check's callback, so the chat request
                            // starts only after both checks pass; finish() follows at once,
                            // without waiting for the request.
                            gotoChat(item.id)
                            finish()
                        }
                    }
                } ?: ToastUtils.showMessageWithCenter("您未选择本次咨询的患者，请选择")
            }
        }))
    }

    override fun initViews() {
        // Called before the adapter exists; the result reaches the adapter later through the
        // observer set up in setupSubscribers.
        activityViewModel?.getPatientRecordList(this, doctorInfo)
        val adapter = RecordListAdapter()
        tvConfirm = findViewById(R.id.tv_confirm)
        this.adapter = adapter
        rcRecordList.run {
            layoutManager = GridLayoutManager(this@ScanDoctorFreeChatRecordListActivity, 2)
            val dp15 = getDp(15)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Two columns: position 0 gets left and top insets, 1 gets top only, later even
                // positions get a left inset and odd ones a right inset; e.g. position 4 gets 15dp
                // left, 5 gets 15dp right.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val layoutParams = view.layoutParams
                    if (layoutParams is GridLayoutManager.LayoutParams) {
                        val posi = layoutParams.viewAdapterPosition
                        when {
                            posi == 0 ->
                                outRect.set(dp15, dp15, 0, 0)
                            posi == 1 ->
                                outRect.set(0, dp15, 0, 0)
                            posi % 2 == 0 ->
                                outRect.set(dp15, 0, 0, 0)
                            else ->
                                outRect.set(0, 0, dp15, 0)
                        }
                    }
                }
            })
            setAdapter(adapter)
        }

        clScanHead.ivAvatar.image(doctorInfo?.avatar.orEmpty(), com.elrivia.sun.doctor.R.drawable.female_doctor_avatar)
        clScanHead.tvDoctorName.text = doctorInfo?.name.orEmpty()
        clScanHead.tvDoctorDescription.text = doctorInfo?.description().orEmpty()
        if (doctorInfo?.isFree_chat == true) {
            // When the free-chat flag is set but no count is given, the tip shows 3.
            val freeCount = doctorInfo?.free_chat_num ?: 3
            val buffer = StringBuffer("医生给您赠送的").append(freeCount).append("条免费留言，仅可绑定一个患者病历使用")
            val string = SpannableString(buffer.toString())

            clScanHead.tvDoctorTip.text = string

            clScanHead.clDoctorTopRemindTip.visibility = View.VISIBLE
        } else {
            clScanHead.clDoctorTopRemindTip.visibility = View.GONE
        }

        // Only PRACTITIONER and CONSULT have a badge; any other level, or no doctor, hides the
        // icon.
        when (doctorInfo?.level) {
            "PRACTITIONER" -> {
                clScanHead.ivDoctorLevelIcon.setImageResource(R.drawable.doctor_person_home_v_practitioner_icon)
                clScanHead.ivDoctorLevelIcon.visibility = View.VISIBLE
            }
            "CONSULT" -> {
                clScanHead.ivDoctorLevelIcon.setImageResource(R.drawable.doctor_person_home_v_consult_icon)
                clScanHead.ivDoctorLevelIcon.visibility = View.VISIBLE
            }
            else -> {
                clScanHead.ivDoctorLevelIcon.visibility = View.GONE
            }
        }

        adapter.addHeadView(clScanHead)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    override fun setupSubscribers() {
        activityViewModel?.apply {
            // Copies each new list and appends the -100 entry, so the adapter always holds at
            // least one item and the add item is always last.
            patientRecordList?.observe(this@ScanDoctorFreeChatRecordListActivity, androidx.lifecycle.Observer {
                val list = ArrayList<AppointmentRecord>()
                list.addAll(it)
                // A trailing record with id -100 is shown as the "add record" item
                list.add(AppointmentRecord().apply { id = -100L })

                // Replacing the data drops any isChecked flags set on the old items unless the new
                // records already carry them.
                adapter?.setNewData(list)
            })
        }
    }

    /**
     * Binds the record to the conversation with this doctor; on success the tid goes to
     * asyncGetConsult, which receives the activity only through a WeakReference.
     */
    private fun gotoChat(recordId: Long) {
        val mAppointmentModule = ServiceFactory.of(AppointmentModule::class.java)
        val appointmentWeakRef = WeakReference(this@ScanDoctorFreeChatRecordListActivity)
        // The loading dialog is shown here; this method never closes it.
        LoadingDialogUtils.showSunLoading(this@ScanDoctorFreeChatRecordListActivity)
        ServiceFactory.of(ImModule::class.java).get_tid_and_bind_record(doctorInfo?.id ?: 0, recordId)
                .enqueue(object : DialogCallback<ConsultConversationResult>() {
                    override fun onActivitySuccess(t: ConsultConversationResult, activity: BaseViewModelActivity<*>) {
                        mAppointmentModule.asyncGetConsult(t.tid, appointmentWeakRef)
                    }
                })
    }

    /**
     * Writes the gender and age returned by the lack-record check into every loaded record with
     * that id, then redraws the list.
     */
    private fun reSetRecordGenderAge(recordId: Long, gender: String, age: Int) {
        // Skips only when both are empty; e.g. gender "" with age 30 still runs and overwrites the
        // stored gender with "".
        if (!TextUtils.isEmpty(gender) || age != 0) {
            if ((adapter?.allData?.size ?: 0) > 0) {
                adapter?.allData?.let {
                    for (i in 0 until it.size) {
                        // The safe cast skips any element that is not an AppointmentRecord instead
                        // of throwing.
                        val data = it[i] as? AppointmentRecord
                        if (data?.id == recordId) {
                            data.gender = gender
                            data.age = age
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    inner class RecordListAdapter : BaseRecyclerAdapter<AppointmentRecord>() {
        init {
            addDefaultItemType(R.layout.item_scan_doctor_free_chat_record)
        }

        var selected = 0
        override fun createContentViewHolder(itemView: View, viewType: Int): BaseRecyclerViewHolder<AppointmentRecord> = RecordListViewHolder(itemView)

        inner class RecordListViewHolder(itemView: View) : BaseRecyclerViewHolder<AppointmentRecord>(itemView) {
            override val context: Context by lazy { itemView.context }
            private val llContent: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.llContent) }
            private val tvName: TextView by lazy { itemView.findViewById<TextView>(R.id.tvName) }
            private val tvOther: TextView by lazy { itemView.findViewById<TextView>(R.id.tvOther) }

            private val tvAdd: TextView by lazy { itemView.findViewById<TextView>(R.id.tvAdd) }
            private val ivSelectBg: ImageView by lazy { itemView.findViewById<ImageView>(R.id.ivSelectBg) }

            // Holders are recycled, so each bind first resets all three views to the record layout
            // before the add item or the selection overlay changes them.
            override fun bindData(position: Int, data: AppointmentRecord?) {
                super.bindData(position, data)
                llContent.visibility = View.VISIBLE
                tvAdd.visibility = View.GONE
                ivSelectBg.visibility = View.GONE
                data?.let { item ->
                    if (item.id != -100L) {
                        val recordHandler = PatientRecordHandler(item)
                        tvName.text = item.record_name
                        // Shows gender, then age or "-" when age is 0 or negative; e.g. age 0
                        // gives "<gender>/-岁".
                        tvOther.text = StringBuilder().append(recordHandler.genderStr).append("/").append(if (item.age > 0) item.age.toString() else "-").append("岁").toString()
                        // The overlay follows the isChecked flag set in the item click handler, so
                        // selection shows only after notifyDataSetChanged rebinds the rows.
                        ivSelectBg.visibility = if (item.isChecked) View.VISIBLE else View.GONE
                    } else {
                        tvAdd.visibility = View.VISIBLE
                        llContent.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Header view that inflates its layout into itself in init; the lazy lookups run on first
     * access, after that inflate.
     */
    inner class ItemScanDoctorFreeChatHead constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : ConstraintLayout(context, attrs, defStyleAttr) {
        val ivAvatar: BezelImageView by lazy { findViewById<BezelImageView>(com.elrivia.sun.doctor.R.id.iv_avatar) }
        val ivDoctorLevelIcon: ImageView by lazy { findViewById<ImageView>(com.elrivia.sun.doctor.R.id.doctor_level_icon) }
        val tvDoctorName: TextView by lazy { findViewById<TextView>(com.elrivia.sun.doctor.R.id.tv_doctor_name) }
        val tvDoctorDescription: TextView by lazy { findViewById<TextView>(com.elrivia.sun.doctor.R.id.tv_doctor_description) }
        val clDoctorTopRemindTip: ConstraintLayout by lazy { findViewById<ConstraintLayout>(com.elrivia.sun.doctor.R.id.cl_doctor_top_remind_tip) }
        val tvDoctorTip: TextView by lazy { findViewById<TextView>(com.elrivia.sun.doctor.R.id.tv_doctor_tip) }

        init {
            inflate(context, R.layout.item_scan_doctor_free_chat_record_head, this)
        }
    }

}
