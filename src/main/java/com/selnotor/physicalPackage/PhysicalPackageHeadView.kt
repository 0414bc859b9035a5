/*
 * Header view for a physical package. It inflates its own layout in init, wires two entry buttons
 * to web pages, and fills four text views from a PhysicalPackageDetail in bindData. The edit
 * button reads the stored mDetail when tapped, so bindData should run before the button is used.
 * The three summary rows are built the same way: a white label followed by a styled value, joined
 * in one spannable string with a separate span over each part.
 */
package com.selnotor.physicalPackage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elrivia.sun.doctor.R
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.SpannableText
import com.selnotor.common.base.setSpan
import com.selnotor.util.GeneUrls

class PhysicalPackageHeadView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    /**
     * Resolved lazily on first use, which comes after init has inflated the layout, so
     * findViewById can find the child.
     */
    private val tvSumPrice: TextView by lazy { findViewById<TextView>(R.id.tvSumPrice) }
    private val tvChatNum: TextView by lazy { findViewById<TextView>(R.id.tvChatNum) }
    private val tvSumSellNum: TextView by lazy { findViewById<TextView>(R.id.tvSumSellNum) }
    private val tvPackageTitle: TextView by lazy { findViewById<TextView>(R.id.tvPackageTitle) }

    /**
     * Holds the detail from the last bindData call so the edit click can read its id; it stays
     * null until then.
     */
    var mDetail: PhysicalPackageDetail? = null

    init {
        // Inflating with this as the parent attaches the layout's views directly to this
        // ConstraintLayout.
        val view = View.inflate(context, R.layout.view_head_physical_package, this)
        view.findViewById<TextView>(R.id.tvEdit).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Uses id 0 when tapped before any bindData has stored a detail.
                CommonWebActivity.start(context, GeneUrls.getDoctorChangeScalePackageHtmlUrl(mDetail?.id ?: 0))
            }
        })
        view.findViewById<TextView>(R.id.tvScaleOrderEntry).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Opens the scale order list page, which needs no package data.
                CommonWebActivity.start(context, GeneUrls.getScaleOrderList())
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bindData(detail: PhysicalPackageDetail) {
        this.mDetail = detail

        val sumPriceLabel = SpannableText("套餐总价：", color = Color.WHITE)
        val sumPriceValue = SpannableText(detail.totalPriceStr, color = ContextCompat.getColor(context, R.color.color_f81f12), isBold = true)
        // Label and value are joined into one string so each part can get its own style span over
        // its own range.
        val sumPriceString = SpannableString(sumPriceLabel.text + sumPriceValue.text)
        // Lengths fall back to 0 for null text, and the checks below then skip adding zero-length
        // spans.
        val sumPriceLabelLength = sumPriceLabel.text?.length ?: 0
        val sumPriceValueLength = sumPriceValue.text?.length ?: 0
        if (sumPriceLabelLength > 0) {
            sumPriceString.setSpan(sumPriceLabel, 0, sumPriceLabelLength)
        }
        if (sumPriceValueLength > 0) {
            // The value span starts where the label ends: with the 5-character label and a
            // 4-character value such as 9.90, it covers 5 up to 9.
            sumPriceString.setSpan(sumPriceValue, sumPriceLabelLength, sumPriceValueLength + sumPriceLabelLength)
        }
        // Link movement is switched on only when a part carries a click listener, so that taps can
        // reach clickable spans.
        if (sumPriceLabel.clickListener != null || sumPriceValue.clickListener != null) {
            tvSumPrice.movementMethod = LinkMovementMethod.getInstance()
            tvSumPrice.append("\u200b")
        }
        tvSumPrice.text = sumPriceString

        val chatNumLabel = SpannableText("赠送留言：", color = Color.WHITE)
        // Value is the count, a space and 条, so a count of 3 gives "3 条", which is 3 characters
        // long.
        val chatNumValue = SpannableText("${detail.messageNum} 条", color = Color.WHITE, isBold = true)
        val chatNumString = SpannableString(chatNumLabel.text + chatNumValue.text)
        val chatNumLabelLength = chatNumLabel.text?.length ?: 0
        val chatNumValueLength = chatNumValue.text?.length ?: 0
        if (chatNumLabelLength > 0) {
            chatNumString.setSpan(chatNumLabel, 0, chatNumLabelLength)
        }
        if (chatNumValueLength > 0) {
            chatNumString.setSpan(chatNumValue, chatNumLabelLength, chatNumValueLength + chatNumLabelLength)
        }
        if (chatNumLabel.clickListener != null || chatNumValue.clickListener != null) {
            tvChatNum.movementMethod = LinkMovementMethod.getInstance()
            tvChatNum.append("\u200b")
        }
        tvChatNum.text = chatNumString

        val sumSellNumLabel = SpannableText("已售套餐：", color = Color.WHITE)
        // The sale count is shown as the bare number, with no suffix.
        val sumSellNumValue = SpannableText("${detail.saleNum}", color = Color.WHITE, isBold = true)
        val sumSellNumString = SpannableString(sumSellNumLabel.text + sumSellNumValue.text)
        val sumSellNumLabelLength = sumSellNumLabel.text?.length ?: 0
        val sumSellNumValueLength = sumSellNumValue.text?.length ?: 0
        if (sumSellNumLabelLength > 0) {
            sumSellNumString.setSpan(sumSellNumLabel, 0, sumSellNumLabelLength)
        }
        if (sumSellNumValueLength > 0) {
            sumSellNumString.setSpan(sumSellNumValue, sumSellNumLabelLength, sumSellNumValueLength + sumSellNumLabelLength)
        }
        if (sumSellNumLabel.clickListener != null || sumSellNumValue.clickListener != null) {
            tvSumSellNum.movementMethod = LinkMovementMethod.getInstance()
            tvSumSellNum.append("\u200b")
        }
        tvSumSellNum.text = sumSellNumString

        // The count is the size of itemList, and it shows 0 when the list is null.
        tvPackageTitle.text = "测评套餐信息（共${detail.itemList?.size ?: 0}个）"
    }


}
