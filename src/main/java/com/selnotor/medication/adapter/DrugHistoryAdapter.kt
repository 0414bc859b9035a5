/*
 * Binds each SeTempInfo history record to a card showing the save time, an own-record marker,
 * diagnosis and drug summaries, and an appointment status line. A status that
 * AppointmentHandler.isCancel accepts shows its display text, a colon and a reason chosen by
 * status, in the tip_red color. Any other status shows only the display text, in a fixed hex
 * color.
 */
package com.selnotor.medication.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.selnotor.common.base.toColorInt
import com.selnotor.medicalRecord.view.temp.TempDiagnosisView
import com.selnotor.medicalRecord.view.temp.TempUseDrugView

internal class DrugHistoryAdapter(data: MutableList<SeTempInfo>? = null) : BaseQuickAdapter<SeTempInfo, BaseViewHolder>(R.layout.item_dt_drug_histroy, data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SeTempInfo) {
        val orderTimeTv = holder.getView<TextView>(R.id.order_time_tv)
        val myRecordTv = holder.getView<TextView>(R.id.my_record_tv)
        val lastTimeTv = holder.getView<TextView>(R.id.last_time_tv)
        val diagnosisView = holder.getView<TempDiagnosisView>(R.id.diagnosis_view)
        val diagnosisLine = holder.getView<View>(R.id.diagnosis_line)
        val drugView = holder.getView<TempUseDrugView>(R.id.drug_view)
        val drugLine = holder.getView<View>(R.id.drug_line)
        val cancelTv = holder.getView<TextView>(R.id.cancel_tv)
        val position = holder.layoutPosition

        orderTimeTv.text = item.last_save_time
        myRecordTv.visibility = if (item.isSelf) View.VISIBLE else View.GONE
        // Shown only when the layout position is 1, that is the second row. For position 0, 1 - 1
        // is not computed; 0 - 1 gives -1, so the view is hidden.
        lastTimeTv.visibility = if (position - 1 == 0) View.VISIBLE else View.GONE

        //重点
        if (!item.diagnosis_list.isEmpty()) diagnosisView.setObjectStringData(item.diagnosis_list)
        // The view is filled only when the list is non-empty. Both the view and its divider
        // are hidden when the record's list or the view itself is empty.
        diagnosisView.visibility = if (item.diagnosis_list.isEmpty() || diagnosisView.isEmpty()) View.GONE else View.VISIBLE
        diagnosisLine.visibility = if (item.diagnosis_list.isEmpty() || diagnosisView.isEmpty()) View.GONE else View.VISIBLE

        //重点
        if (!item.drug_list.isEmpty()) drugView.setObjectListData(item.drug_list)
        // The drug block follows the same fill-then-hide rule as the diagnosis block above.
        drugView.visibility = if (item.drug_list.isEmpty() || drugView.isEmpty()) View.GONE else View.VISIBLE
        drugLine.visibility = if (item.drug_list.isEmpty() || drugView.isEmpty()) View.GONE else View.VISIBLE

        if (AppointmentHandler.isCancel(item.appointment_status)) {
            // Four known statuses map to fixed messages, and any other cancelled status falls back
            // to cancel_reason. For example, DOCTOR_CANCEL yields the display text, a full-width
            // colon and the doctor-cancelled message.
            cancelTv.text = StringBuilder().append(item.appointment_status_display).append('：').append(when (item.appointment_status) {
                "PATIENT_CANCEL" -> "用户取消了订单"
                "ADMIN_CANCEL" -> "系统取消"
                "DOCTOR_CANCEL" -> "医生取消了订单"
                "CLOSED" -> "超时自动取消"
                else -> item.cancel_reason
            }).toString()
            // Both branches set the text color, so a recycled holder does not keep the other
            // state's color.
            cancelTv.setTextColor(R.color.tip_red.toColorInt())
        } else {
            cancelTv.text = item.appointment_status_display
            cancelTv.setTextColor(Color.parseColor("#88CB5A"))
        }
    }
}
