/*
 * Binds past appointment records into rows of a load-more list. Each SeTempInfo becomes a card
 * with a title, time, diagnosis, prescription and advice sections, action labels, a cancel block
 * and spacers. Sections are filled as in the template list: the id of the item with a given
 * question_type is looked up, then the first answer in question_order_list with that id feeds the
 * section view. A flag per section passes an empty list or the 无 placeholder when nothing matched,
 * so reused rows are cleared. The adapter-wide settings onlyRead and type are read on every bind,
 * so they affect rows bound after they are set.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.AppContext
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DiagnosisView
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DrugInfoView

class HistoryAdapter(data: MutableList<SeTempInfo>? = null)
    : BaseQuickAdapter<SeTempInfo, BaseViewHolder>(R.layout.item_ser_history, data), LoadMoreModule {

    /**
     * When true, rows with a prescription show import_tv instead of presc_tv.
     */
    private var onlyRead = false

    fun setOnlyRead(onlyRead: Boolean) {
        this.onlyRead = onlyRead
    }


    /**
     * A value of 2 switches rows to the full-width white style with a state label and dialog
     * spacers; any other value keeps the default card.
     */
    private var type = 1

    fun setType(num: Int) {
        type = num
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SeTempInfo) {
        // -1 marks a question type that was not found.
        var typeId: Long = -1
        var statusId: Long = -1
        var chargeId: Long = -1

        holder.getView<TextView>(R.id.title_tv).text = item.appointment_type_display

        holder.getView<TextView>(R.id.time_tv).text = item.time

        val diagnosisView = holder.getView<DiagnosisView>(R.id.diagnosisView)
        // This title is fixed, unlike the prescription and advice titles, which come from the
        // questionnaire items.
        diagnosisView.setTitle("诊断建议")
        val drugInfoView = holder.getView<DrugInfoView>(R.id.drugInfoView)
        drugInfoView.setShowOnlyName(true)
        drugInfoView.setIsSpecShow(false)
        val chargeTitleTv = holder.getView<TextView>(R.id.charge_title_tv)
        val chargeTv = holder.getView<TextView>(R.id.charge_tv)

        // Each flag records whether its section matched an answer, so the empty case can clear the
        // view after the loops.
        var diagnosisFlag = false
        var drugInfoViewFlag = false
        var chargeFlag = false

        // Each section takes the first answer whose questionnaire item matches its question type
        for (item2 in item.questionnaire_item_list) {
            // There is no break, so the last item of this type supplies the id.
            if ("DIAGNOSIS" == item2.question_type) {
                statusId = item2.id
            }
        }
        for (item3 in item.question_order_list) {
            if (statusId == item3.questionnaire_item_id) {
                diagnosisView.setConvertJsonData(item3.answer_list)
                diagnosisFlag = true
                break
            }
        }
        // An empty list replaces any diagnosis left over from the record this reused row showed
        // before.
        if (!diagnosisFlag) {
            diagnosisView.setConvertJsonData(arrayListOf())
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
                drugInfoViewFlag = true
                break
            }
        }
        if (!drugInfoViewFlag) {
            drugInfoView.setConvertJsonData(arrayListOf())
        }

        for (item2 in item.questionnaire_item_list) {
            if ("DOCTOR_ADVICE" == item2.question_type) {
                chargeId = item2.id
                chargeTitleTv.text = item2.question_content
            }
        }
        for (item3 in item.question_order_list) {
            if (chargeId == item3.questionnaire_item_id) {
                chargeFlag = true
                // Only the first answer's content is shown, and empty content falls back to 无.
                val content = if (item3.answer_list.isEmpty()) "" else item3.answer_list[0].answer_content
                if (TextUtils.isEmpty(content)) {
                    chargeTv.text = "无"
                } else {
                    chargeTv.text = content
                }
                break
            }
        }
        // With no DOCTOR_ADVICE item or no matching answer, the placeholder is still shown.
        if (!chargeFlag) {
            chargeTv.text = "无"
        }


        val editTv = holder.getView<TextView>(R.id.edit_tv)
        // The edit label is always hidden in this adapter.
        editTv.visibility = View.GONE

        val prescTv = holder.getView<TextView>(R.id.presc_tv)
        // presc_tv and import_tv depend on onlyRead in opposite ways. With a prescription,
        // presc_tv shows when onlyRead is false and import_tv shows when it is true. Without a
        // prescription, neither label shows.
        if (onlyRead || !item.isHas_prescription) {
            prescTv.visibility = View.GONE
        } else {
            prescTv.visibility = View.VISIBLE
        }
        prescTv.text = "导入"

        val importTv = holder.getView<TextView>(R.id.import_tv)
        importTv.visibility = if (onlyRead && item.isHas_prescription) View.VISIBLE else View.GONE

        // The type 2 style removes the card's side margins, shows the arrow and status text, hides
        // join_tv, and gives the diagnosis and drug views a 39dp right margin, converted to pixels
        // through dp2px.
        if (type == 2) {
            val boxLy = holder.getView<LinearLayout>(R.id.box_ly)
            val layoutParams = boxLy.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            boxLy.setBackgroundColor(boxLy.context.resources.getColor(R.color.white))
            val arrowIv = holder.getView<ImageView>(R.id.arrow_iv)
            arrowIv.visibility = View.VISIBLE
            val joinTv = holder.getView<TextView>(R.id.join_tv)
            joinTv.visibility = View.GONE
            val stateTv = holder.getView<TextView>(R.id.state_tv)
            stateTv.visibility = View.VISIBLE
            stateTv.text = item.appointment_status_display
            val diagnosisViewLayoutParams = diagnosisView.layoutParams as LinearLayout.LayoutParams
            diagnosisViewLayoutParams.rightMargin = AppContext.getInstance().dp2px(39f)
            diagnosisView.layoutParams = diagnosisViewLayoutParams
            val drugInfoViewLayoutParams = drugInfoView.layoutParams as LinearLayout.LayoutParams
            drugInfoViewLayoutParams.rightMargin = AppContext.getInstance().dp2px(39f)
            drugInfoView.layoutParams = drugInfoViewLayoutParams
        }

        // Any exception in the cancel block is printed and swallowed, so binding still goes on to
        // the spacers below.
        try {
            val cancelOrderTv = holder.getView<TextView>(R.id.cancel_order_tv)
            val cancelTitle = holder.getView<TextView>(R.id.cancel_title)
            val cancelLy = holder.getView<LinearLayout>(R.id.cancel_ly)
            cancelOrderTv.text = "取消原因：" + item.cancel_reason
            // The reason line is set for every row, but the block is shown only for statuses that
            // AppointmentHandler.isCancel accepts.
            if (AppointmentHandler.isCancel(item.appointment_status)) {
                cancelLy.visibility = View.VISIBLE
                when (item.appointment_status) {
                    "ADMIN_CANCEL" -> cancelTitle.text = "系统取消"
                    "DOCTOR_CANCEL" -> {
                        // The first-person text appears only when the viewer is a doctor whose
                        // profile id equals the item's doctor_id and that id is nonzero. A
                        // doctor_id of 0 therefore always gets the third-person text.
                        cancelTitle.text = if (RoleHelper.isDoctor() && RoleHelper.getDoctorProfile().id.toLong() == item.doctor_id && item.doctor_id != 0L) {
                            "我取消了订单"
                        } else {
                            "医生取消了订单"
                        }
                    }
                    "PATIENT_CANCEL" -> {
                        // Doctors see the patient-cancelled text, and every other role sees the
                        // first-person text.
                        cancelTitle.text = if (RoleHelper.isDoctor()) {
                            "患者取消了订单"
                        } else {
                            "我取消了订单"
                        }
                    }
                    "CLOSED" -> cancelTitle.text = "超时自动取消"
                }
            } else {
                cancelLy.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val headSpace = holder.getView<View>(R.id.head_space)
        val dialogHeadSpace = holder.getView<View>(R.id.dialog_head_space)

        // The first row hides the head spacer in both styles, and in type 2 it also hides the
        // dialog spacer. Later rows show exactly one spacer: the dialog spacer in type 2 and the
        // head spacer otherwise.
        if (holder.layoutPosition == 0) {
            if (type == 2) {
                dialogHeadSpace.visibility = View.GONE
                headSpace.visibility = View.GONE
            } else {
                headSpace.visibility = View.GONE
            }
        } else {
            if (type == 2) {
                dialogHeadSpace.visibility = View.VISIBLE
                headSpace.visibility = View.GONE
            } else {
                headSpace.visibility = View.VISIBLE
            }
        }


    }
}
