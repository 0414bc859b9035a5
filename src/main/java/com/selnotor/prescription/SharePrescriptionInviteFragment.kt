/*
 * Drives a form where the user enters a patient's phone, name, gender and birth month, then starts
 * one of three invite flows chosen by the integer passed to newInstance. A finished phone entry
 * asks the view model to look up the number; its activateRecord LiveData comes back through
 * setupSubscribers and onGetActiveRecord. That path, or a PatientSelectedEvent from the patient
 * list dialog, ends in onRecordSelected, which fills the form and locks it read-only. onClickNext
 * validates the form and then sends either the selected record's id or the raw field values to the
 * chosen flow. EventBus registration in onViewCreated is paired with unregistration in
 * onDestroyView.
 */
package com.selnotor.prescription

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentSharePrescriptionInviteBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.ActivateRecord
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.constans.InvitationType
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.fragment.doctor.InvitationPatientListFragment
import com.elrivia.sun.ui.handler.ForbidDoctorHandler
import com.elrivia.sun.util.BasisTimesUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.util.showToast
import com.selnotor.util.DataReporter
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.dialog.LoadingDialogUtils
import share.wechat.event.WxShareBackEvent
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SharePrescriptionInviteFragment : BaseDataBindingFragment<FragmentSharePrescriptionInviteBinding, SharePrescriptionViewModel>() {
    companion object {
        /**
         * Stores the type under "invite_type", the key initByIntentData reads back.
         */
        fun newInstance(inviteType: Int): SharePrescriptionInviteFragment {
            val f = SharePrescriptionInviteFragment()
            val bundle = Bundle()
            bundle.putInt("invite_type", inviteType)
            f.arguments = bundle
            return f
        }
    }

    /**
     * Set only by onSelectedRecord just before it writes the phone field, so the phone watcher
     * skips the lookup for that one programmatic change; the watcher resets it to false
     * afterwards.
     */
    private var selectFromMyPatient: Boolean = false
    override fun initByIntentData(): Boolean {
        mFragmentViewModel?.apply {
            // Missing arguments or a missing key both give 0, which takes the same layout branch
            // as type 2 in initViews.
            inviteFrom = arguments?.getInt("invite_type") ?: 0
        }
        return super.initByIntentData()
    }

    override fun initViews() {
        binding?.apply {
            tvNext?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    onClickNext()
                }
            }))
        }

        binding?.apply {
            tvChooseBirthday?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    showSelectBirthdayDialog()
                    DataReporter.dataReport(requireContext(), "Mc05")
                }
            }))
        }

        binding?.apply {
            // The first lambda drops the current record selection and unlocks the form. The second
            // lambda gets the text, with a 500 ms value passed to ScheduledTextWatcher. For
            // example, an 11-character number typed with a trailing space trims to 11 characters
            // and triggers checkPhoneActive, while 10 characters trigger nothing.
            evPhone?.addTextChangedListener(ScheduledTextWatcher(500L, {
                mFragmentViewModel?.selectedRecord = null
                changeEditState(false)
            }
            ) {
                val trimString = it.trim()
                if (trimString.length == 11) {
                    if (!selectFromMyPatient) {
                        mFragmentViewModel?.checkPhoneActive(trimString)
                    }
                }
                selectFromMyPatient = false
            })
        }

        binding?.apply {
            evPhone?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if(hasFocus){
                    DataReporter.dataReport(requireContext(), "Mc02")
                }
            }
        }

        binding?.apply {
            evName?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if(hasFocus){
                    DataReporter.dataReport(requireContext(), "Mc03")
                }
            }
        }

        binding?.apply {
            tvFemale?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener(){
                override fun onSingleClick(v: View) {
                    // Male and female act as a two-way toggle: selecting one clears the other, and
                    // onClickNext relies on at least one being selected.
                    v.isSelected = true
                    binding?.tvMale?.isSelected = false
                    DataReporter.dataReport(requireContext(), "Mc04")
                }
            }))
        }

        binding?.apply {
            tvMale?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :SingleClickListener(){
                override fun onSingleClick(v: View) {
                    v.isSelected = true
                    binding?.tvFemale?.isSelected = false
                    DataReporter.dataReport(requireContext(), "Mc04")
                }
            }))
        }

        binding?.apply {
            tvShareHistoryEntry?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    onClickShareHistory()
                }
            }))
        }

        binding?.run {
            tvReChoose?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    onClickReChoose()
                }
            }))
        }

        // Types 0 and 2 show the tips panel. Every other value shows the WeChat/SMS selector,
        // hides the share-history entry and creates the appointment dialog, which
        // showAppointmentInviteDialog needs.
        if (mFragmentViewModel?.inviteFrom == 0 || mFragmentViewModel?.inviteFrom == 2) {
            binding?.tipsLayout?.visibility = View.VISIBLE
            binding?.inviteHeadLayout?.visibility = View.GONE
            if (mFragmentViewModel?.inviteFrom == 2) {
                binding?.tvTipsContent?.text = "分享邀请链接：医生可向未在平台注册的患者发送私人医生套餐邀请链接"
                binding?.tvNext?.text = "邀请用户购买"
            }
        } else {
            binding?.apply {
                tipsLayout?.visibility = View.GONE
                inviteHeadLayout?.visibility = View.VISIBLE
                tvNext.text = "发送预约链接"
                tvSmsInvite.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        changeInviteType(false)
                    }
                }))
                // WeChat starts selected, which also hides the phone title tag.
                changeInviteType(true)
                tvWechatInvite.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        changeInviteType(true)
                    }
                }))
                tvMyPatientEntry.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        // The dialog is created once and reused; onSelectedRecord and
                        // onDestroyView dismiss this same instance.
                        if (patientListDialog == null) {
                            patientListDialog = DoctorPatientListDialog()
                        }
                        patientListDialog!!.show(childFragmentManager)
                    }
                }))
                tvShareHistoryEntry.visibility = View.GONE
            }
            appointmentTypeSelectDialog = AppointmentTypeSelectDialog()
        }
    }

    private fun onClickReChoose() {
        // With no looked-up record yet, a non-blank phone starts a new lookup. With a record, the
        // record chooser or first-record path runs again.
        val activateRecord = mFragmentViewModel?.activateRecord?.value
        if (activateRecord == null) {
            val phone = binding?.evPhone?.text.toString().trim()
            if (phone.isNotBlank()) {
                mFragmentViewModel?.checkPhoneActive(phone)
            }
        } else {
            afterGetActiveRecord(activateRecord)
        }
    }

    private fun onClickShareHistory() {
        val blacklist = PreferenceUtils.getStringSet("FORBID_HOME", null)
        // A null set counts as not containing the entry. When the entry is present, the forbid
        // check is skipped and navigation always proceeds.
        val blacklistContainInvite = blacklist != null && blacklist.contains("invite_medicine_order")
        var showForbidDoctorDialog = false
        if (!blacklistContainInvite) {
            // Navigation is skipped only when this call returns true.
            showForbidDoctorDialog = ForbidDoctorHandler.showForbidDoctorDialog(context)
        }
        if (!showForbidDoctorDialog) {
            val data = InvitationPatientListFragment.getArgs()
            // The history screen gets 0 for invite type 0 and 1 for every other type.
            data.putInt("from", if (mFragmentViewModel?.inviteFrom == 0) 0 else 1)
            val intent = SingleFragmentActivity.intentFor(this@SharePrescriptionInviteFragment.context, "分享记录", data)
            context?.startActivity(intent)
            DataReporter.dataReport(requireContext(), "Mc01")
        }
    }

    private fun onClickNext() {
        binding ?: return
        // The method check only applies when the WeChat/SMS selector is visible, which happens for
        // types other than 0 and 2.
        if (binding?.inviteHeadLayout?.visibility == View.VISIBLE && !(binding?.tvWechatInvite?.isSelected == true || binding?.tvSmsInvite?.isSelected == true)) {
            showToast("请选择邀请方式")
            return
        }
        // A phone number is required unless this is type 1 with WeChat selected. Type 1 with SMS,
        // and types 0 and 2 in every case, still need it.
        if (mFragmentViewModel?.inviteFrom != 1 || binding?.tvSmsInvite?.isSelected == true) {
            if (binding?.evPhone?.text.isNullOrBlank()) {
                showToast("请输入患者手机号")
                return
            }
        }

        if (binding?.evName?.text.isNullOrBlank()) {
            showToast("请输入患者姓名")
            return
        }

        if (!binding!!.tvMale.isSelected && !binding!!.tvFemale.isSelected) {
            showToast("请选择患者性别")
            return
        }

        // Routing is type 1 to the appointment dialog, type 2 to the private doctor dialog, and
        // anything else to the prescription invite.
        if (mFragmentViewModel?.inviteFrom == 1) {
            showAppointmentInviteDialog(binding!!)
        } else if (mFragmentViewModel?.inviteFrom == 2) {
            showPrivateDoctorInviteDialog(binding!!)
        } else {
            startPrescriptionInvite(binding!!)
        }
    }

    private fun startPrescriptionInvite(viewBind: FragmentSharePrescriptionInviteBinding) {
        DataReporter.dataReport(requireContext(), "Mc06")
        // The loading dialog opens here; closing it is left to whatever handles the view model's
        // result.
        LoadingDialogUtils.showSunLoading(context)
        mFragmentViewModel?.apply {
            val selectedRecord = mFragmentViewModel?.selectedRecord
            // Without a selected record, a new record is built from the raw fields. Gender falls
            // back to FEMALE, which the earlier gender check keeps correct. With a selected
            // record, only its id and name are sent.
            if (selectedRecord == null) {
                val phone = viewBind.evPhone.text.toString()
                val recordName = viewBind.evName.text.toString()
                val gender = if (viewBind.tvMale.isSelected) "MALE" else "FEMALE"
                val birthday = viewBind.tvBirthday.text.toString()
                makeNewRecord(phone, recordName, gender, birthday)
            } else {
                startInvite(selectedRecord.id, selectedRecord.record_name)
            }
        }
    }

    private fun showPrivateDoctorInviteDialog(viewBind: FragmentSharePrescriptionInviteBinding) {
        val dialog = SharePrivateDialogInviteDialog()
        // An id of 0 is sent when no record is selected, together with the trimmed form values.
        dialog.showDialog(childFragmentManager, mFragmentViewModel?.selectedRecord?.id ?: 0, SharePatientInfo(
                viewBind.evPhone.text.toString().trim(),
                viewBind.evName.text.toString().trim(),
                if (viewBind.tvMale.isSelected) "MALE" else "FEMALE",
                viewBind.tvBirthday.text.toString().trim()
        ))
    }

    private var appointmentTypeSelectDialog: AppointmentTypeSelectDialog? = null

    private fun showAppointmentInviteDialog(viewBind: FragmentSharePrescriptionInviteBinding) {
        // The SMS type is used whenever WeChat is not selected; onClickNext has already made sure
        // one of the two is.
        val type = if (viewBind.tvWechatInvite.isSelected) InvitationType.WECHAT else InvitationType.SMS
        val viewType = type.name
        appointmentTypeSelectDialog?.showDialog(childFragmentManager, mFragmentViewModel?.selectedRecord?.id
                ?: 0, viewType, true,
                SharePatientInfo(
                        viewBind.evPhone.text.toString().trim(),
                        viewBind.evName.text.toString().trim(),
                        if (viewBind.tvMale.isSelected) "MALE" else "FEMALE",
                        viewBind.tvBirthday.text.toString().trim()
                )
        )
    }

    private fun changeInviteType(weChat: Boolean) {
        binding?.apply {
            // The two options are always set as opposites, so exactly one is selected after any
            // call.
            tvSmsInvite.isSelected = !weChat
            tvWechatInvite.isSelected = weChat
            tvPhoneTitleTag.visibility = if (weChat) View.GONE else View.VISIBLE
        }
    }

    private fun showSelectBirthdayDialog() {
        // The picker opens on last year and the current month, since Calendar months start at 0
        // and the picker takes a value starting at 1. setDayGone hides the day column, so only
        // year and month are stored.
        BasisTimesUtils.showDatePickerDialog("", requireContext(), true, "", Calendar.getInstance().get(Calendar.YEAR) - 1, Calendar.getInstance().get(Calendar.MONTH) + 1,
                1, object : BasisTimesUtils.OnDatePickerListener {
            @SuppressLint("SetTextI18n")
            override fun onConfirm(year: Int, month: Int, day: Int) {
                // Months below 10 get a leading zero: month 3 becomes "-03" after the year and
                // month 11 becomes "-11", so the text always has two month digits.
                if (month < 10) {
                    binding?.tvBirthday?.text = "$year-0$month"
                } else {
                    binding?.tvBirthday?.text = "$year-$month"
                }
            }

            override fun onCancel() {}
        }).setDayGone()
    }

    private fun changeEditState(onlyRead: Boolean) {
        binding?.apply {
            val record = mFragmentViewModel?.activateRecord?.value
            // The re-choose link appears only in locked mode and only when the looked-up record is
            // activated, since only that case offers several records to pick from.
            tvReChoose.visibility = if (record?.isActivate == true && onlyRead) View.VISIBLE else View.GONE
            evName.isEnabled = !onlyRead
            tvBirthday.isEnabled = !onlyRead
            tvChooseBirthday.visibility = if (onlyRead) View.GONE else View.VISIBLE

            val t = mFragmentViewModel?.selectedRecord
            // In locked mode only the record's gender option stays visible. A gender that is
            // neither value leaves both visibilities unchanged. Unlocked mode always shows both.
            if (onlyRead && t != null) {
                if (t.gender == "MALE") {
                    tvMale.visibility = View.VISIBLE
                    tvFemale.visibility = View.GONE
                } else if (t.gender == "FEMALE") {
                    tvMale.visibility = View.GONE
                    tvFemale.visibility = View.VISIBLE
                }
            } else {
                tvMale.visibility = View.VISIBLE
                tvFemale.visibility = View.VISIBLE
            }
        }
    }

    private fun onGetActiveRecord(activateRecord: ActivateRecord) {
        if (!activateRecord.isBlacklist) {
            afterGetActiveRecord(activateRecord)
        } else {
            // A blacklisted user needs confirmation. Only the right button goes on to
            // afterGetActiveRecord; the left button and outside touches do not.
            val dialog = CommonDialog(requireContext())
            dialog.content = "该用户已被您拉黑，是否继续邀请？"
            dialog.leftBtnText = "否"
            dialog.rightBtnText = "是"
            dialog.rightBtnClickListener = {
                dialog.dismiss()
                afterGetActiveRecord(activateRecord)
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    fun afterGetActiveRecord(activateRecord: ActivateRecord) {
        val recordBoList = activateRecord.record_bo_list
        // An activated user picks among their records in a dialog. Otherwise the first entry is
        // used directly, so the list is expected to hold at least one record.
        if (activateRecord.isActivate) {
            val dialog = ChoosePatientRecordDialog()
            dialog.showDialog(childFragmentManager, recordBoList) {
                onRecordSelected(it)
            }
        } else {
            selectFromMyPatient = false
            onRecordSelected(recordBoList[0])
        }
    }

    private var patientListDialog: DoctorPatientListDialog? = null


    private fun onRecordSelected(t: AppointmentRecord) {
        // Becomes the record used by the invite flows and the source of the locked gender view in
        // changeEditState.
        mFragmentViewModel?.selectedRecord = t
        binding?.apply {
            evName.setText(t.record_name)
            tvBirthday.text = t.birthday

            // Any gender other than the two known values clears both options, so onClickNext asks
            // for a gender again.
            when {
                "FEMALE" == t.gender -> {
                    tvMale.isSelected = false
                    tvFemale.isSelected = true
                }
                "MALE" == t.gender -> {
                    tvMale.isSelected = true
                    tvFemale.isSelected = false
                }
                else -> {
                    tvMale.isSelected = false
                    tvFemale.isSelected = false
                }
            }
        }
        // Called after the fields are filled, so the locked view shows the record's own values.
        changeEditState(true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_share_prescription_invite

    override fun getViewModelClass(): Class<SharePrescriptionViewModel> = SharePrescriptionViewModel::class.java

    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.apply {
            // Null values are ignored. Each new lookup result leads to onGetActiveRecord, which
            // may open the blacklist confirmation.
            activateRecord.observe(this@SharePrescriptionInviteFragment, Observer {
                it?.apply {
                    onGetActiveRecord(it)
                }
            })
        }
    }

    override fun onVisible(firstVisible: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, so events stop reaching a fragment whose
        // binding is gone.
        EventBus.getDefault().unregister(this)
        patientListDialog?.dismiss()
        appointmentTypeSelectDialog?.dismiss()
    }

    @Subscribe
    fun onSelectedRecord(event: PatientSelectedEvent) {
        patientListDialog?.dismiss()
        // Must be set before setText so the phone watcher sees the flag and skips checkPhoneActive
        // for this number.
        selectFromMyPatient = true
        binding?.evPhone?.setText(event.record.phone)
        // Turns the event's record into an AppointmentRecord, so the patient list and the lookup
        // share onRecordSelected.
        val t = AppointmentRecord()
        t.phone = event.record.phone
        t.record_name = event.record.recordName
        t.id = event.record.id
        t.gender = event.record.gender
        t.birthday = event.record.birthday
        onRecordSelected(t)
    }

    @Subscribe
    fun onShareWxBack(event: WxShareBackEvent) {
        showToast("转发成功")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers after the view exists so the handlers below can reach binding.
        EventBus.getDefault().register(this)
    }
}
