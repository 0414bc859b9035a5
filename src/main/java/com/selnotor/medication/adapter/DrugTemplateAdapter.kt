/*
 * Binds each SeTempInfo template into a list row made of a title and four optional sections:
 * diagnosis, prescription, gene and advice. For each section, convert pairs the template's two
 * lists. questionnaire_item_list supplies the id of the item whose question_type matches the
 * section, and question_order_list supplies the answers recorded under that id. The answers go to
 * the section's custom view through setConvertJsonData. The view and its divider line are shown
 * only when an answer entry matched and the view does not report itself empty.
 */
package com.selnotor.medication.adapter

import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.selnotor.medicalRecord.view.temp.TempAdviceView
import com.selnotor.medicalRecord.view.temp.TempDiagnosisView
import com.selnotor.medicalRecord.view.temp.TempGeneView
import com.selnotor.medicalRecord.view.temp.TempUseDrugView

class DrugTemplateAdapter(data: MutableList<SeTempInfo>? = null) : BaseQuickAdapter<SeTempInfo, BaseViewHolder>(R.layout.item_dt_drug_temp, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SeTempInfo) {
        val titleTv = holder.getView<TextView>(R.id.title_tv)
        // When selectDrug is on, the title is numbered by the row's layout position and left
        // aligned: position 3 and name A give 3, the separator, then A. Otherwise only the name is
        // shown, centred.
        if (selectDrug) {
            titleTv.text = "${holder.layoutPosition}、${item.name}"
            titleTv.gravity = Gravity.START
        } else {
            titleTv.text = item.name
            titleTv.gravity = Gravity.CENTER
        }

        val diagnosisView = holder.getView<TempDiagnosisView>(R.id.diagnosis_view)
        val diagnosisLine = holder.getView<View>(R.id.diagnosis_line)
        // Each section: find the questionnaire item of its question type, then bind the answers recorded for it
        var diagnosisId: Long = -1
        for (i in item.questionnaire_item_list) {
            when (i.question_type) {
                "DIAGNOSIS" -> diagnosisId = i.id
                else -> {
                }
            }
        }
        // Only the first order entry whose questionnaire_item_id equals diagnosisId is bound. For
        // example, item id 7 binds the answers of the first entry with id 7, and the break stops
        // later entries from overwriting them.
        for (i in item.question_order_list) {
            when (diagnosisId) {
                i.questionnaire_item_id -> {
                    diagnosisView.setConvertJsonData(i.answer_list)
                    break
                }
                else -> {
                }
            }
        }
        // The none check hides the section whenever no entry matched. In that case
        // setConvertJsonData was not called for this item, so the view may still hold earlier
        // content. The divider line always follows the view's visibility.
        val diagnosisHidden = diagnosisView.isEmpty() || item.question_order_list.none { it.questionnaire_item_id == diagnosisId }
        diagnosisView.visibility = if (diagnosisHidden) GONE else VISIBLE
        diagnosisLine.visibility = if (diagnosisHidden) GONE else VISIBLE


        val drugView = holder.getView<TempUseDrugView>(R.id.drug_view)
        val drugLine = holder.getView<View>(R.id.drug_line)


        // This is the same lookup as diagnosis, keyed on DOCTOR_PRESCRIPTION, and -1 remains when
        // the template has no such item.
        var drugId: Long = -1
        for (i in item.questionnaire_item_list) {
            when (i.question_type) {
                "DOCTOR_PRESCRIPTION" -> drugId = i.id
                else -> {

                }
            }
        }

        for (i in item.question_order_list) {
            when (drugId) {
                i.questionnaire_item_id -> {
                    drugView.setConvertJsonData(i.answer_list)
                    break
                }
                else -> {
                }
            }

        }

        val drugHidden = drugView.isEmpty() || item.question_order_list.none { it.questionnaire_item_id == drugId }
        drugView.visibility = if (drugHidden) GONE else VISIBLE
        drugLine.visibility = if (drugHidden) GONE else VISIBLE

        val GeneView = holder.getView<TempGeneView>(R.id.gene_view)
        val GeneLine = holder.getView<View>(R.id.gene_line)
        // The gene section follows the same first-match binding, keyed on the GENE type.
        var GeneId: Long = -1
        for (i in item.questionnaire_item_list) {
            when (i.question_type) {
                "GENE" -> GeneId = i.id
                else -> {
                }
            }
        }

        for (i in item.question_order_list) {
            when (GeneId) {
                i.questionnaire_item_id -> {
                    GeneView.setConvertJsonData(i.answer_list)
                    break
                }
                else -> {
                }
            }

        }

        val GeneHidden = GeneView.isEmpty || item.question_order_list.none { it.questionnaire_item_id == GeneId }
        GeneView.visibility = if (GeneHidden) GONE else VISIBLE
        GeneLine.visibility = if (GeneHidden) GONE else VISIBLE


        val adviceView = holder.getView<TempAdviceView>(R.id.advice_view)
        val adviceLine = holder.getView<View>(R.id.advice_line)


        // The advice section is keyed on DOCTOR_ADVICE and uses the same binding and visibility
        // rule as the other three.
        var adviceId: Long = -1
        for (i in item.questionnaire_item_list) {
            when (i.question_type) {
                "DOCTOR_ADVICE" -> adviceId = i.id
                else -> {
                }
            }
        }

        for (i in item.question_order_list) {
            when (adviceId) {
                i.questionnaire_item_id -> {
                    adviceView.setConvertJsonData(i.answer_list)
                    break
                }
                else -> {

                }
            }

        }
        val adviceHidden = adviceView.isEmpty() || item.question_order_list.none { it.questionnaire_item_id == adviceId }
        adviceView.visibility = if (adviceHidden) GONE else VISIBLE
        adviceLine.visibility = if (adviceHidden) GONE else VISIBLE
    }

    /**
     * This flag is read only inside convert, so after changing it the owner must rebind the rows
     * for titles to switch format.
     */
    var selectDrug: Boolean = false
}
