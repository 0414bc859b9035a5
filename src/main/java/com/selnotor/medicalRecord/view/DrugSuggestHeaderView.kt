/*
 * Shows the header of a drug-suggestion order: the patient, the fees, a colored status label and
 * the action buttons, whose visibility follows the order's status string. The layout is inflated
 * and the click listeners are wired once, when the view is constructed. bindHeaderData then stores
 * the latest DrugSuggestInfo and updates the texts and buttons. Each click reads that stored info
 * and passes it to one of four nullable callbacks set by the host, so a click before any bind does
 * nothing.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.constans.InvitationType
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.show
import com.selnotor.medicalRecord.baseItem.DrugSuggestInfo

class DrugSuggestHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by bindHeaderData and read by the listeners when a click happens, so a click always
     * uses the most recently bound order.
     */
    var drugSuggestInfo: DrugSuggestInfo? = null
    /**
     * Each view is looked up on first access. That first access happens in initListener, which
     * runs after init inflates the layout.
     */
    val tvPayStatus: TextView by lazy { findViewById<TextView>(R.id.tvPayStatus) }
    val tvSuggestDesc: TextView by lazy { findViewById<TextView>(R.id.tvSuggestDesc) }
    val tvCancelOrder: TextView by lazy { findViewById<TextView>(R.id.tvCancelOrder) }
    val tvDrugLogistics: TextView by lazy { findViewById<TextView>(R.id.tvDrugLogistics) }
    val tvShareOrder: TextView by lazy { findViewById<TextView>(R.id.tvShareOrder) }
    val tvDrugRecord: TextView by lazy { findViewById<TextView>(R.id.tvDrugRecord) }
    val tvPatientContent: TextView by lazy { findViewById<TextView>(R.id.tvPatientContent) }
    val tvPayContent: TextView by lazy { findViewById<TextView>(R.id.tvPayContent) }
    val tvDrugPayTitle: TextView by lazy { findViewById<TextView>(R.id.tvDrugPayTitle) }
    val tvDrugPayContent: TextView by lazy { findViewById<TextView>(R.id.tvDrugPayContent) }

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // This must come before initListener, because the listeners touch the lazy views, and
        // those need the inflated children.
        LinearLayout.inflate(context, R.layout.view_drug_suggest_head, this)
        initListener()
    }

    /**
     * The host assigns these callbacks; while one is null, its button's click is ignored.
     */
    var drugRecord: ((DrugSuggestInfo) -> Unit)? = null
    var shareOrder: ((DrugSuggestInfo) -> Unit)? = null
    var cancelOrder: ((DrugSuggestInfo) -> Unit)? = null
    var drugLogistics: ((DrugSuggestInfo) -> Unit)? = null

    fun bindHeaderData(info: DrugSuggestInfo?) {
        // A null argument leaves both the view and the stored order unchanged.
        info ?: return
        drugSuggestInfo = info
        tvPatientContent.text = "${info.patient_name}（${info.gender}/${info.age}岁）"
        tvPayContent.text = "￥${info.consultation_fee_for_yuan}"
        tvDrugPayContent.text = "￥${info.drug_money_for_yuan}"
        // Any invite_type other than "APP", including null, gets the second description.
        tvSuggestDesc.text = if (info.invite_type == "APP") "此用药建议是由医生通过APP内邀请患者产生的"
        else "此用药建议是由医生向未在平台注册的患者分享开药建议"
        // An unrecognized status matches no branch, so the status text, color and button states
        // left by an earlier bind stay as they were.
        when (info.suggestion_order_status) {
            "WAIT_AUDIT" -> {
                tvPayStatus.text = "待审核"
                tvPayStatus.setTextColor(Color.parseColor("#FAAB0C"))
                tvCancelOrder.visibility = View.VISIBLE
                tvDrugRecord.visibility = View.VISIBLE
                tvDrugLogistics.visibility = View.GONE
                tvShareOrder.visibility = View.VISIBLE
                // For invitation-code orders, this overrides the VISIBLE set just above with
                // whatever the show extension returns for false.
                if (info.invite_type == InvitationType.INVITATION_CODE.name) tvShareOrder.visibility = false.show
            }
            "UN_PAY" -> {
                tvPayStatus.text = "未支付"
                tvPayStatus.setTextColor(Color.parseColor("#EB3636"))
                tvCancelOrder.visibility = View.VISIBLE
                tvDrugRecord.visibility = View.VISIBLE
                tvDrugLogistics.visibility = View.GONE
                tvShareOrder.visibility = View.VISIBLE
                if (info.invite_type == InvitationType.INVITATION_CODE.name) tvShareOrder.visibility = false.show
            }
            "PAID" -> {
                tvPayStatus.text = "已支付"
                tvPayStatus.setTextColor(Color.parseColor("#FAAB0C"))
                tvCancelOrder.visibility = View.GONE
                tvDrugRecord.visibility = View.VISIBLE
                tvDrugLogistics.visibility = View.VISIBLE
                tvShareOrder.visibility = View.VISIBLE
                // In PAID and FINISH the share button is relabeled, and its click listener sends
                // it to the logistics callback instead of sharing.
                tvShareOrder.text = "药单物流"
            }
            "FINISH" -> {
                tvPayStatus.text = "已完成"
                tvPayStatus.setTextColor(Color.parseColor("#07C160"))
                tvCancelOrder.visibility = View.GONE
                tvDrugRecord.visibility = View.VISIBLE
                tvDrugLogistics.visibility = View.GONE
                tvShareOrder.visibility = View.VISIBLE
                tvShareOrder.text = "药单物流"
            }
            "CANCELED" -> {
                tvPayStatus.text = "已取消"
                tvPayStatus.setTextColor(Color.parseColor("#999999"))
                tvCancelOrder.visibility = View.GONE
                tvDrugRecord.visibility = View.GONE
                tvDrugLogistics.visibility = View.GONE
                tvShareOrder.visibility = View.GONE
            }
            else -> {
            }
        }
        // This runs after every branch, so tvDrugLogistics ends GONE for every status, including
        // the VISIBLE set in PAID. Logistics is still reachable through tvShareOrder.
        tvDrugLogistics.visibility = View.GONE
    }

    fun initListener() {
        // All four listeners are wrapped the same way. Each checks drugSuggestInfo when clicked
        // rather than capturing it at setup, because nothing is bound yet when init runs.
        tvDrugLogistics.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                drugSuggestInfo?.let { drugLogistics?.invoke(it) }
            }
        }))
        tvShareOrder.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                drugSuggestInfo?.let {
                    // Once paid or finished, this button opens the logistics instead of sharing
                    when (it.suggestion_order_status) {
                        "PAID", "FINISH" -> drugLogistics?.invoke(it)
                        else -> shareOrder?.invoke(it)
                    }
                }
            }
        }))
        tvCancelOrder.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                drugSuggestInfo?.let { cancelOrder?.invoke(it) }
            }
        }))
        tvDrugRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                drugSuggestInfo?.let { drugRecord?.invoke(it) }
            }
        }))
    }
}
