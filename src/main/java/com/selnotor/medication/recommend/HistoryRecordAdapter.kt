/*
 * Shows SeTempInfo records in a RecyclerView, with every item bound to one
 * ItemHistoryRecordBinding layout. setCurrentQuestionnaire keeps an optional synthetic entry with
 * id ID_QUESTIONNAIRE at position 0 in step with a prescription list. It inserts, updates or
 * removes that entry and moves the section titles between the first two rows to match.
 * HistoryRecordViewHolder draws the synthetic entry with a reduced set of views and draws every
 * other entry with its diagnosis, tags and appointment status. Clicks on tvContinue go to the
 * adapter's item click listener together with the bound item and its position.
 */
package com.selnotor.medication.recommend

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elrivia.sun.databinding.ItemHistoryRecordBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.toColorInt

class HistoryRecordAdapter : BaseRecyclerAdapter<SeTempInfo>() {

    init {
        addDefaultItemType(R.layout.item_history_record)
    }

    /**
     * The questionnaire row is recognised only by its id and only at index 0. An empty list gives
     * false.
     */
    private fun hasAddQuestionnaire(): Boolean = allData.isNotEmpty() && allData[0].id == ID_QUESTIONNAIRE

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<SeTempInfo> {
        val binding: ItemHistoryRecordBinding = DataBindingUtil.bind(view)!!
        return HistoryRecordViewHolder(binding)
    }


    /**
     * A null or empty list removes the questionnaire row if there is one. Otherwise the list
     * replaces that row's drugs, or a new row is put in front. Each prescription passed in is
     * flagged mIsDoctorImportPatientQuestionDrug.
     */
    fun setCurrentQuestionnaire(list: List<Prescription>?) {
        if (list.isNullOrEmpty()) {
            if (hasAddQuestionnaire()) {
                // Once row 0 is removed, the former second row moves to the top. Its title is
                // cleared, which undoes the heading given to it when the questionnaire row was
                // added.
                removePosition(0)
                if (allData.isNotEmpty()) {
                    allData[0].titile = ""
                    notifyItemChanged(0)
                }
            }
            return
        }
        if (hasAddQuestionnaire()) {
            allData[0].drug_list = list
            list.forEach { prescription ->
                prescription.mIsDoctorImportPatientQuestionDrug = true
            }
            if (allData.size == 1) {
                notifyDataSetChanged()
            } else {
                notifyItemChanged(0)
            }
        } else {
            // Builds a new list with the questionnaire row first and the current items after it,
            // then passes it to setNewData instead of inserting in place.
            val newList = mutableListOf<SeTempInfo>()
            SeTempInfo().apply {
                id = ID_QUESTIONNAIRE
                titile = "患者本次填写的问卷"
                drug_list = list
                list.forEach { prescription ->
                    prescription.mIsDoctorImportPatientQuestionDrug = true
                }
            }.let {
                newList.add(it)
            }
            // The record that was first gets the past-records heading. The list then has two
            // sections: the questionnaire at 0 and the records from 1 onward.
            if (allData.isNotEmpty()) {
                allData[0].titile = "既往病历记录"
            }
            newList.addAll(this.allData)
            setNewData(newList)
        }
    }

    companion object {
        /**
         * A negative id kept for the synthetic row. Any record that has this id is drawn as the
         * questionnaire.
         */
        const val ID_QUESTIONNAIRE = -10000L
    }

    class HistoryRecordViewHolder(val binding: ItemHistoryRecordBinding) : BaseRecyclerViewHolder<SeTempInfo>(binding.root) {

