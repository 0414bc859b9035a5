/*
 * Binds each Diagnosis to a row that shows its name and shows the arrow icon only when the item's
 * level is 1.
 */
package com.selnotor.medication.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.selnotor.medicalRecord.model.Diagnosis

internal class DiagnosisAdapter(data: MutableList<Diagnosis>? = null) : BaseQuickAdapter<Diagnosis, BaseViewHolder>(R.layout.layout_dt_diagnosisi_item, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Diagnosis) {
        val name = holder.getView<TextView>(R.id.text_tv)
        val arrow = holder.getView<ImageView>(R.id.arrow_iv)
        val position = holder.layoutPosition
        name.text = item.name
        // Both branches set the arrow's visibility, so a recycled holder does not keep the
        // previous row's arrow.
        if (item.level == 1) {
            arrow.visibility = View.VISIBLE
        } else {
            arrow.visibility = View.GONE
        }
    }
}
