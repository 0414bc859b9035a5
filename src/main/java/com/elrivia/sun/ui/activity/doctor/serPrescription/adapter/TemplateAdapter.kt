package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo

/**
 * A prescription template per row: its name and its drugs. displayType 1 (the template screen)
 * offers edit and delete; 2 (prescribing from a template) offers detail and prescribe.
 */
class TemplateAdapter(data: MutableList<SeTempInfo>? = null) :
    BaseQuickAdapter<SeTempInfo, BaseViewHolder>(R.layout.item_template, data), LoadMoreModule {

    var displayType = 1

    override fun convert(holder: BaseViewHolder, item: SeTempInfo) {
        holder.setText(R.id.title_tv, item.name)
        holder.setText(R.id.drugs_tv, drugNames(item).joinToString("\n"))
        holder.getView<TextView>(R.id.presc_tv).text = if (displayType == 2) "开方" else "编辑"
        holder.getView<View>(R.id.del_tv).visibility = if (displayType == 2) View.GONE else View.VISIBLE
        holder.getView<View>(R.id.detail_tv).visibility = if (displayType == 2) View.VISIBLE else View.GONE
    }

    companion object {
        /** The drug names of a template's prescription answers (each answer holds one drug as JSON). */
        fun drugNames(item: SeTempInfo): List<String> {
            val drugItems = item.questionnaire_item_list.filter { it.question_type == "DOCTOR_PRESCRIPTION" }.map { it.id }
            return item.question_order_list.filter { it.questionnaire_item_id in drugItems }
                .flatMap { it.answer_list ?: emptyList() }
                .mapNotNull { runCatching { JSON.parseObject(it.answer_content).getString("drug_name") }.getOrNull() }
        }
    }
}