        init {
            binding.tvContinue.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // If no item is bound yet, the click is ignored.
                    data?.let { data ->
                        itemClickListener?.onItemClick(v, data, pos)
                    }
                }
            })
        }

        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int, data: SeTempInfo?) {
            super.bindData(position, data)

            if (data == null) {
                return
            }

            // A null or blank title hides the whole title layout.
            if (data.titile.isNullOrBlank()) {
                binding.titleLayout.visibility = View.GONE
            } else {
                binding.titleLayout.visibility = View.VISIBLE
                binding.tvTitle.text = data.titile
            }

            // The drug list and its divider are hidden together when the list is null or empty.
            data.drug_list.let { drugList ->
                if (drugList.isNullOrEmpty()) {
                    binding.drugListView.visibility = View.GONE
                    binding.dividerView2.visibility = View.GONE
                } else {
                    binding.drugListView.visibility = View.VISIBLE
                    binding.drugListView.setObjectListData(drugList)
                    binding.dividerView2.visibility = View.VISIBLE
                }
            }

            // The questionnaire row hides the diagnosis, tag and tip views and returns early.
            // Because of that, the appointment status block below never runs for it, and
            // tvRecordStatus keeps whatever an earlier binding set. Each view hidden here is set
            // again in the else branch, so a recycled holder gets them back.
            if (data.id == ID_QUESTIONNAIRE) {
                binding.diagnosisGroup.visibility = View.GONE
                binding.diagnosisView.visibility = View.GONE
                binding.dividerView.visibility = View.GONE
                binding.tvLastTimeTag.visibility = View.GONE
                binding.tvMyRecord.visibility = View.GONE
                binding.tvContinue.text = "导入"
                binding.tvPatientRecordStatusTip.visibility = View.GONE
                binding.drugListView.setTitle("用药申请：")
                return
            } else {
                binding.diagnosisGroup.visibility = View.VISIBLE

                binding.tvContinue.text = "导入"
                binding.tvOrderTime.text = data.last_save_time
                // The tip is shown only when recordTagAnalysisInfo passes StringUtil.isNoEmpty,
                // and the same check guards the text assignment.
                binding.tvPatientRecordStatusTip.visibility = if (StringUtil.isNoEmpty(data.recordTagAnalysisInfo)) View.VISIBLE else View.GONE

                if (StringUtil.isNoEmpty(data.recordTagAnalysisInfo)) {
                    binding.tvPatientRecordStatusTip.text = data.recordTagAnalysisInfo
                }

                binding.tvLastTimeTag.visibility = if (data.firstRecord) View.VISIBLE else View.GONE

                binding.tvMyRecord.visibility = if (data.isSelf) View.VISIBLE else View.GONE

                data.diagnosis_list.let { diagnosisList ->
                    if (diagnosisList.isNullOrEmpty()) {
                        binding.diagnosisView.visibility = View.GONE
                        binding.dividerView.visibility = View.GONE
                    } else {
                        binding.diagnosisView.visibility = View.VISIBLE
                        binding.dividerView.visibility = View.VISIBLE
                        binding.diagnosisView.setObjectStringData(diagnosisList)
                    }
                }
            }


            // A cancelled appointment gets a reason added after its display text. The reason is
            // cancel_reason when that is non-empty, otherwise a fixed text picked by status code.
            // For example, "CLOSED" with an empty cancel_reason picks the timeout text. An unknown
            // code leaves nothing after the colon.
            if (AppointmentHandler.isCancel(data.appointment_status)) {
                val cancelReason = data.cancel_reason.ifEmpty {
                    when (data.appointment_status) {
                        "DOCTOR_CANCEL" -> "医生取消了订单"
                        "PATIENT_CANCEL" -> "用户取消了订单"
                        "ADMIN_CANCEL" -> "系统取消"
                        "CLOSED" -> "超时自动取消"
                        else -> ""
                    }
                }

                binding.tvRecordStatus.text = "${data.appointment_status_display}：$cancelReason"
                // Cancelled entries use the tip_red color; all others use the fixed green at 169.
                binding.tvRecordStatus.setTextColor(R.color.tip_red.toColorInt())
            } else {
                binding.tvRecordStatus.text = data.appointment_status_display
                binding.tvRecordStatus.setTextColor(Color.parseColor("#88CB5A"))
            }
        }
    }
}
