/*
 * Binds questionnaire-based templates into rows of a load-more list. Each SeTempInfo becomes a
 * card with a title, diagnosis, prescription, gene and advice sections, a fee label and a
 * review-status badge. For each section, convert first scans questionnaire_item_list for the item
 * of that question_type to get its id and title. It then scans question_order_list for the answer
 * entry with that id and passes its answer_list to the section's view. The gene view, advice
 * texts, fee and both badges are reset before they are filled, because row views are reused
 * between items.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.selnotor.medicalRecord.view.temp.TempDiagnosisView
import com.selnotor.medicalRecord.view.temp.TempUseDrugView
import com.selnotor.medicalRecord.view.GeneView

class CompanTemplateListAdapter(data: MutableList<SeTempInfo>? = null)
    : BaseQuickAdapter<SeTempInfo, BaseViewHolder>(R.layout.item_compon_template, data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SeTempInfo) {
        // -1 means no questionnaire item of that type was found, so only an answer whose
        // questionnaire_item_id is -1 could match it.
        var typeId: Long = -1
        var statusId: Long = -1
        var chargeId: Long = -1
        var geneId: Long = -1

        holder.getView<TextView>(R.id.title_tv).text = item.name
        val diagnosisView = holder.getView<TempDiagnosisView>(R.id.diagnosisView2)
        val drugInfoView = holder.getView<TempUseDrugView>(R.id.drugInfoView)
        val chargeTitleTv = holder.getView<TextView>(R.id.charge_title_tv)
        val chargeTv = holder.getView<TextView>(R.id.charge_tv)

        val geneView = holder.getView<GeneView>(R.id.geneView)
        // Hidden by default and shown further down only when a GENE answer matches, so a reused
        // row does not keep a previous item's gene section.
        geneView.visibility = View.GONE

        // Each section takes the first answer whose questionnaire item matches its question type
        for (item2 in item.questionnaire_item_list) {
            // There is no break here, so if several items share this type, the id of the last one
            // is kept.
            if ("DIAGNOSIS" == item2.question_type) {
                statusId = item2.id
            }
        }
        for (item3 in item.question_order_list) {
            if (statusId == item3.questionnaire_item_id) {
                diagnosisView.setConvertJsonData(item3.answer_list)
                break
            }
        }

        for (item2 in item.questionnaire_item_list) {
            if ("DOCTOR_PRESCRIPTION" == item2.question_type) {
                typeId = item2.id
                drugInfoView.setTitle(item2.question_content)
            }
        }
        for (item3 in item.question_order_list) {
            if (typeId == item3.questionnaire_item_id) {
                drugInfoView.setConvertJsonData(item3.answer_list)
                break
            }
        }

        for (item2 in item.questionnaire_item_list) {
            if ("GENE" == item2.question_type) {
                geneId = item2.id
                geneView.setTitle(item2.question_content)
            }
        }
        for (item3 in item.question_order_list) {
            if (geneId == item3.questionnaire_item_id) {
                geneView.setConvertJsonData(item3.answer_list)
                geneView.visibility = View.VISIBLE
                break
            }
        }

        // Cleared first because rows are reused; with no DOCTOR_ADVICE item both texts stay empty.
        chargeTitleTv.text = ""
        chargeTv.text = ""
        for (item2 in item.questionnaire_item_list) {
            if ("DOCTOR_ADVICE" == item2.question_type) {
                chargeId = item2.id
                chargeTitleTv.text = item2.question_content
            }
        }
        for (item3 in item.question_order_list) {
            if (chargeId == item3.questionnaire_item_id) {
                // Only the first answer's content is used. An empty answer_list or empty content
                // shows the placeholder 无 instead.
                val content = if (item3.answer_list.isEmpty()) "" else item3.answer_list[0].answer_content
                if (TextUtils.isEmpty(content)) {
                    chargeTv.text = "无"
                } else {
                    chargeTv.text = content
                }
                break
            }
        }
        val headSpace = holder.getView<View>(R.id.head_space)
        // The spacer above the card is dropped only for the first row, so the list starts flush
        // and later cards stay separated.
        if (holder.layoutPosition == 0) {
            headSpace.visibility = View.GONE
        } else {
            headSpace.visibility = View.VISIBLE
        }

        val feeTV = holder.getView<TextView>(R.id.feeTv)
        feeTV.text = ""
        // A null or blank fee leaves the label empty; a fee of "30" is shown as "¥ 30".
        if (!item.consultation_fee.isNullOrBlank()) {
            feeTV.text = "¥ ${item.consultation_fee}"
        }
        val shareQcodeTv = holder.getView<TextView>(R.id.shareQcodeTv)
        shareQcodeTv.visibility = View.GONE
        // TO_AUDIT and REJECT get the grey badge style and PASS gets the blue button style. Any
        // other status leaves the badge hidden.
        when (item.status) {
            "TO_AUDIT" -> {
                shareQcodeTv.text = "审核中"
                shareQcodeTv.setBackgroundResource(R.drawable.shape_e9_8r)
                shareQcodeTv.setTextColor(shareQcodeTv.resources.getColor(R.color.gray_bb))
                shareQcodeTv.visibility = View.VISIBLE
            }
            "PASS" -> {
                shareQcodeTv.text = "生成分享二维码"
                shareQcodeTv.setBackgroundResource(R.drawable.selector_base_btn_fill_blue_r20)
                shareQcodeTv.setTextColor(shareQcodeTv.resources.getColor(R.color.white))
                shareQcodeTv.visibility = View.VISIBLE
            }
            "REJECT" -> {
                shareQcodeTv.text = "审核不通过"
                shareQcodeTv.setBackgroundResource(R.drawable.shape_e9_8r)
                shareQcodeTv.setTextColor(shareQcodeTv.resources.getColor(R.color.gray_bb))
                shareQcodeTv.visibility = View.VISIBLE
            }
        }
        val templateQcodeTv = holder.getView<TextView>(R.id.templateQcodeTv)
        templateQcodeTv.visibility = View.GONE
        // A template that passed review but has expired replaces the blue share button with the
        // expired label.
        if (item.template_status == "EXPIRED" && "PASS" == item.status) {
            templateQcodeTv.text = "已过期"
            templateQcodeTv.visibility = View.VISIBLE
            shareQcodeTv.visibility = View.GONE
        }
    }
}
