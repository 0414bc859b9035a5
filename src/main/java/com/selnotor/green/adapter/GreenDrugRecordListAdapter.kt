package com.selnotor.green.adapter

import android.view.View
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.green.model.GreenDrugRecord

/**
 * A scan-to-prescribe order per row: patient, template, drugs, time and state, with detail,
 * cancel (while unpaid) and logistics (once sent) buttons.
 */
class GreenDrugRecordListAdapter : BaseRecyclerAdapter<GreenDrugRecord>() {

    private var clickRecordDetail: ((GreenDrugRecord) -> Unit)? = null
    private var clickCancel: ((GreenDrugRecord) -> Unit)? = null
    private var clickLogistics: ((GreenDrugRecord) -> Unit)? = null

    init {
        addDefaultItemType(R.layout.item_green_drug_record)
    }

    fun setClickRecordDetail(click: (GreenDrugRecord) -> Unit) {
        clickRecordDetail = click
    }

    fun setClickCancel(click: (GreenDrugRecord) -> Unit) {
        clickCancel = click
    }

    fun setClickLogistics(click: (GreenDrugRecord) -> Unit) {
        clickLogistics = click
    }

    fun remove(record: GreenDrugRecord) {
        val index = allData.indexOf(record)
        if (index >= 0) {
            allData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<GreenDrugRecord> {
        return object : BaseRecyclerViewHolder<GreenDrugRecord>(view) {
            override fun bindData(position: Int, data: GreenDrugRecord?) {
                super.bindData(position, data)
                val record = data ?: return
                itemView.findViewById<TextView>(R.id.tvRecordName).text = record.recordName
                itemView.findViewById<TextView>(R.id.tvStatus).text = record.statusDisplay
                itemView.findViewById<TextView>(R.id.tvTemplateName).text = record.templateName
                itemView.findViewById<TextView>(R.id.tvDrugs).text = record.drugNames
                itemView.findViewById<TextView>(R.id.tvTime).text = record.createTime
                itemView.findViewById<View>(R.id.tvDetail).setOnClickListener { clickRecordDetail?.invoke(record) }
                itemView.findViewById<View>(R.id.tvCancel).apply {
                    visibility = if (record.status == "TO_PAY") View.VISIBLE else View.GONE
                    setOnClickListener { clickCancel?.invoke(record) }
                }
                itemView.findViewById<View>(R.id.tvLogistics).apply {
                    visibility = if (record.orderIds.isNullOrEmpty()) View.GONE else View.VISIBLE
                    setOnClickListener { clickLogistics?.invoke(record) }
                }
            }
        }
    }
}
